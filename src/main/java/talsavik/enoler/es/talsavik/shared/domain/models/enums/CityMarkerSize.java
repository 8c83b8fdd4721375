/*
 * Three city marker sizes, each bound to a fixed integer (25, 35 and 45) that rises from SMALL to
 * BIG and is returned by getValue; getEntries lists the constants in declaration order.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum CityMarkerSize {
    SMALL(25),
    MEDIUM(35),
    BIG(45);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    CityMarkerSize(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    private final int value;
}
