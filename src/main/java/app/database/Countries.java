/*
 * Immutable record of a code plus visited and sync longs, with equality and hashing over all three
 * fields.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class Countries {
    private final String code;
    private final long visited;
    private final long sync;

    public Countries(String code, long visited, long sync) {
        // The null check reports the parameter as "codigo", the label toString also prints, rather
        // than the Java name code.
        Intrinsics.checkNotNullParameter(code, "codigo");
        this.code = code;
        this.visited = visited;
        this.sync = sync;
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

    @Override
    public String toString() {
        return "Paises(codigo=" + this.code + ", visitado=" + this.visited + ", sync=" + this.sync + ")";
    }

    @Override
    public int hashCode() {
        // Worked example: for code "ES" (hash 69*31+83 = 2222), visited 1 and sync 0, the result
        // is (2222*31 + 1)*31 + 0 = 2135373.
        return (((this.code.hashCode() * 31) + Long.hashCode(this.visited)) * 31) + Long.hashCode(this.sync);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Countries)) {
            return false;
        }
        Countries that = (Countries) other;
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (this.visited != that.visited) {
            return false;
        }
        if (this.sync != that.sync) {
            return false;
        }
        return true;
    }
}
