/*
 * Singleton notifier used after updateUsaStateVisited. It emits eeuu so that state queries re-run.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EeuuVisitedNotifier extends Lambda implements Function1 {
    public static final EeuuVisitedNotifier INSTANCE = new EeuuVisitedNotifier();
    EeuuVisitedNotifier() {
        super(1);
    }
    /**
     * Passes the single table name to emit.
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
