// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps), which the host lacks.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
