/*
 * Default factory for selectAllTerritories that builds a Territory2 from code, visited, sync and
 * isCountry.
 */
package app.database;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TerritoryRowFactory extends Lambda implements Function4 {
    public static final TerritoryRowFactory INSTANCE = new TerritoryRowFactory();
    TerritoryRowFactory() {
        super(4);
    }
    /**
     * code must be non-null; the three numbers pass through as given.
     */
    public final Territory2 create(String code, long visited, long sync, long isCountry) {
        Intrinsics.checkNotNullParameter(code, "code");
        return new Territory2(code, visited, sync, isCountry);
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3, Object o4) {
        // Unboxes o2 to o4 with longValue() and casts o1 to String.
        return create((String) o1, ((Number) o2).longValue(), ((Number) o3).longValue(), ((Number) o4).longValue());
    }
}
