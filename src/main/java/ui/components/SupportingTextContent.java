/*
 * Draws the body text only when it is non-null and ci.m_2.v returns false for it; otherwise
 * nothing is drawn.
 */
package ui.components;

import androidx.compose.material3.i1_2;

import hf.p_2;

import if_.u_2;

import j0.m_2;
import j0.o_2;

import ve.l0_2;

final class SupportingTextContent extends u_2 implements p_2 {

    final String text;

    final int bits;

    SupportingTextContent(String text, int bits) {
        super(2);

        this.text = text;
        this.bits = bits;
    }

    public final void render(m_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        if (o_2.I()) {
            o_2.T(463329844, changed, -1, "talsavik.enoler.es.talsavik.shared.ui.components.AlertDialog.<anonymous>.<anonymous> (AlertDialog.kt:54)");
        }

        String value = text;
        if (value != null && !ci.m_2.v(value)) {
            // (bits >> 6) & 14 moves the text slot from bits 7–9 (mask 896) down to bits 1–3. 256
            // becomes 4, and 128 becomes 2.
            i1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (bits >> 6) & 14, 0, 131070);
        }

        if (o_2.I()) {
            o_2.S();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        render((m_2) composerArg, ((Number) changedArg).intValue());
        return l0_2.a;
    }
}
