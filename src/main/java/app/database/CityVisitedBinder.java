/*
 * Binds updateCityVisited's new visited value and the latitude and longitude that pick the rows.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CityVisitedBinder extends Lambda implements Function1 {
    final long visited;
    final String latitude;
    final String longitude;

    CityVisitedBinder(long visited, String latitude, String longitude) {
        super(1);
        this.visited = visited;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * visited goes at 0 because SET comes before WHERE in the SQL; latitude and longitude take 1
     * and 2 in the order they appear in the WHERE clause.
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindLong(0, visited);
        $this$execute.bindString(1, latitude);
        $this$execute.bindString(2, longitude);
    }

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
