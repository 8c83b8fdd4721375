/*
 * Three country marker sizes tied to 20, 30 and 40, rising from SMALL to BIG; getValue returns the
 * integer, and getEntries lists the constants in declaration order.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum CountryMarkerSize {
    SMALL(20),
    MEDIUM(30),
    BIG(40);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;

    CountryMarkerSize(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
