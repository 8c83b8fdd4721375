/*
 * Singleton notifier used by clearVisitedUsaStates. It emits eeuu, so selectVisitedUsaStates
 * re-runs and returns no rows after the reset.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EeuuTableNotifier extends Lambda implements Function1 {
    public static final EeuuTableNotifier INSTANCE = new EeuuTableNotifier();
    EeuuTableNotifier() {
        super(1);
    }
    /**
     * Invokes emit once with the table name.
     */
    public final void emitTable(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("eeuu");
    }

    @Override
    public Object invoke(Object o) {
        emitTable((Function1) o);
        return Unit.INSTANCE;
    }
}
