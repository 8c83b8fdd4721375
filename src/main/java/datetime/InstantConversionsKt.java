/*
 * Converts an Instant2 to a Date2 and back in a given TimeZoneHolder by delegating each call to
 * ZoneConversionsKt, adding no logic of its own.
 */
package datetime;

public abstract class InstantConversionsKt {
    public static final Date2 toLocalDateTime(Instant2 $this$atZone,
            TimeZoneHolder timeZone) {
        return ZoneConversionsKt.convertToLocalDateTime($this$atZone, timeZone);
    }

    public static final Instant2 toInstant(Date2 $this$toInstantUsingOffset,
            TimeZoneHolder timeZone) {
        return ZoneConversionsKt.convertToInstant($this$toInstantUsingOffset,
                timeZone);
    }
}
