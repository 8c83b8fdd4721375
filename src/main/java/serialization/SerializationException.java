/*
 * Base serialization error; because it extends IllegalArgumentException, it is unchecked and can
 * be caught as that type.
 */
package serialization;

public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }

    public SerializationException(String message) {
        super(message);
    }
}
