/*
 * Reads one eeuu row from selectNotSyncUsaStates by position, with codigo at 0, visitado at 1 and
 * sync at 2, and passes the values to the supplied 3-argument mapper.
 */
package app.database;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EeuuRowMapper extends Lambda implements Function1 {
    final Function3 mapper;
    EeuuRowMapper(Function3 mapper) {
        super(1);
        this.mapper = mapper;
    }
    /**
     * All three columns are required, and checkNotNull throws on a NULL, so the mapper receives
     * non-null values.
     */
    public final Object mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function3 usaStateFactory = mapper;
        String codigo = cursor.getString(0);
        Intrinsics.checkNotNull(codigo);
        Long visitado = cursor.getLong(1);
        Intrinsics.checkNotNull(visitado);
        Long sync = cursor.getLong(2);
        Intrinsics.checkNotNull(sync);
        return usaStateFactory.invoke(codigo, visitado, sync);
    }

    @Override
    public Object invoke(Object o) {
        return mapRow((SqlCursor) o);
    }
}
