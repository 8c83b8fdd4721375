/*
 * Renders the confirm button on every pass, since it has no show flag. It reuses or builds a
 * DismissThenAction keyed on the confirm and close callbacks, then passes it with an OkLabel
 * content lambda to androidx.compose.material3.h_2.b.
 */
package ui.components;

import hf.p_2;

import if_.u_2;

import j0.m_2;
import j0.o_2;

import ve.l0_2;

final class ConfirmButton extends u_2 implements p_2 {

    final hf.a_2 onConfirm;

    final hf.a_2 onCloseDialog;

    final int bits;

    final String label;

    ConfirmButton(hf.a_2 onConfirm, hf.a_2 onCloseDialog, int bits, String label) {
        super(2);

        this.onConfirm = onConfirm;
        this.onCloseDialog = onCloseDialog;
        this.bits = bits;
        this.label = label;
    }

    public final void render(m_2 composer, int changed) {
        // Skipped, with only A called, when changed & 11 equals 2 and composer.t() returns true.
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        if (o_2.I())
            o_2.T(-204604711, changed, -1, "talsavik.enoler.es.talsavik.shared.ui.components.AlertDialog.<anonymous>.<anonymous> (AlertDialog.kt:92)");

        hf.a_2 confirm = onConfirm;
        hf.a_2 close = onCloseDialog;
        composer.e(511388516);
        // | keeps both P calls running; a new DismissThenAction is stored with J when either
        // returns true or f() equals m_2.a.a().
        boolean invalid = composer.P(confirm) | composer.P(close);
        Object cached = composer.f();
        if (invalid || cached == m_2.a.a()) {
            cached = new DismissThenAction(confirm, close);
            composer.J(cached);
        }

        composer.M();
        hf.a_2 action = (hf.a_2) cached;
        hf.q_2 content = new OkLabel(label);

        androidx.compose.material3.h_2.b(action, null, false, null, null, null, null, null, null, q0.c_2.b(composer, -1468016708, true, content), composer, 805306368, 510);

        if (o_2.I())
            o_2.S();
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        render((m_2) composerArg, ((Number) changedArg).intValue());
        return l0_2.a;
    }
}
