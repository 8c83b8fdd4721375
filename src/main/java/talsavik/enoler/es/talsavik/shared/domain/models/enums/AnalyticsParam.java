/*
 * Names analytics parameters, each carrying the string sent as its key; the two location entries
 * hold "LATITUDE" and "LONGITUDE", not their constant names, so callers must use getValue rather
 * than name().
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

public enum AnalyticsParam {
    RECEIVER("RECEIVER"),
    LOCATION_LATITUDE("LATITUDE"),
    LOCATION_LONGITUDE("LONGITUDE"),
    SEARCH_TYPE("SEARCH_TYPE"),
    TYPE_SEARCH("TYPE_SEARCH"),
    TYPE_CLICK("TYPE_CLICK"),
    SEARCH("SEARCH");

    private final String value;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    AnalyticsParam(String value) {
        this.value = value;
    }

    /**
     * Kotlin EnumEntries list built once from values() when the class loads.
     */
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
