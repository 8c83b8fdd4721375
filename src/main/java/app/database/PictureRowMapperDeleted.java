package app.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PictureRowMapperDeleted extends Lambda implements Function1 {
    final Function7 mapper;
    PictureRowMapperDeleted(Function7 mapper) {
        super(1);
        this.mapper = mapper;
    }
    /**
     * Used by selectDeletedPictures, whose rows all have a null uri, so uri is read without a
     * check. _id, place_code, sync and allowed_show throw when null.
     */
    public final Object mapRow(u4.c_2 cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function7 pictureFactory = mapper;
        Long id = cursor.b(0);
        Intrinsics.checkNotNull(id);
        String uri = cursor.a(1);
        String placeCode = cursor.a(2);
        Intrinsics.checkNotNull(placeCode);
        String cityCode = cursor.a(3);
        String date = cursor.a(4);
        Long sync = cursor.b(5);
        Intrinsics.checkNotNull(sync);
        Long allowedShow = cursor.b(6);
        Intrinsics.checkNotNull(allowedShow);
        return pictureFactory.invoke(id, uri, placeCode, cityCode, date, sync, allowedShow);
    }

    @Override
    public Object invoke(Object o) {
        return mapRow((u4.c_2) o);
    }
}
