package jc;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

/**
 * Short name under which the renderers in app/map/marker extend maps-utils' DefaultClusterRenderer.
 * They override W (onBeforeClusterItemRendered) and b0 (shouldRenderAsCluster), which the renderer
 * calls through here; I is getClusterItem.
 */
public abstract class f_2<T extends ClusterItem> extends DefaultClusterRenderer<T> {
    public f_2(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected final void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        W((hc.b_2) item, new w9.d_2(markerOptions));
    }

    @Override
    protected final boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return b0(new hc.a_2(cluster));
    }

    protected abstract void W(hc.b_2 clusterItem, w9.d_2 markerOptions);

    protected abstract boolean b0(hc.a_2 cluster);

    public final T I(Marker marker) {
        return getClusterItem(marker);
    }
}
