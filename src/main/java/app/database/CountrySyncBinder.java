/*
 * Binds updateCountrySync's parameters: the sync value at index 0 for SET and the codigo at index
 * 1 for WHERE.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CountrySyncBinder extends Lambda implements Function1 {
    final long sync;
    final String code;

    CountrySyncBinder(long sync, String code) {
        super(1);
        this.sync = sync;
        this.code = code;
    }

    /**
     * The order must match the two ? marks; swapping them would look up a code equal to the sync
     * number.
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindLong(0, sync);
        $this$execute.bindString(1, code);
    }

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
