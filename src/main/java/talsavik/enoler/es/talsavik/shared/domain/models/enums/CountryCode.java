/*
 * Country, region and territory constants, each holding a code string that getCode returns. Most
 * codes are two letters, while the territory constants, CURAZAO and USA_NEW_YORK use hyphenated
 * codes such as "DK-GL" or "US-NY". getEntries lists the constants in declaration order.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum CountryCode {
    USA("US"),
    DENMARK("DK"),
    SWITZERLAND("CH"),
    AUSTRALIA("AU"),
    CANADA("CA"),
    JAPAN("JP"),
    SPAIN("ES"),
    GERMANY("DE"),
    UNITED_KINGDOM("UK"),
    DOMINICAN_REPUBLIC("DO"),
    VATICAN("VA"),
    HONG_KONG("HK"),
    MACAO("MO"),
    CURAZAO("NL-CW"),
    UKRAINE("UA"),
    ITALY("IT"),
    VENEZUELA("VE"),
    GREECE("GR"),
    HONDURAS("HN"),
    HAITI("HT"),
    INDIA("IN"),
    ICELAND("IS"),
    SCOTLAND("RE"),
    MACEDONIA("MK"),
    WALES("RG"),
    ENGLAND("RI"),
    IRELAND("RH"),
    KOSOVO("KS"),
    GREENLAND("GL"),
    PUERTO_RICO("PR"),
    EUROPE("EU"),
    AMERICA("AC"),
    OCEANIA("OC"),
    AFRICA("AA"),
    ASIA("AS"),
    TERRITORY_PUERTO_RICO("UM-PR"),
    TERRITORY_GREENLAND("DK-GL"),
    TERRITORY_HONG_KONG("CN-HK"),
    TERRITORY_MACAO("CN-MO"),
    TERRITORY_GIBRALTAR("GB-GI"),
    USA_NEW_YORK("US-NY");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * The code is a plain string, so GREENLAND ("GL") and TERRITORY_GREENLAND ("DK-GL") differ
     * only by their codes; nothing here maps a code back to its constant.
     */
    private final String code;

    CountryCode(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }
}
