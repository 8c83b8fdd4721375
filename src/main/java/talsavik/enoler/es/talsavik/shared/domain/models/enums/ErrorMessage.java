/*
 * Holds fixed error message strings, exposed through getMessage, that code can compare against the
 * text of an error it receives.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

public enum ErrorMessage {
    NOT_AUTHENTICATED("Not authenticated"),
    /**
     * This entry and the next are two wordings of a null 'id' read, so matching only one would
     * miss the other.
     */
    ID_NULL("Cannot read property 'id' of null"),
    ID_NULL_AFTER_BUILD("Cannot read properties of null (reading 'id')"),
    UNIQUE_KEY("Validation error"),
    NOT_VALID_NICKNAME("Not valid nickname");

    private final String message;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    ErrorMessage(String message) {
        this.message = message;
    }

    /**
     * Entries keep declaration order.
     */
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getMessage() {
        return message;
    }
}
