// Stand-in for android-maps-utils' Cluster (com.google.maps.android:android-maps-utils), whose real
// classes run only on the real GoogleMap: a group of items drawn as one marker at one position.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
