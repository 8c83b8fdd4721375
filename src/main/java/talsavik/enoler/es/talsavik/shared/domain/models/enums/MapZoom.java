/*
 * Defines map zoom levels, each with a display value and an integer distance, and turns a value
 * string back into its level. A static map keyed by value is filled once when the class loads; the
 * static fromValue hands off to the Companion, which looks the string up there and falls back to
 * NONE for null or unknown input, so it never returns null.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public enum MapZoom {
    NONE("None", 0),
    SMALL("Small", 1),
    MEDIUM("Medium", 5),
    BIG("Big", 7);

    private final int distance;
    private final String value;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * Keyed by value; all four values differ, so no entry overwrites another.
     */
    private static final Map<String, MapZoom> zoom;

    // Zoom levels indexed by their value
    static {
        MapZoom[] values = values();
        // For four constants the computed capacity is below 16, so coerceAtLeast raises the
        // initial size to 16.
        int capacity = MapsKt.mapCapacity(values.length);
        Map<String, MapZoom> linkedHashMap = new LinkedHashMap<>(kotlin.ranges.RangesKt.coerceAtLeast(capacity, 16));
        for (MapZoom mapZoom : values) {
            linkedHashMap.put(mapZoom.value, mapZoom);
        }
        // Filled before any call to fromValue can run, since static initialisation completes
        // first.
        zoom = linkedHashMap;
    }

    MapZoom(String value, int distance) {
        this.value = value;
        this.distance = distance;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getDistance() {
        return distance;
    }

    public final String getValue() {
        return value;
    }

    public static MapZoom fromValue(String value) {
        // Static entry point so Java callers need not go through Companion.
        return Companion.fromValue(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public final MapZoom fromValue(String value) {
            MapZoom mapZoom;
            // E.g. "Medium" gives MEDIUM with distance 5, while "medium" or null gives NONE with
            // distance 0, since the lookup is case-sensitive.
            if (value == null) {
                mapZoom = MapZoom.NONE;
            } else {
                mapZoom = zoom.get(value);
                if (mapZoom == null) {
                    mapZoom = MapZoom.NONE;
                }
            }

            return mapZoom;
        }
    }
}
