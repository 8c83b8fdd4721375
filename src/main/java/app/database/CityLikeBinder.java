/*
 * Binds the latitude and longitude prefixes for deleteCitiesByCoordinates.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CityLikeBinder extends Lambda implements Function1 {
    final String latitude;
    final String longitude;

    CityLikeBinder(String latitude, String longitude) {
        super(1);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Values are bound unchanged and the SQL appends '%', so "40.4" is compared as the pattern
     * "40.4%".
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindString(0, latitude);
        $this$execute.bindString(1, longitude);
    }

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
