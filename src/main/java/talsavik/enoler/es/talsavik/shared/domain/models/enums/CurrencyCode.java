/*
 * Maps currencies to three-letter code strings; EURO holds "EUR", so matching against stored codes
 * must use getValue, not name().
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

public enum CurrencyCode {
    EURO("EUR"),
    GBP("GBP"),
    USD("USD"),
    DKK("DKK"),
    AUD("AUD"),
    CHF("CHF");

    private final String value;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    CurrencyCode(String value) {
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
