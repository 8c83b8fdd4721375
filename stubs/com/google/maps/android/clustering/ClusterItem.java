// Stand-in for android-maps-utils' ClusterItem (com.google.maps.android:android-maps-utils), whose
// real classes run only on the real GoogleMap: an item that the stand-in ClusterManager places.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();

    /** The z-index of the item's marker, or null for the map's default. */
    Float getZIndex();
}
