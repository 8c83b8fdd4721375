/*
 * IllegalArgumentException subtype whose single constructor takes a cause that must be non-null.
 */
package datetime;

import internal.Intrinsics;

public final class InvalidInstantException extends IllegalArgumentException {
    public InvalidInstantException(Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
