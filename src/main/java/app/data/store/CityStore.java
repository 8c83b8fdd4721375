/*
 * Wraps the city queries so callers work with CityEntity objects instead of database rows. The
 * query object is taken from the DatabaseProvider once, in the constructor, and each method then
 * makes one call on it. Reads run a select, take all rows with executeAsList and map each row
 * through CityEntity.Companion.from, so a query with no rows gives an empty list, not null. Writes
 * keyed by location turn the two double coordinates into text before passing them on.
 */
package app.data.store;

import app.database.AppDatabaseQueries;
import app.database.City;
import app.database.DatabaseProvider;
import app.entity.CityEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CityStore {
    private final AppDatabaseQueries dao;

    public CityStore(DatabaseProvider databaseProvider) {
        this.dao = databaseProvider.database();
    }

    public final void clearCities() {
        this.dao.deleteAllCities();
    }

    /**
     * String.valueOf gives Java's double text, so the query receives exactly that: 48.85 is sent
     * as "48.85" and 10.0 as "10.0", not "10".
     */
    public final void deleteCitiesByCoordinates(double latitude, double longitude) {
        this.dao.deleteCitiesByCoordinates(String.valueOf(latitude), String.valueOf(longitude));
    }

    public final List<CityEntity> getDeletedCities() {
        Iterable<City> rows = this.dao.selectDeletedCities().executeAsList();
        // collectionSizeOrDefault takes the size when given a Collection and falls back to 10
        // otherwise; executeAsList yields a List, so the ArrayList is presized to the exact row
        // count.
        Collection<CityEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (City city : rows) {
            arrayList.add(CityEntity.Companion.from(city));
        }
        return (List) arrayList;
    }

    public final List<CityEntity> getNotDeletedCities() {
        Iterable<City> rows = this.dao.selectNotDeletedCities().executeAsList();
        Collection<CityEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (City city : rows) {
            arrayList.add(CityEntity.Companion.from(city));
        }
        return (List) arrayList;
    }

    public final List<CityEntity> getNotSyncCities() {
        Iterable<City> rows = this.dao.selectNotSyncCities().executeAsList();
        Collection<CityEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (City city : rows) {
            arrayList.add(CityEntity.Companion.from(city));
        }
        return (List) arrayList;
    }

    public final void insertCity(CityEntity cityEntity) {
        // The twelve fields are forwarded by position. No lookup runs first, so what happens to a
        // repeated city is decided by the insert query.
        this.dao.insertCity(cityEntity.getName(), cityEntity.getVisited(), cityEntity.getFavourite(), cityEntity.getWouldLike(), cityEntity.getLatitude(), cityEntity.getLongitude(), cityEntity.getGivenName(), cityEntity.getState(), cityEntity.getSubState(), cityEntity.getCountry(), cityEntity.getLocale(), cityEntity.getSync());
    }

    public final void updateCityFavourite(double latitude, double longitude, int id) {
        // The int goes first and the two coordinate texts follow, the reverse of this method's own
        // parameter order; the other three update methods forward their arguments the same way.
        this.dao.updateCityFavourite(id, String.valueOf(latitude), String.valueOf(longitude));
    }

    public final void updateCitySync(double latitude, double longitude, int id) {
        this.dao.updateCitySync(id, String.valueOf(latitude), String.valueOf(longitude));
    }

    public final void updateCityVisited(double latitude, double longitude, int id) {
        this.dao.updateCityVisited(id, String.valueOf(latitude), String.valueOf(longitude));
    }

    public final void updateCityWouldLike(double latitude, double longitude, int id) {
        this.dao.updateCityWouldLike(id, String.valueOf(latitude), String.valueOf(longitude));
    }
}
