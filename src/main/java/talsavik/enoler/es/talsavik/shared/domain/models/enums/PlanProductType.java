/*
 * Names purchase product types by string identifier; the three paid-plan strings tell purchase
 * from upgrade by their suffix, while SKU and ECONOMY_PLAN carry neither suffix.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

public enum PlanProductType {
    SKU("sku"),
    ECONOMY_PLAN("economy_plan"),
    BUSINESS_PURCHASE("business_plan_purchase"),
    FIRST_CLASS_PURCHASE("first_class_plan_purchase"),
    FIRST_CLASS_UPGRADE("first_class_plan_upgrade");

    private final String value;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    PlanProductType(String value) {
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
