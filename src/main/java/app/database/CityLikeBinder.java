package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the two prefixes for the LIKE delete. The SQL appends '%' to each, so "10.5" also matches
 * a stored "10.59".
 */
final class CityLikeBinder extends Lambda implements Function1 {
    final String latitude;
    final String longitude;

    CityLikeBinder(String latitude, String longitude) {
        super(1);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final void bind(u4.e_2 $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.a(0, latitude);
        $this$execute.a(1, longitude);
    }

    @Override
    public Object invoke(Object o) {
        bind((u4.e_2) o);
        return Unit.INSTANCE;
    }
}
