/*
 * Four map types, each with a lowercase key and an integer value. The values do not follow
 * declaration order: TERRAIN, declared last, has 3, and HYBRID has 4, so ordinal() plus one does
 * not give getValue().
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum MapType {
    ROADMAP("roadmap", 1),
    SATELLITE("satellite", 2),
    HYBRID("hybrid", 4),
    TERRAIN("terrain", 3);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    MapType(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return key;
    }

    public final int getValue() {
        return value;
    }

    private final String key;
    private final int value;
}
