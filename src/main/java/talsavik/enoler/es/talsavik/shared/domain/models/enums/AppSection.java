/*
 * Lists app sections, each with a numeric id and a display description; ids run 1 to 24 in
 * declaration order. Only the two legal-document entries also carry a translation key and a link;
 * every other section gets null for both through the two-argument constructor, so callers of
 * getLink or getTranslationKey must handle null.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

public enum AppSection {
    ACCOUNT(1, "Account"),
    BADGE(2, "Badge"),
    CITY(3, "City"),
    CITY_SUGGESTION(4, "City Suggestion"),
    CONTINENT(5, "Continent"),
    COUNTRY(6, "Country"),
    CURRENCY(7, "Currency"),
    LOGIN_METHOD(8, "Login Method"),
    STATUS(9, "Status"),
    TERRITORY(10, "Territory"),
    USA_STATE(11, "USA State"),
    USER(12, "User"),
    VISA_TYPE(13, "Visa Type"),
    PASSPORT(14, "Passport"),
    VISA(15, "Visa"),

    MAP_CURRENCY(16, "Map Currency"),
    MAP_FOOTBALL_STADIUM(17, "Map Football Stadium"),
    MAP_SEA_OCEAN(18, "Map Sea Ocean"),
    MAP_AIRPORT(19, "Map Airport"),

    /**
     * The four-argument form, used here and on the next constant only, adds a translation key and
     * a link to a hosted PDF.
     */
    TERMS_CONDITIONS(20, "Terms and Conditions", "terminos", "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Terms%20and%20Conditions.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
    PRIVACY_POLICY(21, "Privacy Policy", "politicas", "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Privacy%20Policy%20v3.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"),

    MAP_UNESCO(22, "Map of UNESCO"),

    STATS(23, "Stats"),
    MAP_DRIVEN(24, "Places you have driven");

    private final String description;
    private final int id;
    private final String link;
    private final String translationKey;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    AppSection(int id, String description, String translationKey, String link) {
        this.id = id;
        this.description = description;
        this.translationKey = translationKey;
        this.link = link;
    }

    /**
     * Delegates with a null translation key and link.
     */
    AppSection(int id, String description) {
        this(id, description, null, null);
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * The id is stored apart from ordinal(): ACCOUNT has ordinal 0 but id 1, so persist and
     * compare ids, never ordinals.
     */
    public final int getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTranslationKey() {
        return this.translationKey;
    }

    /**
     * Entries keep declaration order, which matches ascending id.
     */
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
