/*
 * Gathers table names, column names and two FIREBASE_-prefixed names as string constants. The
 * strings mix Spanish and English words and often differ from the constant names (TABLE_USA is
 * "eeuu", COL_EMAIL is "e-mail"), so code must always read getValue rather than name().
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

public enum DatabaseSchema {
    TABLE_COUNTRIES("paises"),
    TABLE_TERRITORIES("territories"),
    TABLE_USA("eeuu"),
    TABLE_PICTURES("pictures"),

    /**
     * COL_CODIGO and COL_CODE hold different strings; use the one the table in question actually
     * has.
     */
    COL_CODIGO("codigo"),
    COL_CODE("code"),
    COL_NOMBRE("nombre"),
    COL_VISITADO("visitado"),
    COL_DELETED("deleted"),
    COL_GUSTARIA("gustaria"),
    COL_FAVORITO("favorito"),
    COL_LATITUD("latitud"),
    COL_LONGITUD("longitud"),
    COL_SYNC("sync"),
    COL_ESTADO("estado"),
    COL_STATE("state"),
    COL_SUB_STATE("substate"),
    COL_GIVEN_NAME("given_name"),
    COL_LOCALE("locale"),
    COL_COUNTRY("country"),
    COL_EMAIL("e-mail"),
    COL_URI("uri"),
    COL_PLACE_CODE("place_code"),
    COL_CITY_CODE("city_code"),
    COL_DATE("date"),
    COL_ALLOWED_SHOW("allowed_show"),

    /**
     * Unlike the entries above, these two carry the FIREBASE_ prefix rather than TABLE_ or COL_.
     */
    FIREBASE_CITIES("ciudades"),
    FIREBASE_PRODUCTS("products");

    private final String value;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    DatabaseSchema(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
