/*
 * Wraps a no-argument handler as a Function0 that calls it through forward and returns Unit, so
 * one instance can be remembered and reused as a click callback.
 */
package ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClickForwarder extends Lambda implements Function0 {

    final Function0 onClick;

    ClickForwarder(Function0 onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        forward();
        return Unit.INSTANCE;
    }

    public final void forward() {
        this.onClick.invoke();
    }
}
