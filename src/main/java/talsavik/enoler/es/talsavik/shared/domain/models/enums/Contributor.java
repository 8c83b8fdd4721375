/*
 * Credits contributors, each constant holding a display name, a collaboration tag and an optional
 * URL. For most entries the tag is a short code in mixed case such as "ES", "uk" or "ast"; a few
 * use a word like "Betatester", "photo", "ic_dev" or "ic_review" instead. The same display name
 * can appear under several constants with different tags, so grouping by person means grouping on
 * getPersonName. Only three constants pass a URL; the rest start with null.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

public enum Contributor {
    ENOL_SIMON_SPA("Dario Vance", "ES"),
    ENOL_SIMON_ENG("Dario Vance", "uk"),
    ENOL_SIMON_AST("Dario Vance", "ast"),

    YEVGENIYA_CHUMAK("Nadia Korin", "uk"),
    OLENA_PAZUKHA_UKR("Oksana Brel", "UA"),
    MIRKA_LUTSIV_UKR("Lida Morov", "UA"),
    MIRKA_LUTSIV_RUS("Lida Morov", "RU"),

    PAULI_NORDMAN_ENG("Eero Salo", "uk"),
    PAULI_NORDMAN_FIN("Eero Salo", "FI"),

    JANIS_CHRISTODULOW("Lukas Brenner", "DE"),
    YANNE_UHLEKE("Jonas Falk", "DE"),
    JOHANNES_HERTLE("Felix Amsel", "DE"),

    MARK_SARKOZI("Bence Vadas", "HU"),
    PAVOL_KUBIK("Marek Hrad", "SK"),
    LAURENTIU_DINU("Radu Vlasie", "RO"),
    SONIA_LUGOWOJ("Ewa Kord", "PL"),
    JOANNA_BAKULA("Marta Zielna", "PL"),
    TUNAHAN_YENICERI("Emre Yalın", "TR"),
    GIUSEPPE_PETROZZINO("Marco Vento", "IT"),
    LUIS_RODRIGUES("Tiago Prado", "PT"),
    QUENTIN_CARRISSIMO("Hugo Lefranc-Morel", "FR"),
    ROMAIN_RONDEL("Bastien Roux", "FR"),
    JULIEN_BONELLO("Louis Vernet", "FR"),

    ANTONIO_RUIZ("Pablo Serna", "Betatester"),
    GUILLERMO_LOPEZ("Diego Albar", "photo", "https://photos.example/portfolio/"),
    JOSUA_LENGWENATH("Tobias Kern", "ic_dev"),
    IRISIK_LOGVINETS("Алеся Вербина", "BY"),
    DAMJAN_ILIC("Luka Maric", "HR"),

    TAIMIENPHI("Taimienphi", "ic_review", "https://taimienphi.vn/download-world-traveller-84773"),
    MY_GPS_TOOLS("My GPS Tools", "ic_review", "https://mygpstools.com/travelling-map-apps-visited-places"),

    LUIZ_HOLANDA("Caio Brandao", "BR"),

    YERASSIMOS_STAVARIS("Petros Alexiou", "GR"),
    SAMUEL_PAHUS("Mikkel Dahl", "DK"),
    YANN_SCORDIA("Erwan Kerlo", "FR"),
    ROBYN_MEYER("Tamar Beridze", "GE"),
    NIKOS_DOULOS("Σπύρος Μαρκάκης", "GR");

    private final String personName;
    private final String collaboration;
    /**
     * Unlike the other fields, url is not final and has a setter; since each enum constant is a
     * single shared instance, a URL set at runtime is seen by every user of that constant until
     * the process ends.
     */
    private String url;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    Contributor(String personName, String collaboration, String url) {
        this.personName = personName;
        this.collaboration = collaboration;
        this.url = url;
    }

    /**
     * Delegates with a null URL.
     */
    Contributor(String personName, String collaboration) {
        this(personName, collaboration, null);
    }

    public final String getCollaboration() {
        return collaboration;
    }

    public final String getPersonName() {
        return personName;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Replaces the URL on the shared constant itself, not on a copy.
     */
    public final void setUrl(String url) {
        this.url = url;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
