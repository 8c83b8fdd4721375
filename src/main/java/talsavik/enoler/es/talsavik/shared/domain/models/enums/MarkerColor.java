/*
 * Maps marker colours to strings prefixed "material_", read through getValue.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

public enum MarkerColor {
    RED("material_red"),
    GREEN("material_green"),
    ORANGE("material_orange");

    private final String value;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    MarkerColor(String value) {
        this.value = value;
    }

    /**
     * Entries keep declaration order.
     */
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
