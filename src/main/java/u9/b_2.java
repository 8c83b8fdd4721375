package u9;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Short name of Google Maps' CameraUpdateFactory: a, b and c hand on to newCameraPosition, newLatLng and zoomTo. */
public final class b_2 {
    private b_2() {
    }

    public static CameraUpdate a(CameraPosition cameraPosition) {
        return CameraUpdateFactory.newCameraPosition(cameraPosition);
    }

    public static CameraUpdate b(LatLng latLng) {
        return CameraUpdateFactory.newLatLng(latLng);
    }

    public static CameraUpdate c(float zoom) {
        return CameraUpdateFactory.zoomTo(zoom);
    }
}
