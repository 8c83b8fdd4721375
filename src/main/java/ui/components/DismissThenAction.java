/*
 * Runs the optional confirm callback, then always the close callback, so confirming ends with
 * onCloseDialog even when onConfirm is null.
 */
package ui.components;

import if_.u_2;

import ve.l0_2;

final class DismissThenAction extends u_2 implements hf.a_2 {

    final hf.a_2 onConfirm;

    final hf.a_2 onCloseDialog;

    DismissThenAction(hf.a_2 confirm, hf.a_2 close) {
        super(0);

        onConfirm = confirm;
        onCloseDialog = close;
    }

    @Override
    public Object A() {
        invokeBoth();
        return l0_2.a;
    }

    public final void invokeBoth() {
        hf.a_2 confirm;
        confirm = onConfirm;
        if (confirm != null) {
            confirm.A();
        }
        onCloseDialog.A();
    }
}
