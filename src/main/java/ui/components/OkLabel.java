/*
 * Supplies the confirm button's text: the given label, or the ok string from MR when the label is
 * null.
 */
package ui.components;

import androidx.compose.material3.i1_2;

import hf.q_2;

import if_.s_2;
import if_.u_2;

import j0.m_2;
import j0.o_2;

import v.h0_2;

import ve.l0_2;

import talsavik.enoler.es.talsavik.MR;

final class OkLabel extends u_2 implements q_2 {

    final String label;

    OkLabel(String label) {
        super(3);
        this.label = label;
    }

    @Override
    public Object S(Object scopeArg, Object composerArg, Object changedArg) {
        render((h0_2) scopeArg, (m_2) composerArg, ((Number) changedArg).intValue());
        return l0_2.a;
    }

    public final void render(h0_2 scope, m_2 composer, int changed) {
        s_2.g(scope, "$this$TextButton");
        // Skip test for this three-argument content: changed & 81 must equal 16 and composer.t()
        // must return true.
        if ((changed & 81) == 16 && composer.t()) {
            composer.A();
            return;
        }
        if (o_2.I())
            o_2.T(-1468016708, changed, -1, "talsavik.enoler.es.talsavik.shared.ui.components.AlertDialog.<anonymous>.<anonymous>.<anonymous> (AlertDialog.kt:100)");

        String shown;
        String custom = label;
        composer.e(97950816);
        // Only null falls back to the resource string, so an empty label is shown as given; e with
        // its own key and M bracket both branches.
        if (custom == null) {
            shown = xd.b_2.a(MR.strings.INSTANCE.getOk(), composer, 8);
        } else {
            shown = custom;
        }
        composer.M();
        i1_2.b(shown, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

        if (o_2.I())
            o_2.S();
    }
}
