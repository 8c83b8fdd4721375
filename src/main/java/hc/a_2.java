package hc;

import com.google.maps.android.clustering.Cluster;

/** Short name of maps-utils' Cluster, as the renderers' b0 receives it: it hands on to the cluster. */
public final class a_2 {
    private final Cluster<?> cluster;

    public a_2(Cluster<?> cluster) {
        this.cluster = cluster;
    }

    public int getSize() {
        return cluster.getSize();
    }
}
