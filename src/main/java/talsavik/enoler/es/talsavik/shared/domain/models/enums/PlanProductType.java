package talsavik.enoler.es.talsavik.shared.domain.models.enums;

/**
 * Each constant carries a lowercase string value that differs from its name. For example,
 * BUSINESS_PURCHASE maps to "business_plan_purchase".
 */
public enum PlanProductType {
    SKU("sku"),
    ECONOMY_PLAN("economy_plan"),
    BUSINESS_PURCHASE("business_plan_purchase"),
    FIRST_CLASS_PURCHASE("first_class_plan_purchase"),
    FIRST_CLASS_UPGRADE("first_class_plan_upgrade");

    private final String value;
    private static final bf.a_2 $ENTRIES = bf.b_2.a(values());

    PlanProductType(String value) {
        this.value = value;
    }

    public static bf.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
