/*
 * Default factory for selectNotDeletedPictures that builds a Picture from seven column values.
 */
package app.database;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PictureRowFactoryNotDeleted extends Lambda implements Function7 {
    public static final PictureRowFactoryNotDeleted INSTANCE = new PictureRowFactoryNotDeleted();
    PictureRowFactoryNotDeleted() {
        super(7);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
        // Unboxes _id, sync and allowed_show with longValue(). The text values are cast without
        // checks, and uri is non-null for rows from that query.
        return create(((Number) o).longValue(), (String) o1, (String) o2, (String) o3, (String) o4, ((Number) o5).longValue(), ((Number) o6).longValue());
    }

    public final Picture create(long _id, String uri, String place_code, String city_code, String date, long sync, long allowed_show) {
        // Only place_code is checked; the remaining strings reach Picture as given.
        Intrinsics.checkNotNullParameter(place_code, "place_code");
        return new Picture(_id, uri, place_code, city_code, date, sync, allowed_show);
    }
}
