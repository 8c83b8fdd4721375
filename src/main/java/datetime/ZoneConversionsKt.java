/*
 * Converts between local date-times (Date2) and instants (Instant2) using the ZoneId held by a
 * TimeZoneHolder, and reports whether a zone's rules use one fixed offset.
 */
package datetime;

import internal.Intrinsics;

import j$.time.DateTimeException;
import j$.time.LocalDateTime;
import j$.time.ZoneId;

abstract class ZoneConversionsKt {
    public static final boolean isFixedOffset2(ZoneId $this$isFixedClassEquivalent) {
        return computeFixedOffset($this$isFixedClassEquivalent);
    }

    private static final boolean computeFixedOffset(ZoneId id) {
        boolean fixed = false;
        try {
            fixed = id.getRules().isFixedOffset();
        } catch (ArrayIndexOutOfBoundsException e) {
            // Rules that cannot be inspected count as not fixed.
        }
        return fixed;
    }
    
    public static final Instant2 convertToInstant(Date2 $this$toInstantUsingOffset, TimeZoneHolder timeZone) {
        Intrinsics.checkNotNullParameter($this$toInstantUsingOffset, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // atZone resolves local times a zone skips or repeats: in a gap the time moves later by
        // the gap length, so 02:30 inside a one-hour gap starting at 02:00 becomes 03:30, and in
        // an overlap the earlier offset is chosen.
        Instant2 instant2 = new Instant2($this$toInstantUsingOffset.getValue().
                atZone(timeZone.getZoneId()).
                toInstant());
        return instant2;
    }

    public static final Date2 convertToLocalDateTime(Instant2 $this$toLocalDateTimeUsingOffset, TimeZoneHolder timeZone) {
        Intrinsics.checkNotNullParameter($this$toLocalDateTimeUsingOffset, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        try {
            // ofInstant throws DateTimeException when the result falls outside LocalDateTime's
            // range; it is rethrown unchecked as DateTimeWrapperException with the original as
            // cause.
            Date2 date2 =
                    new Date2(LocalDateTime.ofInstant($this$toLocalDateTimeUsingOffset.getValue(), timeZone.getZoneId()));

            return date2;
        } catch (DateTimeException e) {
            throw new DateTimeWrapperException(e);
        }
    }
}
