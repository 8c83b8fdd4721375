package talsavik.enoler.es.talsavik.shared.domain.models.enums;

/**
 * getType() returns the lowercase form of each name; for example, SUCCESS gives "success".
 */
public enum MessageType {
    ERROR("error"),
    INFORMATION("information"),
    SUCCESS("success");

    private final String type;
    private static final bf.a_2 $ENTRIES = bf.b_2.a(values());

    MessageType(String type) {
        this.type = type;
    }

    public static bf.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
