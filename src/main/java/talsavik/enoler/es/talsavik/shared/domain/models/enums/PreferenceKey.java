/*
 * Preference keys, each holding the key string that getKey returns. Most keys start with "pref_",
 * but PREF_ORIGIN_COUNTRY uses "pais", PREF_CHANGELOG uses "changeLogDialogCache", and the version
 * entries use "versionCode" and "versionName".
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum PreferenceKey {
    SCREEN("pref_screen"),
    PREF_ORIGIN_COUNTRY("pais"),
    PREF_MAP_TYPE_COUNTRY("pref_map_type"),
    PREF_COUNTRY_MARKER_SIZE("pref_country_marker_size"),
    PREF_CITY_MARKER_SIZE("pref_city_marker_size"),
    PREF_RESET_DB("pref_reset_database"),
    PREF_PRIVATE_USER("pref_private_user"),
    PREF_CHANGELOG("changeLogDialogCache"),
    PREF_IMPORT_BACKUP("pref_import"),
    PREF_EXPORT_BACKUP("pref_export"),
    /**
     * Here the key text differs from the constant's wording; getKey yields "pref_share_facebook",
     * and renaming the constant leaves that string unchanged.
     */
    PREF_SHARE_COUNTRY_NOTIFICATION("pref_share_facebook"),
    PREF_EARN_COINS("pref_earn_coins"),
    CATEGORY_ONLINE("pref_category_online"),
    PREF_SYNC("pref_sync"),
    PREF_DELETE_USER("pref_delete_user"),
    PREF_SHOW_VISITED("pref_show_visited"),
    PREF_SHOW_NOT_VISITED("pref_show_not_visited"),
    PREF_VERSION_CODE("versionCode"),
    PREF_VERSION_NAME("versionName");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String key;

    PreferenceKey(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return key;
    }
}
