// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps), which the host lacks. Zoom
// levels are kept within the real map's range, 2 to 21.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Looks at latLng at the same zoom. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(from -> CameraPosition.fromLatLngZoom(latLng, from.zoom));
    }

    /** The same point at zoom level zoom. */
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(from -> CameraPosition.fromLatLngZoom(from.target, Math.max(2.0f, Math.min(21.0f, zoom))));
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(from -> cameraPosition);
    }
}
