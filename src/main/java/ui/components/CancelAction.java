/*
 * Runs the optional dismiss callback, then always the close callback, which is called with no null
 * check; CancelButton builds and caches one per dismiss/close pair.
 */
package ui.components;

import if_.u_2;

import ve.l0_2;

final class CancelAction extends u_2 implements hf.a_2 {

    final hf.a_2 onDismiss;

    final hf.a_2 onCloseDialog;

    CancelAction(hf.a_2 dismiss, hf.a_2 close) {
        super(0);

        onDismiss = dismiss;
        onCloseDialog = close;
    }

    @Override
    public Object A() {
        invokeBoth();
        return l0_2.a;
    }

    public final void invokeBoth() {
        hf.a_2 dismiss;
        dismiss = onDismiss;
        if (dismiss != null) {
            dismiss.A();
        }
        onCloseDialog.A();
    }
}
