/*
 * Binds updateCityWouldLike's new would_like value and the coordinate pair keying the rows.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CityWouldLikeBinder extends Lambda implements Function1 {
    final long wouldLike;
    final String latitude;
    final String longitude;

    CityWouldLikeBinder(long wouldLike, String latitude, String longitude) {
        super(1);
        this.wouldLike = wouldLike;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * would_like goes at 0 for SET, then latitude at 1 and longitude at 2 for WHERE. Both keys are
     * compared with exact equality.
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindLong(0, wouldLike);
        $this$execute.bindString(1, latitude);
        $this$execute.bindString(2, longitude);
    }

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
