/*
 * Default factory for selectNotSyncPictures that builds a Picture from seven column values.
 */
package app.database;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PictureRowFactory extends Lambda implements Function7 {
    public static final PictureRowFactory INSTANCE = new PictureRowFactory();
    PictureRowFactory() {
        super(7);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
        // Unboxes _id, sync and allowed_show and casts the four text values. uri can be null here,
        // since that query filters only on sync.
        return create(((Number) o).longValue(), (String) o1, (String) o2, (String) o3, (String) o4, ((Number) o5).longValue(), ((Number) o6).longValue());
    }

    public final Picture create(long _id, String uri, String place_code, String city_code, String date, long sync, long allowed_show) {
        // Only place_code is checked for null.
        Intrinsics.checkNotNullParameter(place_code, "place_code");
        return new Picture(_id, uri, place_code, city_code, date, sync, allowed_show);
    }
}
