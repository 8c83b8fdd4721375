package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import bf.EnumEntries;

public enum FriendshipNotification {
    /**
     * The id is the fixed int 112233, so every FRIENDSHIP notification carries the same id.
     */
    FRIENDSHIP("friendship", 112233);

    private static final EnumEntries $ENTRIES = bf.b_2.a(values());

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
