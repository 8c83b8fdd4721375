package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * would_like goes at index 0, latitude at 1 and longitude at 2, in the placeholder order of the
 * would_like UPDATE.
 */
final class CityWouldLikeBinder extends Lambda implements Function1 {
    final long wouldLike;
    final String latitude;
    final String longitude;

    CityWouldLikeBinder(long wouldLike, String latitude, String longitude) {
        super(1);
        this.wouldLike = wouldLike;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final void bind(u4.e_2 $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.c(0, wouldLike);
        $this$execute.a(1, latitude);
        $this$execute.a(2, longitude);
    }

    @Override
    public Object invoke(Object o) {
        bind((u4.e_2) o);
        return Unit.INSTANCE;
    }
}
