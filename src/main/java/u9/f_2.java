package u9;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

/** Short name of Google Maps' OnMapsSdkInitializedCallback, whose callback the implementers write as f. */
public interface f_2 extends OnMapsSdkInitializedCallback {
    void f(d_2.a_2 renderer);

    @Override
    default void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        f(d_2.a_2.valueOf(renderer.name()));
    }
}
