/*
 * Binds updateCountryVisited's parameters: the new visitado value and the codigo of the row.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CountryVisitedBinder extends Lambda implements Function1 {
    final long visited;
    final String code;

    CountryVisitedBinder(long visited, String code) {
        super(1);
        this.visited = visited;
        this.code = code;
    }

    /**
     * visited goes at 0 for the SET clause, and code goes at 1 for WHERE codigo = ?, matching the
     * order of the ? marks.
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindLong(0, visited);
        $this$execute.bindString(1, code);
    }

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
