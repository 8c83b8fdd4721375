/*
 * Singleton notifier used by clearVisitedTerritories. It emits territories, so
 * selectVisitedTerritories re-runs and returns zero rows.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TerritoriesTableNotifier extends Lambda implements Function1 {
    public static final TerritoriesTableNotifier INSTANCE = new TerritoriesTableNotifier();
    TerritoriesTableNotifier() {
        super(1);
    }
    /**
     * Invokes emit once with the table name.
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
