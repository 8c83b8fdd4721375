/*
 * Turns one cities cursor row from selectDeletedCities into whatever its 12-argument mapper
 * builds, reading columns by position from 0 to 11.
 */
package app.database;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CityRowMapper extends Lambda implements Function1 {
    final Function12 mapper;
    CityRowMapper(Function12 mapper) {
        super(1);
        this.mapper = mapper;
    }
    /**
     * Positions must match the table's column order because the query is SELECT *. name, the three
     * flags, latitude, longitude and sync are required: checkNotNull throws if the cursor holds
     * NULL there, so the mapper never sees null in them.
     */
    public final Object mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function12 cityFactory = mapper;
        String name = cursor.getString(0);
        Intrinsics.checkNotNull(name);
        Long visited = cursor.getLong(1);
        Intrinsics.checkNotNull(visited);
        Long favourite = cursor.getLong(2);
        Intrinsics.checkNotNull(favourite);
        Long wouldLike = cursor.getLong(3);
        Intrinsics.checkNotNull(wouldLike);
        String latitude = cursor.getString(4);
        Intrinsics.checkNotNull(latitude);
        String longitude = cursor.getString(5);
        Intrinsics.checkNotNull(longitude);
        // Positions 6 to 10 may be NULL and are passed on as null.
        String givenName = cursor.getString(6);
        String state = cursor.getString(7);
        String substate = cursor.getString(8);
        String country = cursor.getString(9);
        String locale = cursor.getString(10);
        Long sync = cursor.getLong(11);
        Intrinsics.checkNotNull(sync);
        return cityFactory.invoke(name, visited, favourite, wouldLike, latitude, longitude, givenName, state, substate, country, locale, sync);
    }

    @Override
    public Object invoke(Object o) {
        return mapRow((SqlCursor) o);
    }
}
