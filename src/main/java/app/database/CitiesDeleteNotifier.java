/*
 * Singleton notifier that deleteCitiesByCoordinates passes to notifyQueries. It reports the single
 * table name cities, so listeners on that table refresh.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CitiesDeleteNotifier extends Lambda implements Function1 {
    public static final CitiesDeleteNotifier INSTANCE = new CitiesDeleteNotifier();
    CitiesDeleteNotifier() {
        super(1);
    }
    public final void emitTable(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("cities");
    }

    @Override
    public Object invoke(Object o) {
        // Casts the untyped argument to the emit callback and returns Unit.
        emitTable((Function1) o);
        return Unit.INSTANCE;
    }
}
