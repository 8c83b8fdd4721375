/*
 * Reads one paises row from selectNotSyncCountries by position, with codigo at 0, visitado at 1
 * and sync at 2, and hands the values to the supplied 3-argument mapper.
 */
package app.database;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotSyncCountryRowMapper extends Lambda implements Function1 {
    final Function3 mapper;
    NotSyncCountryRowMapper(Function3 mapper) {
        super(1);
        this.mapper = mapper;
    }
    /**
     * Each of the three columns is required, and checkNotNull throws when one is NULL.
     */
    public final Object mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function3 countryFactory = mapper;
        String codigo = cursor.getString(0);
        Intrinsics.checkNotNull(codigo);
        Long visitado = cursor.getLong(1);
        Intrinsics.checkNotNull(visitado);
        Long sync = cursor.getLong(2);
        Intrinsics.checkNotNull(sync);
        return countryFactory.invoke(codigo, visitado, sync);
    }

    @Override
    public Object invoke(Object o) {
        return mapRow((SqlCursor) o);
    }
}
