/*
 * Serialization error for an unrecognised field index; for example, index 7 gives "An unknown
 * field for index 7".
 */
package serialization;

public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        this("An unknown field for index " + index);
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
