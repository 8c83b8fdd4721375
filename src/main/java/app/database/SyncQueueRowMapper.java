package app.database;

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
     * Reads sync_queue in table order _id, code, entity_id, visited, which differs from the
     * insert's order code, visited, entity_id. All four throw when null.
     */
    public final Object mapRow(u4.c_2 cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function4 syncQueueFactory = mapper;
        Long id = cursor.b(0);
        Intrinsics.checkNotNull(id);
        String code = cursor.a(1);
        Intrinsics.checkNotNull(code);
        Long entityId = cursor.b(2);
        Intrinsics.checkNotNull(entityId);
        Long visited = cursor.b(3);
        Intrinsics.checkNotNull(visited);
        return syncQueueFactory.invoke(id, code, entityId, visited);
    }

    @Override
    public Object invoke(Object o) {
        return mapRow((u4.c_2) o);
    }
}
