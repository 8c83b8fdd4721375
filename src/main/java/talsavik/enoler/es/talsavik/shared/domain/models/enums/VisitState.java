/*
 * Visit states, each with a readable state such as "Would like" and a Firebase value such as
 * "gustaria", which getState and getFirebaseValue return.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum VisitState {
    /**
     * NONE holds an empty Firebase value rather than null, so getFirebaseValue returns a non-null
     * string for every constant.
     */
    NONE("None", ""),
    VISITED("Visited", "visitado"),
    FAVOURITE("Favourite", "favorito"),
    WOULD_LIKE("Would like", "gustaria");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    VisitState(String state, String firebaseValue) {
        this.state = state;
        this.firebaseValue = firebaseValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getFirebaseValue() {
        return firebaseValue;
    }

    public final String getState() {
        return state;
    }

    private final String state;
    private final String firebaseValue;
}
