/*
 * Binds the single place code for deletePicturesByPlaceCode.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PicturePlaceCodeBinder extends Lambda implements Function1 {
    final String placeCode;
    PicturePlaceCodeBinder(String placeCode) {
        super(1);
        this.placeCode = placeCode;
    }
    /**
     * Position 0 is the only placeholder, so the count passed to execute is 1. Every picture with
     * this exact place_code is deleted.
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindString(0, placeCode);
    }

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
