/*
 * Names eight data files by file name, each ending in ".json.crypt", and getValue returns that
 * name unchanged; getEntries lists them in declaration order.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum EncryptedDataFile {
    COUNTRIES("countries.json.crypt"),
    CONTINENTS("continents.json.crypt"),
    CURRENCIES("currencies.json.crypt"),
    USA_STATES("usa_states.json.crypt"),
    TERRITORIES("territories.json.crypt"),
    PASSPORTS("passports.json.crypt"),
    RANKING("ranking.json.crypt"),
    PRODUCTS("products.json.crypt");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Holds a bare file name with no directory part, so where the file is located is not fixed
     * here.
     */
    private final String value;

    EncryptedDataFile(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
