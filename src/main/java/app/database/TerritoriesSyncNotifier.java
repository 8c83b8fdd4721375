/*
 * Singleton notifier used after updateTerritorySync. It emits territories, so
 * selectNotSyncTerritories re-runs with the new sync value.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TerritoriesSyncNotifier extends Lambda implements Function1 {
    public static final TerritoriesSyncNotifier INSTANCE = new TerritoriesSyncNotifier();
    TerritoriesSyncNotifier() {
        super(1);
    }
    /**
     * Passes the single table name to emit.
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
