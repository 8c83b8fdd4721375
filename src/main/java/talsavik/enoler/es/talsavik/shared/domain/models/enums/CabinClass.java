/*
 * Four cabin classes, each carrying a fixed lowercase string that getValue returns; getEntries
 * lists the constants in declaration order, from ECONOMY to PREMIUM.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum CabinClass {
    ECONOMY("economy"),
    BUSINESS("business"),
    FIRST_CLASS("first_class"),
    PREMIUM("premium");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    private final String value;

    CabinClass(String value) {
        this.value = value;
    }
}
