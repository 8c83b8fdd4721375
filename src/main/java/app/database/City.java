/*
 * Immutable value holder for one city row: the constructor stores twelve fields, the getters
 * expose all but sync, and toString, hashCode and equals each walk the twelve fields in
 * declaration order. Two instances are equal exactly when every field matches. Name, latitude and
 * longitude are required; the other five strings may be null and are handled null-safely.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class City {
    private final String name;
    /**
     * visited, favourite and wouldLike are plain longs; nothing here limits them to any range.
     */
    private final long visited;
    private final long favourite;
    private final long wouldLike;
    /**
     * Coordinates are strings, so equality compares text: "1.0" and "1.00" count as different.
     */
    private final String latitude;
    private final String longitude;
    private final String givenName;
    private final String state;
    private final String substate;
    private final String country;
    private final String locale;
    private final long sync;

    public City(String name, long visited, long favourite, long wouldLike, String latitude, String longitude, String givenName, String state, String substate, String country, String locale, long sync) {
        // All three checks run before any assignment, so a null name, latitude or longitude throws
        // and no object is built; name is checked first.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        this.name = name;
        this.visited = visited;
        this.favourite = favourite;
        this.wouldLike = wouldLike;
        this.latitude = latitude;
        this.longitude = longitude;
        this.givenName = givenName;
        this.state = state;
        this.substate = substate;
        this.country = country;
        this.locale = locale;
        this.sync = sync;
    }

    public final String getCountry() {
        return this.country;
    }

    public final long getFavourite() {
        return this.favourite;
    }

    public final String getGivenName() {
        return this.givenName;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final String getState() {
        return this.state;
    }

    public final String getSubstate() {
        return this.substate;
    }

    public final long getWouldLike() {
        return this.wouldLike;
    }

    public final long getVisited() {
        return this.visited;
    }

    @Override
    public String toString() {
        // Labels use underscore spellings and a "Cities" prefix rather than the Java names; null
        // strings print as "null".
        return "Cities(name=" + this.name + ", visited=" + this.visited + ", favourite=" + this.favourite + ", would_like=" + this.wouldLike + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", given_name=" + this.givenName + ", state=" + this.state + ", substate=" + this.substate + ", country=" + this.country + ", locale=" + this.locale + ", sync=" + this.sync + ")";
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running int by 31 and adds the next field's hash, wrapping
        // silently on overflow; Long.hashCode(v) is (int)(v ^ (v >>> 32)), so visited 1 adds 1.
        int result = ((((((((((this.name.hashCode() * 31) + Long.hashCode(this.visited)) * 31) + Long.hashCode(this.favourite)) * 31) + Long.hashCode(this.wouldLike)) * 31) + this.latitude.hashCode()) * 31) + this.longitude.hashCode()) * 31;
        String str = this.givenName;
        int hashCode = 0;
        // A null optional string adds 0, which keeps hashing consistent with equals, where two
        // nulls are equal; this local is reused for state, substate and country.
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int result2 = ((result + hashCode) * 31);
        String str2 = this.state;
        int i = 0;
        if (str2 == null) {
            hashCode = 0;
        } else {
            hashCode = str2.hashCode();
        }
        int result3 = ((result2 + hashCode) * 31);
        String str3 = this.substate;
        if (str3 == null) {
            hashCode = 0;
        } else {
            hashCode = str3.hashCode();
        }
        int result4 = ((result3 + hashCode) * 31);
        String str4 = this.country;
        if (str4 == null) {
            hashCode = 0;
        } else {
            hashCode = str4.hashCode();
        }
        int result5 = ((result4 + hashCode) * 31);
        String str5 = this.locale;
        // locale uses i, preset to 0, so a null locale also adds 0.
        if (str5 != null) {
            i = str5.hashCode();
        }
        return ((result5 + i) * 31) + Long.hashCode(this.sync);
    }

    @Override
    public boolean equals(Object other) {
        // Identity check first; the instanceof test below also rejects null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof City)) {
            return false;
        }
        City that = (City) other;
        // Intrinsics.areEqual is null-safe and returns true when both sides are null.
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (this.visited != that.visited) {
            return false;
        }
        if (this.favourite != that.favourite) {
            return false;
        }
        if (this.wouldLike != that.wouldLike) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, that.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, that.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.givenName, that.givenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.substate, that.substate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, that.locale)) {
            return false;
        }
        // sync is compared as well, so rows that differ only in sync are unequal.
        if (this.sync != that.sync) {
            return false;
        }
        return true;
    }
}
