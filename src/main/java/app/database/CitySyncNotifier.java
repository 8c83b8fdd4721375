/*
 * Singleton notifier used after updateCitySync. It emits cities, so selectNotSyncCities re-runs
 * and reflects the new sync value.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CitySyncNotifier extends Lambda implements Function1 {
    public static final CitySyncNotifier INSTANCE = new CitySyncNotifier();
    CitySyncNotifier() {
        super(1);
    }
    /**
     * Emits exactly one table name per call.
     */
    public final void emitTable(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("cities");
    }

    @Override
    public Object invoke(Object o) {
        emitTable((Function1) o);
        return Unit.INSTANCE;
    }
}
