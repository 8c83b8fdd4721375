/*
 * Visa types, each holding two strings: a value, mostly prefixed "visa_", such as "visa_free", and
 * a camelCase code such as "llegadaElectronica". Nothing here maps either string back to a
 * constant.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.enums;

import kotlin.enums.EnumEntries;

public enum VisaType {
    FREE("visa_free", "libre"),
    ARRIVAL("visa_on_arrival", "llegada"),
    REQUIRED("visa_required", "requerida"),
    TOURISTIC("visa_touristic", "tarjetaTurista"),
    REGISTER("visa_register", "registro"),
    ARRIVAL_ELECTRONIC("visa_on_arrival_electronic", "llegadaElectronica"),
    ELECTRONIC("visa_electronic", "electronica"),
    /**
     * VWP and ETA have values without the "visa_" prefix, and ETA uses "eta" for both its value
     * and its code.
     */
    VWP("vwp", "exencionVisado"),
    ETA("eta", "eta"),
    NOT_ADMITTED("visa_not_admited", "noAdmitida");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;
    private final String code;

    VisaType(String value, String code) {
        this.value = value;
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }

    public final String getValue() {
        return value;
    }
}
