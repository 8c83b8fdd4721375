// Stand-in for android-maps-utils' ClusterRenderer (com.google.maps.android:android-maps-utils),
// whose real classes run only on the real GoogleMap: draws the clusters that the ClusterManager
// works out.
package com.google.maps.android.clustering.view;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Set;

public interface ClusterRenderer<T extends ClusterItem> {
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener);

    /** Called when the renderer is given to a ClusterManager. */
    void onAdd();

    /** Called when the ClusterManager takes another renderer. */
    void onRemove();
}
