/*
 * Binds updatePictureDate's new date and the uri that keys the row.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PictureDateBinder extends Lambda implements Function1 {
    final String date;
    final String uri;

    PictureDateBinder(String date, String uri) {
        super(1);
        this.date = date;
        this.uri = uri;
    }

    /**
     * date goes at 0 and uri at 1. date may be null, since updatePictureDate checks only uri.
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindString(0, date);
        $this$execute.bindString(1, uri);
    }

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
