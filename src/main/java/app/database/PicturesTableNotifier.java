/*
 * Singleton notifier used by deleteAllPictures. It emits pictures, so each pictures query re-runs
 * and finds zero rows.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PicturesTableNotifier extends Lambda implements Function1 {
    public static final PicturesTableNotifier INSTANCE = new PicturesTableNotifier();
    PicturesTableNotifier() {
        super(1);
    }
    /**
     * Passes the single table name to emit.
     */
    public final void emitTable(Function1 emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("pictures");
    }

    @Override
    public Object invoke(Object o) {
        emitTable((Function1) o);
        return Unit.INSTANCE;
    }
}
