/*
 * Singleton notifier used by clearVisitedCountries. It emits paises, so selectVisitedCountries
 * re-runs and returns zero rows after the reset.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CountriesClearNotifier extends Lambda implements Function1 {
    public static final CountriesClearNotifier INSTANCE = new CountriesClearNotifier();
    CountriesClearNotifier() {
        super(1);
    }
    /**
     * Called once per notification with the callback that collects table names.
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
