/*
 * Stores sync items in the database. saveSyncItem adds one row built from a SyncQueueEntity,
 * getSyncQueue reads all rows back as entities, and clearSyncQueue deletes every row.
 */
package app.data.store;

import app.database.AppDatabaseQueries;
import app.database.DatabaseProvider;
import app.database.SyncQueue;
import app.entity.SyncQueueEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SyncQueueStore {
    private final AppDatabaseQueries dao;

    public SyncQueueStore(DatabaseProvider databaseProvider) {
        this.dao = databaseProvider.database();
    }

    public final void clearSyncQueue() {
        this.dao.deleteAllSyncQueue();
    }

    public final List<SyncQueueEntity> getSyncQueue() {
        Iterable<SyncQueue> rows = this.dao.selectAllSyncQueue().executeAsList();
        Collection<SyncQueueEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (SyncQueue syncQueue : rows) {
            arrayList.add(SyncQueueEntity.Companion.from(syncQueue));
        }
        return (List) arrayList;
    }

    public final void saveSyncItem(SyncQueueEntity syncQueueEntity) {
        // Only the code, the visited value and the entity id are stored. No check for an existing
        // item runs first, so saving the same item twice issues two inserts.
        this.dao.insertSyncQueue(syncQueueEntity.getCode(), syncQueueEntity.getVisited(), syncQueueEntity.getEntityId());
    }
}
