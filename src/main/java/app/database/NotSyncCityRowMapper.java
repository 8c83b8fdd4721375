package app.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotSyncCityRowMapper extends Lambda implements Function1 {
    final Function12 mapper;
    NotSyncCityRowMapper(Function12 mapper) {
        super(1);
        this.mapper = mapper;
    }
    /**
     * Used by selectNotSyncCities. Reads 12 cities columns by position. name, the three flags,
     * both coordinates and sync throw when null; given_name, state, substate, country and locale
     * may be null.
     */
    public final Object mapRow(u4.c_2 cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function12 cityFactory = mapper;
        String name = cursor.a(0);
        Intrinsics.checkNotNull(name);
        Long visited = cursor.b(1);
        Intrinsics.checkNotNull(visited);
        Long favourite = cursor.b(2);
        Intrinsics.checkNotNull(favourite);
        Long wouldLike = cursor.b(3);
        Intrinsics.checkNotNull(wouldLike);
        String latitude = cursor.a(4);
        Intrinsics.checkNotNull(latitude);
        String longitude = cursor.a(5);
        Intrinsics.checkNotNull(longitude);
        String givenName = cursor.a(6);
        String state = cursor.a(7);
        String substate = cursor.a(8);
        String country = cursor.a(9);
        String locale = cursor.a(10);
        Long sync = cursor.b(11);
        Intrinsics.checkNotNull(sync);
        return cityFactory.invoke(name, visited, favourite, wouldLike, latitude, longitude, givenName, state, substate, country, locale, sync);
    }

    @Override
    public Object invoke(Object o) {
        return mapRow((u4.c_2) o);
    }
}
