/*
 * Binds the three parameters of updateCityFavourite's UPDATE: the new favourite value, then the
 * latitude and longitude that select rows.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CityFavouriteBinder extends Lambda implements Function1 {
    final long favourite;
    final String latitude;
    final String longitude;

    CityFavouriteBinder(long favourite, String latitude, String longitude) {
        super(1);
        this.favourite = favourite;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Index 0 is the SET value, and indexes 1 and 2 are the WHERE keys, matching the order of the
     * ? marks in the SQL.
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindLong(0, favourite);
        $this$execute.bindString(1, latitude);
        $this$execute.bindString(2, longitude);
    }

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
