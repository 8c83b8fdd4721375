/*
 * Tags messages as error, information or success, each with the lowercase string returned by
 * getType.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

public enum MessageType {
    ERROR("error"),
    INFORMATION("information"),
    SUCCESS("success");

    private final String type;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    MessageType(String type) {
        this.type = type;
    }

    /**
     * Entries keep declaration order.
     */
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
