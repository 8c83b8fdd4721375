/*
 * Six map overlays, each holding a code with a "map_" prefix that getCode returns. OCEAN_SEA maps
 * to "map_sea_ocean" and STADIUM_FOOTBALL maps to "map_football_stadium", so their codes reverse
 * the word order of the constant names.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum MapOverlay {
    AIRPORT("map_airport"),
    CURRENCY("map_currency"),
    DRIVEN("map_driven"),
    OCEAN_SEA("map_sea_ocean"),
    STADIUM_FOOTBALL("map_football_stadium"),
    UNESCO("map_unesco");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String code;

    MapOverlay(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }
}
