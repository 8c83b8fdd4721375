/*
 * Keys for synchronised data, each holding a camelCase string that getValue returns. Data keys
 * such as "countries" sit beside "lastUpdated" keys: six data keys have a matching lastUpdated
 * entry, while COUNTRY and LOCATIONS have none, and LAST_UPDATED_CONTINENTS has no data key.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum SyncDataKey {
    CURRENCIES("currencies"),
    COUNTRY("country"),
    USA_STATES("usaStates"),
    COUNTRIES("countries"),
    TERRITORIES("territories"),
    LOCATIONS("locations"),
    VISAS("visas"),
    PASSPORTS("passports"),
    LAST_UPDATED_COUNTRIES("lastUpdatedCountries"),
    LAST_UPDATED_CURRENCIES("lastUpdatedCurrencies"),
    LAST_UPDATED_CONTINENTS("lastUpdatedContinents"),
    LAST_UPDATED_USA_STATES("lastUpdatedUsaStates"),
    LAST_UPDATED_TERRITORIES("lastUpdatedTerritories"),
    LAST_UPDATED_VISAS("lastUpdatedVisas"),
    LAST_UPDATED_PASSPORTS("lastUpdatedPassports");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    private final String value;

    SyncDataKey(String value) {
        this.value = value;
    }
}
