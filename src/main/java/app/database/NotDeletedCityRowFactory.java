/*
 * Default row factory for selectNotDeletedCities, building a City from the twelve values that
 * NotDeletedCityRowMapper passes.
 */
package app.database;

import kotlin.jvm.functions.Function12;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotDeletedCityRowFactory extends Lambda implements Function12 {
    public static final NotDeletedCityRowFactory INSTANCE = new NotDeletedCityRowFactory();
    NotDeletedCityRowFactory() {
        super(12);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8, Object o9, Object o10, Object o11) {
        // Casts strings at positions 0 and 4 to 10 and unboxes the Numbers at 1 to 3 and 11 with
        // longValue(), so a Long of 1L becomes the primitive 1.
        return create((String) o, ((Number) o1).longValue(), ((Number) o2).longValue(), ((Number) o3).longValue(), (String) o4, (String) o5, (String) o6, (String) o7, (String) o8, (String) o9, (String) o10, ((Number) o11).longValue());
    }

    /**
     * Only name, latitude and longitude are checked for null; given_name through locale reach City
     * as given.
     */
    public final City create(String name, long visited, long favourite, long would_like, String latitude, String longitude, String given_name, String city_state, String substate, String country, String locale, long sync) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        return new City(name, visited, favourite, would_like, latitude, longitude, given_name, city_state, substate, country, locale, sync);
    }
}
