package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Index 0 takes the favourite flag, then latitude and longitude, in the placeholder order of
 * UPDATE cities SET favourite = ? WHERE latitude = ? AND longitude = ?.
 */
final class CityFavouriteBinder extends Lambda implements Function1 {
    final long favourite;
    final String latitude;
    final String longitude;

    CityFavouriteBinder(long favourite, String latitude, String longitude) {
        super(1);
        this.favourite = favourite;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final void bind(u4.e_2 $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.c(0, favourite);
        $this$execute.a(1, latitude);
        $this$execute.a(2, longitude);
    }

    @Override
    public Object invoke(Object o) {
        bind((u4.e_2) o);
        return Unit.INSTANCE;
    }
}
