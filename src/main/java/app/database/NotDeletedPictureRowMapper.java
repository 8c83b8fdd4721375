/*
 * Reads one pictures row from selectNotDeletedPictures by position and passes the seven values to
 * the supplied mapper.
 */
package app.database;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotDeletedPictureRowMapper extends Lambda implements Function1 {
    final Function7 mapper;
    NotDeletedPictureRowMapper(Function7 mapper) {
        super(1);
        this.mapper = mapper;
    }
    /**
     * _id, place_code, sync and allowed_show are required, and checkNotNull throws on NULL. uri is
     * not checked here, although this query returns only rows whose uri is non-null.
     */
    public final Object mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function7 pictureFactory = mapper;
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);
        String uri = cursor.getString(1);
        String placeCode = cursor.getString(2);
        Intrinsics.checkNotNull(placeCode);
        // city_code and date may be NULL and are passed on as null.
        String cityCode = cursor.getString(3);
        String date = cursor.getString(4);
        Long sync = cursor.getLong(5);
        Intrinsics.checkNotNull(sync);
        Long allowedShow = cursor.getLong(6);
        Intrinsics.checkNotNull(allowedShow);
        return pictureFactory.invoke(id, uri, placeCode, cityCode, date, sync, allowedShow);
    }

    @Override
    public Object invoke(Object o) {
        return mapRow((SqlCursor) o);
    }
}
