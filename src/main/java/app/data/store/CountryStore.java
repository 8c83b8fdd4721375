/*
 * Maps country rows from the shared query object into CountryEntity objects and forwards country
 * updates keyed by a string. Reads copy the whole result of a select into a new list, one entity
 * per row. Writes pass their arguments straight through.
 */
package app.data.store;

import app.database.AppDatabaseQueries;
import app.database.Countries;
import app.database.DatabaseProvider;
import app.entity.CountryEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CountryStore {
    private final AppDatabaseQueries dao;

    public CountryStore(DatabaseProvider databaseProvider) {
        this.dao = databaseProvider.database();
    }

    public final List<CountryEntity> getAllCountries() {
        // Reads through selectNotSyncCountries, so the result holds exactly the rows that query
        // returns, mapped one to one.
        Iterable<Countries> rows = this.dao.selectNotSyncCountries().executeAsList();
        Collection<CountryEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Countries countries : rows) {
            arrayList.add(CountryEntity.Companion.from(countries));
        }
        return (List) arrayList;
    }

    public final List<CountryEntity> getVisitedCountries() {
        Iterable<Countries> rows = this.dao.selectVisitedCountries().executeAsList();
        Collection<CountryEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Countries countries : rows) {
            arrayList.add(CountryEntity.Companion.from(countries));
        }
        return (List) arrayList;
    }

    public final void clearCountries() {
        this.dao.clearVisitedCountries();
    }

    public final void updateCountrySync(String str, int i) {
        // The int is forwarded before the string, the reverse of this method's parameter order;
        // updateCountryVisited does the same.
        this.dao.updateCountrySync(i, str);
    }

    public final void updateCountryVisited(String str, int i) {
        this.dao.updateCountryVisited(i, str);
    }
}
