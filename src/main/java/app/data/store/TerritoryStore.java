/*
 * Maps Territory2 rows into TerritoryEntity objects and forwards territory inserts and updates
 * keyed by a string code. The three reads differ only in the select they run; each copies all
 * returned rows into a new presized list, one entity per row. Writes pass their values straight to
 * the query object and make no checks of their own.
 */
package app.data.store;

import app.database.AppDatabaseQueries;
import app.database.DatabaseProvider;
import app.database.Territory2;
import app.entity.TerritoryEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TerritoryStore {
    private final AppDatabaseQueries dao;

    public TerritoryStore(DatabaseProvider databaseProvider) {
        this.dao = databaseProvider.database();
    }

    public final List<TerritoryEntity> getAllTerritories() {
        // An empty result gives an empty list; each row maps through
        // TerritoryEntity.Companion.from in query order.
        Iterable<Territory2> rows = this.dao.selectAllTerritories().executeAsList();
        Collection<TerritoryEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Territory2 territory2 : rows) {
            arrayList.add(TerritoryEntity.Companion.from(territory2));
        }
        return (List) arrayList;
    }

    public final List<TerritoryEntity> getNotSyncTerritories() {
        Iterable<Territory2> rows = this.dao.selectNotSyncTerritories().executeAsList();
        Collection<TerritoryEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Territory2 territory2 : rows) {
            arrayList.add(TerritoryEntity.Companion.from(territory2));
        }
        return (List) arrayList;
    }

    public final List<TerritoryEntity> getVisitedTerritories() {
        Iterable<Territory2> rows = this.dao.selectVisitedTerritories().executeAsList();
        Collection<TerritoryEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Territory2 territory2 : rows) {
            arrayList.add(TerritoryEntity.Companion.from(territory2));
        }
        return (List) arrayList;
    }

    public final void saveTerritory(TerritoryEntity territoryEntity) {
        // Four values are forwarded by position: code, visited, sync and the isCountry flag.
        this.dao.insertTerritory(territoryEntity.getCode(), territoryEntity.getVisited(), territoryEntity.getSync(), territoryEntity.isCountry());
    }

    public final void clearTerritories() {
        this.dao.clearVisitedTerritories();
    }

    public final void updateTerritorySync(String str, int i) {
        // The int goes before the string code, the reverse of this method's parameter order;
        // updateTerritoryVisited forwards its arguments the same way.
        this.dao.updateTerritorySync(i, str);
    }

    public final void updateTerritoryVisited(String str, int i) {
        this.dao.updateTerritoryVisited(i, str);
    }
}
