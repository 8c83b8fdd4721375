package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * sync goes at index 0 and the code at 1, in the placeholder order of UPDATE eeuu SET sync = ?
 * WHERE codigo = ?.
 */
final class UsaStateSyncBinder extends Lambda implements Function1 {
    final long sync;
    final String code;

    UsaStateSyncBinder(long sync, String code) {
        super(1);
        this.sync = sync;
        this.code = code;
    }

    public final void bind(u4.e_2 $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.c(0, sync);
        $this$execute.a(1, code);
    }

    @Override
    public Object invoke(Object o) {
        bind((u4.e_2) o);
        return Unit.INSTANCE;
    }
}
