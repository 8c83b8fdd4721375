/*
 * Default factory for selectAllSyncQueue that builds a SyncQueue from _id, code, entity_id and
 * visited.
 */
package app.database;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SyncQueueRowFactory extends Lambda implements Function4 {
    public static final SyncQueueRowFactory INSTANCE = new SyncQueueRowFactory();
    SyncQueueRowFactory() {
        super(4);
    }
    /**
     * code must be non-null. entity_id comes before visited, as SyncQueueRowMapper reads them.
     */
    public final SyncQueue create(long _id, String code, long entity_id, long visited) {
        Intrinsics.checkNotNullParameter(code, "code");
        return new SyncQueue(_id, code, entity_id, visited);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Unboxes the three numeric arguments with longValue().
        return create(((Number) o).longValue(), (String) o1, ((Number) o2).longValue(), ((Number) o3).longValue());
    }
}
