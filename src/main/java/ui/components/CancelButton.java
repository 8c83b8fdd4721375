/*
 * Renders the dismiss button only when showDismiss is true. It reuses or builds a CancelAction
 * keyed on the dismiss and close callbacks, then passes it with a CancelLabel content lambda to
 * androidx.compose.material3.h_2.b.
 */
package ui.components;

import hf.p_2;

import if_.u_2;

import j0.m_2;
import j0.o_2;

import ve.l0_2;

final class CancelButton extends u_2 implements p_2 {

    final boolean showDismiss;

    final hf.a_2 onDismiss;

    final hf.a_2 onCloseDialog;

    final int bits;

    final String label;

    CancelButton(boolean showDismiss, hf.a_2 onDismiss, hf.a_2 onCloseDialog, int bits, String label) {
        super(2);

        this.showDismiss = showDismiss;
        this.onDismiss = onDismiss;
        this.onCloseDialog = onCloseDialog;
        this.bits = bits;
        this.label = label;
    }

    public final void render(m_2 composer, int changed) {
        // Skips when changed & 11 equals 2 and composer.t() returns true; then neither the button
        // nor the trace calls run.
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        if (o_2.I()) {
            o_2.T(62569111, changed, -1, "talsavik.enoler.es.talsavik.shared.ui.components.AlertDialog.<anonymous>.<anonymous> (AlertDialog.kt:104)");
        }
        if (showDismiss) {
            hf.a_2 dismiss = onDismiss;
            hf.a_2 close = onCloseDialog;
            composer.e(511388516);
            // Both P calls always run because | does not short-circuit. A new CancelAction
            // replaces the stored one when either returns true or f() equals m_2.a.a().
            boolean invalid = composer.P(dismiss) | composer.P(close);
            Object cached = composer.f();
            if (invalid || cached == m_2.a.a()) {
                cached = new CancelAction(dismiss, close);
                composer.J(cached);
            }
            composer.M();

            hf.a_2 action = (hf.a_2) cached;
            hf.q_2 content = new CancelLabel(label);

            androidx.compose.material3.h_2.b(action, null, false, null, null, null, null, null, null, q0.c_2.b(composer, 351305791, true, content), composer, 805306368, 510);
        }
        if (o_2.I())
            o_2.S();
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        render((m_2) composerArg, ((Number) changedArg).intValue());
        return l0_2.a;
    }
}
