/*
 * Carries one insertTerritory call's four values to the territories INSERT and binds them when the
 * driver invokes it.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TerritoryInsertBinder extends Lambda implements Function1 {
    final String code;
    final long visited;
    final long sync;
    final long isCountry;

    TerritoryInsertBinder(String code, long visited, long sync, long isCountry) {
        super(1);
        this.code = code;
        this.visited = visited;
        this.sync = sync;
        this.isCountry = isCountry;
    }

    /**
     * Positions 0 to 3 follow the column list code, visited, sync, isCountry. Only code is a
     * string; the rest go through bindLong.
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindString(0, code);
        $this$execute.bindLong(1, visited);
        $this$execute.bindLong(2, sync);
        $this$execute.bindLong(3, isCountry);
    }

    @Override
    public Object invoke(Object o) {
        // Returns Unit because binding yields no value.
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
