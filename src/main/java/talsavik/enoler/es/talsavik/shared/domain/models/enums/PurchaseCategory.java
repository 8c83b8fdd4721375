/*
 * Five purchase categories, each carrying a lowercase value such as "real_money" that getValue
 * returns; getEntries lists them in declaration order, ending with OTHER.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum PurchaseCategory {
    REAL_MONEY("real_money"),
    PLAN("plan"),
    REWARD("reward"),
    MAP("map"),
    OTHER("other");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    PurchaseCategory(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
