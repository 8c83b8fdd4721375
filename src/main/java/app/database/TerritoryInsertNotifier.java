/*
 * Singleton notifier used after insertTerritory. It emits territories so that every territories
 * query re-runs.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TerritoryInsertNotifier extends Lambda implements Function1 {
    public static final TerritoryInsertNotifier INSTANCE = new TerritoryInsertNotifier();
    TerritoryInsertNotifier() {
        super(1);
    }
    /**
     * Passes the one table name to emit.
     */
    public final void emitTable(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("territories");
    }

    @Override
    public Object invoke(Object o) {
        emitTable((Function1) o);
        return Unit.INSTANCE;
    }
}
