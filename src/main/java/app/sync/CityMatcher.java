/*
 * Predicate passed to CollectionsKt.removeAll. It matches any City whose latitude and longitude
 * exactly equal those of the captured city.
 */
package app.sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.shared.domain.models.location.City;

final class CityMatcher extends Lambda implements Function1 {
    final City city;
    CityMatcher(City city) {
        super(1);
        this.city = city;

    }

    public final Boolean matchesCoordinates(City item){
        return item.getLongitude() == city.getLongitude()
                && item.getLatitude() == city.getLatitude();
    }



    @Override
    public Object invoke(Object p1) {
        // Casts the argument to City, so any other type throws ClassCastException.
        return matchesCoordinates((City) p1);
    }
}
