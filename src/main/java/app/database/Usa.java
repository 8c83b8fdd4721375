/*
 * Immutable record of a code with visited and sync longs, compared and hashed over all three; its
 * shape and hash match Countries, but the instanceof test keeps the two types from ever being
 * equal.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class Usa {
    private final String code;
    private final long visited;
    private final long sync;

    public Usa(String code, long visited, long sync) {
        // The null check reports the parameter as "codigo", matching the label toString prints.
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
        return "Eeuu(codigo=" + this.code + ", visitado=" + this.visited + ", sync=" + this.sync + ")";
    }

    @Override
    public int hashCode() {
        return (((this.code.hashCode() * 31) + Long.hashCode(this.visited)) * 31) + Long.hashCode(this.sync);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A Countries with identical code, visited and sync still returns false here.
        if (!(other instanceof Usa)) {
            return false;
        }
        Usa that = (Usa) other;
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
