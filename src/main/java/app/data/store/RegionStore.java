/*
 * Maps rows of the Usa table into RegionModel objects and forwards per-region updates keyed by a
 * string code. Reads copy each row of a select into a new list, so no matching rows gives an empty
 * list. Writes forward their arguments with the int first.
 */
package app.data.store;

import app.database.AppDatabaseQueries;
import app.database.DatabaseProvider;
import app.database.Usa;
import app.entity.RegionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RegionStore {
    private final AppDatabaseQueries dao;

    public RegionStore(DatabaseProvider databaseProvider) {
        this.dao = databaseProvider.database();
    }

    public final List<RegionModel> getNotSyncRegions() {
        // Each Usa row becomes one RegionModel through RegionModel.Companion.from, keeping the
        // query's row order.
        Iterable<Usa> rows = this.dao.selectNotSyncUsaStates().executeAsList();
        Collection<RegionModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Usa usa : rows) {
            arrayList.add(RegionModel.Companion.from(usa));
        }
        return (List) arrayList;
    }

    public final List<RegionModel> getVisitedRegions() {
        Iterable<Usa> rows = this.dao.selectVisitedUsaStates().executeAsList();
        Collection<RegionModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Usa usa : rows) {
            arrayList.add(RegionModel.Companion.from(usa));
        }
        return (List) arrayList;
    }

    public final void clearRegions() {
        // Delegates to clearVisitedUsaStates; what gets reset is decided by that query.
        this.dao.clearVisitedUsaStates();
    }

    public final void updateRegionSync(String str, int i) {
        this.dao.updateUsaStateSync(i, str);
    }

    public final void updateRegionVisited(String str, int i) {
        this.dao.updateUsaStateVisited(i, str);
    }
}
