/*
 * Reads one territories row from selectAllTerritories by position, with code at 0, visited at 1,
 * sync at 2 and isCountry at 3, and passes the values to the supplied 4-argument mapper.
 */
package app.database;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TerritoryRowMapper extends Lambda implements Function1 {
    final Function4 mapper;
    TerritoryRowMapper(Function4 mapper) {
        super(1);
        this.mapper = mapper;
    }
    /**
     * All four columns are required, and checkNotNull throws on a NULL, so the mapper receives
     * non-null values.
     */
    public final Object mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function4 territoryFactory = mapper;
        String code = cursor.getString(0);
        Intrinsics.checkNotNull(code);
        Long visited = cursor.getLong(1);
        Intrinsics.checkNotNull(visited);
        Long sync = cursor.getLong(2);
        Intrinsics.checkNotNull(sync);
        Long isCountry = cursor.getLong(3);
        Intrinsics.checkNotNull(isCountry);
        return territoryFactory.invoke(code, visited, sync, isCountry);
    }

    @Override
    public Object invoke(Object o) {
        return mapRow((SqlCursor) o);
    }
}
