/*
 * Builds a Date2 from a CalendarDate's year, month and day plus separately given hour, minute,
 * second and nanosecond.
 */
package datetime;

import internal.Intrinsics;

public abstract class DateTimeFactoryKt {
    public static final Date2 createDate(CalendarDate $this$create,
            int hour, int minute, int second, int nanosecond) {
        Intrinsics.checkNotNullParameter($this$create, "<this>");
        return new Date2($this$create.getYear(), $this$create.getMonthNumber(),
                $this$create.getDayOfMonth(), hour, minute, second, nanosecond);
    }

    public static Date2 createDateWithDefaults(CalendarDate $this$createWithDefaults,
            int hour, int minute, int second, int nanosecond, int mask, Object marker) {
        // Bit 4 of mask zeroes second and bit 8 zeroes nanosecond, while hour and minute always
        // pass through; for example mask 12 gives hh:mm:00.0.
        return createDate($this$createWithDefaults,
                hour, minute,
                (mask & 4) != 0 ? 0 : second, (mask & 8) != 0 ? 0 : nanosecond);
    }
}
