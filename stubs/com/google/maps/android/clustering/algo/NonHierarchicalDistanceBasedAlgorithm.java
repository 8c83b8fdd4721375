// Stand-in for android-maps-utils' NonHierarchicalDistanceBasedAlgorithm
// (com.google.maps.android:android-maps-utils), whose real classes run only on the real GoogleMap.
// Its rule: taking the items in the order they were added, an item not yet placed starts a cluster
// centred on itself and takes every item within 100 dp of it (in a square, on the Web Mercator
// world at the whole zoom level); an item already in another cluster moves over only if it is
// nearer to this one.
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    private static final int MAX_DISTANCE_DP = 100;
    private static final int TILE_SIZE_DP = 256;

    private final Set<T> items = new LinkedHashSet<>();

    @Override
    public synchronized boolean addItem(T item) {
        return items.add(item);
    }

    @Override
    public synchronized boolean addItems(Collection<T> newItems) {
        return items.addAll(newItems);
    }

    @Override
    public synchronized boolean removeItem(T item) {
        return items.remove(item);
    }

    @Override
    public synchronized void clearItems() {
        items.clear();
    }

    @Override
    public synchronized Collection<T> getItems() {
        return new ArrayList<>(items);
    }

    @Override
    public synchronized Set<? extends Cluster<T>> getClusters(float zoom) {
        // The world is 1 wide; 100 dp of a world that is 256 dp wide at zoom 0.
        double span = (double) MAX_DISTANCE_DP / TILE_SIZE_DP / Math.pow(2, Math.floor(zoom));
        List<T> all = new ArrayList<>(items);
        Map<T, double[]> points = new HashMap<>();
        for (T item : all) {
            points.put(item, toWorld(item.getPosition()));
        }
        Set<StaticCluster<T>> clusters = new LinkedHashSet<>();
        Map<T, StaticCluster<T>> clusterOf = new HashMap<>();
        Map<T, Double> distanceTo = new HashMap<>();
        for (T candidate : all) {
            if (clusterOf.containsKey(candidate)) {
                continue;
            }
            double[] centre = points.get(candidate);
            StaticCluster<T> cluster = new StaticCluster<>(candidate.getPosition());
            clusters.add(cluster);
            for (T item : all) {
                double[] point = points.get(item);
                double dx = point[0] - centre[0];
                double dy = point[1] - centre[1];
                if (Math.abs(dx) > span / 2 || Math.abs(dy) > span / 2) {
                    continue;
                }
                double distance = dx * dx + dy * dy;
                StaticCluster<T> previous = clusterOf.get(item);
                if (previous != null) {
                    if (distanceTo.get(item) <= distance) {
                        continue;
                    }
                    previous.remove(item);
                }
                cluster.add(item);
                clusterOf.put(item, cluster);
                distanceTo.put(item, distance);
            }
        }
        clusters.removeIf(cluster -> cluster.getSize() == 0);
        return clusters;
    }

    /** Web Mercator: x and y from 0 to 1, y growing southwards; the poles are kept just off the edge. */
    private static double[] toWorld(LatLng position) {
        double x = position.longitude / 360 + 0.5;
        double sinY = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(position.latitude))));
        double y = 0.5 - Math.log((1 + sinY) / (1 - sinY)) / (4 * Math.PI);
        return new double[] {x, y};
    }
}
