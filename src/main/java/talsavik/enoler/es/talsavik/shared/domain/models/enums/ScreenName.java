/*
 * Four screen names, GUIDE, LOGIN, MAIN and MAINTENANCE, each holding the lowercase name that
 * getScreenName returns; getEntries lists them in declaration order.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum ScreenName {
    GUIDE("guide"),
    LOGIN("login"),
    MAIN("main"),
    MAINTENANCE("maintenance");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String screenName;

    ScreenName(String screenName) {
        this.screenName = screenName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getScreenName() {
        return screenName;
    }
}
