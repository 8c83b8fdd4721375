/*
 * Binds the six values of one insertPicture call to the placeholders of the pictures INSERT when
 * the driver runs it.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PictureInsertBinder extends Lambda implements Function1 {
    final String uri;
    final String placeCode;
    final String cityCode;
    final String date;
    final long sync;
    final long allowedShow;

    PictureInsertBinder(String uri, String placeCode, String cityCode, String date, long sync, long allowedShow) {
        super(1);
        this.uri = uri;
        this.placeCode = placeCode;
        this.cityCode = cityCode;
        this.date = date;
        this.sync = sync;
        this.allowedShow = allowedShow;
    }

    /**
     * Positions follow the column list: uri 0, place_code 1, city_code 2, date 3, sync 4,
     * allowed_show 5. uri, cityCode and date can be null, since insertPicture checks only
     * placeCode.
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindString(0, uri);
        $this$execute.bindString(1, placeCode);
        $this$execute.bindString(2, cityCode);
        $this$execute.bindString(3, date);
        $this$execute.bindLong(4, sync);
        $this$execute.bindLong(5, allowedShow);
    }

    /**
     * Entry point the driver calls with the prepared statement; it returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
