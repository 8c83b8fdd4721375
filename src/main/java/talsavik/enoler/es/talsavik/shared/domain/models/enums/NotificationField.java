/*
 * Five notification field keys in camelCase, such as "userId" and "notificationType", which getKey
 * returns; getEntries lists them in declaration order, starting with USER_ID.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum NotificationField {
    USER_ID("userId"),
    TITLE("title"),
    BODY("body"),
    IMAGE("image"),
    NOTIFICATION_TYPE("notificationType");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String key;

    NotificationField(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return key;
    }
}
