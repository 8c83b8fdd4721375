/*
 * Credits third-party software and data sources, each constant holding a software name, an author
 * or owner, and a web address, all three given as non-null strings in every constant. Constants
 * are declared in alphabetical order of their names, so a list built from getEntries comes out
 * sorted.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

public enum OpenSourceLicense {
    ALPHA_VANTAGE("Alpha Vantage", "Alpha Vantage Inc.", "https://www.alphavantage.co/"),
    CHANGELOGS("ChangeLogs", "Tobias Kern", "https://code.example/ChangeLogLib"),
    CIRCLE_IMAGEVIEW("CircleImageView", "imageview-dev", "https://code.example/CircleImageView"),
    EASY_IMAGE("EasyImage", "easyimage-dev", "https://code.example/EasyImage"),
    ESLEMA("Eslema", "Universidad de Oviedo", "https://eslema.it.uniovi.es/comun/traductor.php"),
    FREEPIK("Freepik", "Graphic Resources S.L.", "https://www.freepik.com/"),
    HENLEY_AND_PARTNERS("Henley & Partners Passport Index", "Henley & Partners", "https://www.henleypassportindex.com/passport"),
    ICONS("Rounded World Flags", "flagmaker", "http://www.iconspedia.com/pack/rounded-world-flags-241/"),
    MATERIAL_CHIP_VIEW("material-chip-view", "chipview-dev", "https://code.example/material-chip-view"),
    MATERIAL_EDITTEXT("MaterialEditText", "edittext-dev", "https://code.example/MaterialEditText"),
    MATERIAL_SEARCH_VIEW("MaterialSearchView", "Carlos Ferrer", "https://code.example/MaterialSearchView"),
    MOKO("Moko", "Icerock Development", "https://moko.icerock.dev/"),
    MONTH_AND_YEAR_PICKER("MonthAndYearPicker", "picker-dev", "https://code.example/MonthAndYearPicker"),
    PASSPORT_INDEX("Passport Index", "Arton", "https://www.passportindex.org/"),
    PICASSO("Picasso", "Square", "http://square.github.io/picasso/"),
    SMART_APP_RATE("smart-app-rate", "codemybrainsout", "https://github.com/codemybrainsout/smart-app-rate"),
    SPARK_BUTTON("SparkButton", "spark-dev", "https://code.example/SparkButton"),
    SWEET_ALERT("Sweet Alert", "alert-dev", "https://code.example/sweet-alert-dialog"),
    TAP_TARGET_VIEW("TapTargetView", "KeepSafe", "https://github.com/KeepSafe/TapTargetView");

    /**
     * Fields are declared author first, but the constructor takes the software name first.
     */
    private final String author;
    private final String software;
    private final String url;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * Arguments run software, author, url; because all three are strings, swapping the first two
     * in a new constant compiles fine but shows the name and author in each other's place.
     */
    OpenSourceLicense(String software, String author, String url) {
        this.software = software;
        this.author = author;
        this.url = url;
    }

    public final String getAuthor() {
        return author;
    }

    public final String getSoftware() {
        return software;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Follows declaration order, so a new constant must be inserted in its alphabetical place for
     * lists built from this to stay sorted.
     */
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
