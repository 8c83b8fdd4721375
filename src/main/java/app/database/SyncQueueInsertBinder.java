/*
 * Binds insertSyncQueue's code, visited and entity_id to the three placeholders of the sync_queue
 * INSERT.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SyncQueueInsertBinder extends Lambda implements Function1 {
    final String code;
    final long visited;
    final long entityId;

    SyncQueueInsertBinder(String code, long visited, long entityId) {
        super(1);
        this.code = code;
        this.visited = visited;
        this.entityId = entityId;
    }

    /**
     * The order is code 0, visited 1, entity_id 2, which is the order of the INSERT column list,
     * not the table column order that SyncQueueRowMapper reads.
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindString(0, code);
        $this$execute.bindLong(1, visited);
        $this$execute.bindLong(2, entityId);
    }

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
