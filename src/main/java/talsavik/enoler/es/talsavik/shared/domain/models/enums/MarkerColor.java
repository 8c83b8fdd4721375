package talsavik.enoler.es.talsavik.shared.domain.models.enums;

/**
 * Values are name strings such as "material_red", not numeric colors.
 */
public enum MarkerColor {
    RED("material_red"),
    GREEN("material_green"),
    ORANGE("material_orange");

    private final String value;
    private static final bf.a_2 $ENTRIES = bf.b_2.a(values());

    MarkerColor(String value) {
        this.value = value;
    }

    public static bf.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
