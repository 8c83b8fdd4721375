/*
 * Immutable record of a territory code with visited, sync and isCountry longs; equality and
 * hashing cover all four fields.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class Territory2 {
    private final String code;
    private final long visited;
    private final long sync;
    /**
     * isCountry is a long, not a boolean, and its getter returns the raw long; the class places no
     * range on it.
     */
    private final long isCountry;

    public Territory2(String code, long visited, long sync, long isCountry) {
        // A null code throws here; the three longs cannot be null.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.visited = visited;
        this.sync = sync;
        this.isCountry = isCountry;
    }

    public final String getCode() {
        return this.code;
    }

    public final long getSync() {
        return this.sync;
    }

    public final long getVisited() {
        return this.visited;
    }

    public final long isCountry() {
        return this.isCountry;
    }

    @Override
    public String toString() {
        return "Territories(code=" + this.code + ", visited=" + this.visited + ", sync=" + this.sync + ", isCountry=" + this.isCountry + ")";
    }

    @Override
    public int hashCode() {
        // Same 31-fold as the other row classes: code's hash first, then visited, sync and
        // isCountry, so two territories with the same code but different isCountry are unequal and
        // usually hash differently.
        return (((((this.code.hashCode() * 31) + Long.hashCode(this.visited)) * 31) + Long.hashCode(this.sync)) * 31) + Long.hashCode(this.isCountry);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Territory2)) {
            return false;
        }
        Territory2 that = (Territory2) other;
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (this.visited != that.visited) {
            return false;
        }
        if (this.sync != that.sync) {
            return false;
        }
        if (this.isCountry != that.isCountry) {
            return false;
        }
        return true;
    }
}
