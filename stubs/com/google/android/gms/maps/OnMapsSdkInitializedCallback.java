// Stand-in for Google Maps' OnMapsSdkInitializedCallback (play-services-maps), which the host lacks.
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
