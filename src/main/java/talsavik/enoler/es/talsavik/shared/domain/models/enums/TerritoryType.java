/*
 * Classifies territories with a numeric id from 1 to 7 in declaration order and a display
 * description.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

public enum TerritoryType {
    EXTERNAL_TERRITORY(1, "External territory"),
    SPECIAL_ADMINISTRATIVE_REGION(2, "Special administrative region"),
    CONSTITUENT_COUNTRY(3, "Constituent country"),
    SPECIAL_MUNICIPALITY(4, "Special municipality"),
    AUTONOMOUS_REGION(5, "Autonomous region"),
    DISPUTED_TERRITORY(6, "Disputed territory"),
    ASSOCIATED_TERRITORY(7, "Associated territory");

    private final String description;
    private final int id;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    TerritoryType(int id, String description) {
        this.id = id;
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    /**
     * The id is one more than ordinal() for each constant, but it is a separate stored value:
     * reordering the constants changes ordinal() while id stays fixed, so persist ids.
     */
    public final int getId() {
        return id;
    }

    /**
     * Entries keep declaration order.
     */
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
