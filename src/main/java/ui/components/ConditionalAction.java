/*
 * Forwards to action only if enabled was true when built. DialogContent passes
 * closeOnDismissRequest as enabled, so when that is false this callback does nothing.
 */
package ui.components;

import if_.u_2;

import ve.l0_2;

final class ConditionalAction extends u_2 implements hf.a_2 {

    final boolean enabled;

    final hf.a_2 action;

    ConditionalAction(boolean enabled, hf.a_2 action) {
        super(0);

        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public Object A() {
        invokeIfEnabled();
        return l0_2.a;
    }

    public final void invokeIfEnabled() {
        if (enabled) {
            action.A();
        }
    }
}
