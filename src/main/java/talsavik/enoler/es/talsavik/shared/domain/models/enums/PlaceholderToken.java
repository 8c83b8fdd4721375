/*
 * Placeholder tokens, each a code wrapped in double underscores, such as "__COUNTRY__", which
 * getCode returns. getEntries lists them in declaration order, which is alphabetical by constant
 * name.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum PlaceholderToken {
    AMOUNT("__AMOUNT__"),
    AREA("__AREA__"),
    BIGGEST_CITY("__BIGGEST_CITY__"),
    CAPITAL("__CAPITAL__"),
    CATEGORY("__CATEGORY__"),
    CITIES("__CITIES__"),
    /**
     * The code "__CITIES_FAV__" is shorter than the constant name, so a token's text cannot be
     * derived from name().
     */
    CITIES_FAVOURITES("__CITIES_FAV__"),
    CONTINENT("__CONTINENT__"),
    CONTINENTS("__CONTINENTS__"),
    COUNTRIES("__COUNTRIES__"),
    COUNTRY("__COUNTRY__"),
    CURRENCY("__CURRENCY__"),
    CURRENCY_INPUT("__CURRENCY_INPUT__"),
    CURRENCY_OUTPUT("__CURRENCY_OUTPUT__"),
    DATE("__DATE__"),
    DISCOUNT("__DISCOUNT__"),
    ELEMENTS("__ELEMENTS__"),
    FRIENDS("__FRIENDS__"),
    GDP("__GDP__"),
    LIST_ENTITIES("__LIST_ENTITIES__"),
    NICKNAME("__NICKNAME__"),
    PHONE_CODE("__PHONE_CODE__"),
    /**
     * Each code ends with closing underscores, so "__PLACE__" does not occur inside "__PLACES__"
     * and similar tokens do not overlap when searched for as substrings.
     */
    PLACE("__PLACE__"),
    PLACES("__PLACES__"),
    POPULATION("__POPULATION__"),
    PREMIUM_MAPS("__PREMIUM_MAPS__"),
    REQUESTS("__REQUESTS__"),
    SALE("__SALE__"),
    TERRITORIES("__TERRITORIES__"),
    TITLE("__TITLE__"),
    USA_STATES("__USA_STATES__"),
    VISA_TYPE("__VISA_TYPE__");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String code;

    PlaceholderToken(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }
}
