/*
 * Unchecked exception that wraps a cause, which is checked to be non-null after super runs.
 */
package datetime;

import internal.Intrinsics;

public final class DateTimeWrapperException extends RuntimeException {
    public DateTimeWrapperException(Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
