/*
 * Singleton notifier used after updateCountrySync. It emits paises, so selectNotSyncCountries and
 * selectVisitedCountries both re-run.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VisitedCountriesNotifier extends Lambda implements Function1 {
    public static final VisitedCountriesNotifier INSTANCE = new VisitedCountriesNotifier();
    VisitedCountriesNotifier() {
        super(1);
    }
    /**
     * Invokes emit once with the table name.
     */
    public final void emitTable(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("paises");
    }

    @Override
    public Object invoke(Object o) {
        emitTable((Function1) o);
        return Unit.INSTANCE;
    }
}
