package hc;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.collections.MarkerManager;

/**
 * Short name of maps-utils' ClusterManager, as the map detail makes and calls it: d, l, f, g, q, m, p
 * and j hand on to addItem, removeItem, clearItems, cluster, setRenderer, setAlgorithm,
 * setOnClusterItemClickListener and getMarkerCollection. f_2 is its item-click listener, whose
 * callback the implementers write as n.
 */
public class c_2<T extends ClusterItem> extends ClusterManager<T> {
    public interface f_2<T extends ClusterItem> extends OnClusterItemClickListener<T> {
        boolean n(T item);

        @Override
        default boolean onClusterItemClick(T item) {
            return n(item);
        }
    }

    public c_2(Context context, GoogleMap map) {
        super(context, map);
    }

    public boolean d(T item) {
        return addItem(item);
    }

    public boolean l(T item) {
        return removeItem(item);
    }

    public void f() {
        clearItems();
    }

    public void g() {
        cluster();
    }

    /** The renderers come raw from the decompiled files. */
    @SuppressWarnings("unchecked")
    public void q(ClusterRenderer renderer) {
        setRenderer(renderer);
    }

    public void m(Algorithm<T> algorithm) {
        setAlgorithm(algorithm);
    }

    public void p(f_2<T> listener) {
        setOnClusterItemClickListener(listener);
    }

    public MarkerManager.Collection j() {
        return getMarkerCollection();
    }
}
