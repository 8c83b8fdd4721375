/*
 * Binds the uri for deletePictureByUri to its one placeholder.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PictureUriDeleteBinder extends Lambda implements Function1 {
    final String uri;
    PictureUriDeleteBinder(String uri) {
        super(1);
        this.uri = uri;
    }
    /**
     * The uri is matched by equality, so only rows whose uri equals this string exactly are
     * deleted.
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindString(0, uri);
    }

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
