package talsavik.enoler.es.talsavik.shared.domain.models.enums;

/**
 * Values are three-letter ISO 4217 currency codes. EURO is the only constant whose name differs
 * from its code ("EUR").
 */
public enum CurrencyCode {
    EURO("EUR"),
    GBP("GBP"),
    USD("USD"),
    DKK("DKK"),
    AUD("AUD"),
    CHF("CHF");

    private final String value;
    private static final bf.a_2 $ENTRIES = bf.b_2.a(values());

    CurrencyCode(String value) {
        this.value = value;
    }

    public static bf.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
