/*
 * Immutable record of a picture row: an id, nullable uri, city code and date strings, a required
 * place code, and sync and allowedShow longs, compared and hashed over all seven fields in
 * declaration order.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class Picture {
    private final long id;
    private final String uri;
    private final String placeCode;
    private final String cityCode;
    private final String date;
    private final long sync;
    private final long allowedShow;

    public Picture(long id, String uri, String placeCode, String cityCode, String date, long sync, long allowedShow) {
        // Only placeCode is checked; uri, cityCode and date may be null, and the check message
        // uses the name "place_code".
        Intrinsics.checkNotNullParameter(placeCode, "place_code");
        this.id = id;
        this.uri = uri;
        this.placeCode = placeCode;
        this.cityCode = cityCode;
        this.date = date;
        this.sync = sync;
        this.allowedShow = allowedShow;
    }

    public final long getAllowedShow() {
        return this.allowedShow;
    }

    public final String getCityCode() {
        return this.cityCode;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getPlaceCode() {
        return this.placeCode;
    }

    public final long getSync() {
        return this.sync;
    }

    public final String getUri() {
        return this.uri;
    }


    @Override
    public String toString() {
        return "Pictures(id=" + this.id + ", uri=" + this.uri + ", place_code=" + this.placeCode + ", city_code=" + this.cityCode + ", date=" + this.date + ", sync=" + this.sync + ", allowed_show=" + this.allowedShow + ")";
    }

    @Override
    public int hashCode() {
        // The hash starts from the id rather than a string, then folds uri, placeCode, cityCode,
        // date, sync and allowedShow, multiplying by 31 between steps.
        int idHash = (Long.hashCode(this.id) * 31);
        String str = this.uri;
        int i = 0;
        int hashCode;
        // A null uri or cityCode contributes 0 through this shared local; date uses i, preset to
        // 0, for the same effect.
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int result = ((((idHash + hashCode) * 31) + this.placeCode.hashCode()) * 31);
        String str2 = this.cityCode;
        if (str2 == null) {
            hashCode = 0;
        } else {
            hashCode = str2.hashCode();
        }
        int result2 = ((result + hashCode) * 31);
        String str3 = this.date;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // Example of the tail: with result2 + i = 10, sync 0 and allowedShow 1, the return is
        // (10*31 + 0)*31 + 1 = 9611.
        return ((((result2 + i) * 31) + Long.hashCode(this.sync)) * 31) + Long.hashCode(this.allowedShow);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Picture)) {
            return false;
        }
        Picture that = (Picture) other;
        // id is compared first, so two pictures with matching other fields but different ids are
        // unequal.
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, that.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeCode, that.placeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityCode, that.cityCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        if (this.sync != that.sync) {
            return false;
        }
        if (this.allowedShow != that.allowedShow) {
            return false;
        }
        return true;
    }
}
