/*
 * Binds updatePictureUri's new uri and the place code that selects the rows.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PictureUriByPlaceBinder extends Lambda implements Function1 {
    final String uri;
    final String placeCode;
    PictureUriByPlaceBinder(String uri, String placeCode) {
        super(1);
        this.uri = uri;
        this.placeCode = placeCode;
    }
    /**
     * The new uri goes first, at 0, because SET comes before WHERE in the SQL. A null uri is bound
     * as given and marks the rows deleted.
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindString(0, uri);
        $this$execute.bindString(1, placeCode);
    }

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
