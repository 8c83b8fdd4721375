package u9;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

/**
 * Short name of Google Maps' MapsInitializer: b hands on to initialize. a_2 is its Renderer under the
 * short name, turned into the real one by name.
 */
public final class d_2 {
    public enum a_2 { LEGACY, LATEST }

    private d_2() {
    }

    public static int b(Context context, a_2 renderer, f_2 callback) {
        return MapsInitializer.initialize(context, renderer == null ? null : MapsInitializer.Renderer.valueOf(renderer.name()), callback);
    }
}
