/*
 * Singleton notifier used after updatePictureDate. It emits pictures so that picture queries
 * re-run.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PictureUpdateNotifier extends Lambda implements Function1 {
    public static final PictureUpdateNotifier INSTANCE = new PictureUpdateNotifier();
    PictureUpdateNotifier() {
        super(1);
    }
    /**
     * Invokes emit once with the table name.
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
