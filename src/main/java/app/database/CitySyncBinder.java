/*
 * Binds updateCitySync's new sync flag and the coordinate pair that picks the rows.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CitySyncBinder extends Lambda implements Function1 {
    final long sync;
    final String latitude;
    final String longitude;

    CitySyncBinder(long sync, String latitude, String longitude) {
        super(1);
        this.sync = sync;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Index 0 is the SET value, and indexes 1 and 2 are the WHERE keys, in the same order as the ?
     * marks in the UPDATE, so swapping them would compare latitude against the sync number.
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindLong(0, sync);
        $this$execute.bindString(1, latitude);
        $this$execute.bindString(2, longitude);
    }

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
