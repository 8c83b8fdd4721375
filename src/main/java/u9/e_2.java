package u9;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/** Short name of Google Maps' OnMapReadyCallback, whose onMapReady the implementers write as h. */
public interface e_2 extends OnMapReadyCallback {
    void h(GoogleMap googleMap);

    @Override
    default void onMapReady(GoogleMap googleMap) {
        h(googleMap);
    }
}
