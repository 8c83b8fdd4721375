// Stand-in for android-maps-utils' ClusterManager (com.google.maps.android:android-maps-utils), whose
// real classes run only on the real GoogleMap. It holds the items in its algorithm, and cluster()
// has the algorithm group them for the camera's zoom and the renderer draw them on the stand-in
// GoogleMap, from the main looper (the real one works in the background and hands the result to the
// main thread); calls made before then are drawn once. Giving it a renderer or an algorithm (which
// takes over the items) clusters again, and so does a camera that comes to rest at another zoom when
// it is the map's camera-idle listener. As the map's marker-click listener it hands a click on an
// item's marker to the item-click listener.
package com.google.maps.android.clustering;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.collections.MarkerManager;

import java.util.Collection;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    public interface OnClusterItemClickListener<T extends ClusterItem> {
        /** True when the click was handled. */
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final MarkerManager markerManager;
    private final MarkerManager.Collection markers;
    private final MarkerManager.Collection clusterMarkers;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Algorithm<T> algorithm = new NonHierarchicalDistanceBasedAlgorithm<>();
    private ClusterRenderer<T> renderer;
    private OnClusterItemClickListener<T> onClusterItemClickListener;
    private boolean clusterPending;
    private float clusteredZoom = Float.NaN;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        markerManager = new MarkerManager(map);
        markers = markerManager.newCollection();
        clusterMarkers = markerManager.newCollection();
        renderer = new DefaultClusterRenderer<>(context, map, this);
        renderer.onAdd();
    }

    /** The markers of single items. */
    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    /** The markers of clusters. */
    public MarkerManager.Collection getClusterMarkerCollection() {
        return clusterMarkers;
    }

    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    public void setRenderer(ClusterRenderer<T> newRenderer) {
        renderer.setOnClusterItemClickListener(null);
        renderer.onRemove();
        markers.clear();
        clusterMarkers.clear();
        renderer = newRenderer;
        renderer.onAdd();
        renderer.setOnClusterItemClickListener(onClusterItemClickListener);
        cluster();
    }

    public Algorithm<T> getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(Algorithm<T> newAlgorithm) {
        newAlgorithm.addItems(algorithm.getItems());
        algorithm = newAlgorithm;
        cluster();
    }

    public boolean addItem(T item) {
        return algorithm.addItem(item);
    }

    public boolean addItems(Collection<T> items) {
        return algorithm.addItems(items);
    }

    public boolean removeItem(T item) {
        return algorithm.removeItem(item);
    }

    public void clearItems() {
        algorithm.clearItems();
    }

    public void cluster() {
        if (!clusterPending) {
            clusterPending = true;
            mainHandler.post(this::render);
        }
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
        renderer.setOnClusterItemClickListener(listener);
    }

    @Override
    public void onCameraIdle() {
        if (map.getCameraPosition().zoom != clusteredZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return markerManager.onMarkerClick(marker);
    }

    private void render() {
        clusterPending = false;
        clusteredZoom = map.getCameraPosition().zoom;
        renderer.onClustersChanged(algorithm.getClusters(clusteredZoom));
    }
}
