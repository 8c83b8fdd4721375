/*
 * Singleton notifier used after updateCountryVisited. It emits paises so that country queries
 * re-run.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CountriesNotifier extends Lambda implements Function1 {
    public static final CountriesNotifier INSTANCE = new CountriesNotifier();
    CountriesNotifier() {
        super(1);
    }
    /**
     * Passes the one table name to emit.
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
