/*
 * Keys for statistics, each carrying the string used to name a stat. The strings follow no single
 * pattern: PIB is upper case, most ratio keys start with "ratio_", and several differ from their
 * constant names (RICHEST is "rich", EUROPE_RATIO is "ratio_europa", PASSPORT_SCORE is
 * "visa_passport_score"), so lookups must go through getValue, not name().
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

public enum StatKey {
    PIB("PIB"),
    AREA("area"),
    POPULATION("population"),
    DENSITY("density"),
    GEOGRAPHY("geography"),
    PREMIUM("premium"),
    RATIO("ratio"),
    RICHEST("rich"),
    POOREST("poor"),
    BIGGEST("biggest"),
    SMALLEST("smallest"),
    MOST_POPULATED("most_populated"),
    LESS_POPULATED("less_populated"),
    MOST_DENSITY("most_density"),
    LESS_DENSITY("less_density"),
    NORTHERNMOST_COUNTRY("northernmost_country"),
    SOUTHERNMOST_COUNTRY("southernmost_country"),
    EASTERNMOST_COUNTRY("easternmost_country"),
    WESTERNMOST_COUNTRY("westernmost_country"),
    NORTHERNMOST_CITY("northernmost_city"),
    SOUTHERNMOST_CITY("southernmost_city"),
    EASTERNMOST_CITY("easternmost_city"),
    WESTERNMOST_CITY("westernmost_city"),
    /**
     * VISITED_COUNTRIES and CITIES use the "ratio_" prefix while VISITED_CITIES is "visited_city",
     * so match on the exact string rather than on the naming pattern.
     */
    VISITED_COUNTRIES("ratio_countries"),
    VISITED_CITIES("visited_city"),
    CITIES("ratio_city"),
    FAVOURITE_CITY("favourite_city"),
    WOULD_LIKE_CITY("would_like_city"),
    VISITED_CONTINENTS("ratio_continents"),
    VISITED_TERRITORIES("ratio_territories"),
    VISITED_USA_STATES("ratio_usa_states"),
    AFRICA_RATIO("ratio_africa"),
    AMERICA_RATIO("ratio_america"),
    ASIA_RATIO("ratio_asia"),
    EUROPE_RATIO("ratio_europa"),
    OCEANIA_RATIO("ratio_oceania"),
    PASSPORT_SCORE("visa_passport_score"),
    VISA_FREE("visa_free"),
    VISA_ON_ARRIVAL("visa_on_arrival"),
    /**
     * Visa keys carry no "ratio_" prefix, unlike the visited-area keys above.
     */
    VISA_REQUIRED("visa_required");

    private final String value;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    StatKey(String value) {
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
