/*
 * A single constant, FRIENDSHIP, pairs the code "friendship" with the fixed notification id
 * 112233, which getCode and getNotificationId return; getEntries lists that one entry, so every
 * use gets the same id.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum FriendshipNotification {
    FRIENDSHIP("friendship", 112233);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    FriendshipNotification(String code, int notificationId) {
        this.code = code;
        this.notificationId = notificationId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }

    public final int getNotificationId() {
        return notificationId;
    }

    private final String code;
    private final int notificationId;
}
