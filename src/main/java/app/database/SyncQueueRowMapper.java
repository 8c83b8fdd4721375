/*
 * Reads one sync_queue row by position, with _id at 0, code at 1, entity_id at 2 and visited at 3,
 * and passes the values to the supplied 4-argument mapper.
 */
package app.database;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SyncQueueRowMapper extends Lambda implements Function1 {
    final Function4 mapper;
    SyncQueueRowMapper(Function4 mapper) {
        super(1);
        this.mapper = mapper;
    }
    /**
     * Each column is required, and checkNotNull throws on a NULL. The positions follow the table's
     * column order because the query is SELECT *.
     */
    public final Object mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function4 syncQueueFactory = mapper;
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);
        String code = cursor.getString(1);
        Intrinsics.checkNotNull(code);
        Long entityId = cursor.getLong(2);
        Intrinsics.checkNotNull(entityId);
        Long visited = cursor.getLong(3);
        Intrinsics.checkNotNull(visited);
        return syncQueueFactory.invoke(id, code, entityId, visited);
    }

    @Override
    public Object invoke(Object o) {
        return mapRow((SqlCursor) o);
    }
}
