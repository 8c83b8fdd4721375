/*
 * Wraps a non-null PlaceDto2 in a PlaceDtoWrapper, creating a new wrapper on each call.
 */
package datetime;

import internal.Intrinsics;

public abstract class WrapperFactoryKt {
    public static final PlaceDtoWrapper wrap(PlaceDto2 $this$wrap) {
        Intrinsics.checkNotNullParameter($this$wrap, "<this>");
        return new PlaceDtoWrapper($this$wrap);
    }
}
