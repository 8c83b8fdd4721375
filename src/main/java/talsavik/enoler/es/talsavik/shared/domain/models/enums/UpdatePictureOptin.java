/*
 * One constant, UPDATE_PICTURE_URL, binds the AppSection value TERMS_CONDITIONS to version 1;
 * getOptin and getVersion return these, and getEntries lists that single entry.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum UpdatePictureOptin {
    UPDATE_PICTURE_URL(AppSection.TERMS_CONDITIONS, 1);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    UpdatePictureOptin(AppSection optin, int version) {
        this.optin = optin;
        this.version = version;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final AppSection getOptin() {
        return optin;
    }

    public final int getVersion() {
        return version;
    }

    private final AppSection optin;
    private final int version;
}
