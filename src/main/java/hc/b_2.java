package hc;

/** Short name of maps-utils' ClusterItem, the type of item that the renderers' W receives. */
public interface b_2 extends com.google.maps.android.clustering.ClusterItem {
}
