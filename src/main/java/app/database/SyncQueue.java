/*
 * Immutable queue entry holding an id, a required code, an entity id and a visited long, with
 * equality and hashing over all four fields.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class SyncQueue {
    private final long id;
    private final String code;
    private final long entityId;
    private final long visited;

    public SyncQueue(long id, String code, long entityId, long visited) {
        // code is the only reference field and the only one checked; a null code throws before any
        // field is set.
        Intrinsics.checkNotNullParameter(code, "code");
        this.id = id;
        this.code = code;
        this.entityId = entityId;
        this.visited = visited;
    }

    public final String getCode() {
        return this.code;
    }

    public final long getEntityId() {
        return this.entityId;
    }

    public final long getVisited() {
        return this.visited;
    }

    @Override
    public String toString() {
        return "Sync_queue(id=" + this.id + ", code=" + this.code + ", entity_id=" + this.entityId + ", visited=" + this.visited + ")";
    }

    @Override
    public int hashCode() {
        // Fold order is id, code, entityId, visited; e.g. id 1, code "A" (hash 65), entityId 0,
        // visited 1 gives ((1*31+65)*31+0)*31+1 = 92257.
        return (((((Long.hashCode(this.id) * 31) + this.code.hashCode()) * 31) + Long.hashCode(this.entityId)) * 31) + Long.hashCode(this.visited);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncQueue)) {
            return false;
        }
        SyncQueue that = (SyncQueue) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (this.entityId != that.entityId) {
            return false;
        }
        if (this.visited != that.visited) {
            return false;
        }
        return true;
    }
}
