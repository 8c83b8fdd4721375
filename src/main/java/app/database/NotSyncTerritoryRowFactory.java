/*
 * Default factory for selectNotSyncTerritories that builds a Territory2 from code, visited, sync
 * and isCountry.
 */
package app.database;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotSyncTerritoryRowFactory extends Lambda implements Function4 {
    public static final NotSyncTerritoryRowFactory INSTANCE = new NotSyncTerritoryRowFactory();
    NotSyncTerritoryRowFactory() {
        super(4);
    }
    /**
     * code must be non-null; the three numbers are passed as given.
     */
    public final Territory2 create(String code, long visited, long sync, long isCountry) {
        Intrinsics.checkNotNullParameter(code, "code");
        return new Territory2(code, visited, sync, isCountry);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Unboxes the three numeric arguments with longValue().
        return create((String) o, ((Number) o1).longValue(), ((Number) o2).longValue(), ((Number) o3).longValue());
    }
}
