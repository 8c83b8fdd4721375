/*
 * IllegalArgumentException subtype whose only constructor wraps a cause, checked to be non-null.
 */
package datetime;

import internal.Intrinsics;

public final class InvalidZoneException extends IllegalArgumentException {
    public InvalidZoneException(Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
