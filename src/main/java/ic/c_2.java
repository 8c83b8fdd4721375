package ic;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;

/**
 * Short name of the no-argument clustering algorithm that the map screens give their ClusterManager.
 * Which of maps-utils' algorithms R8 named so can't be read from the code; this is the library's
 * default one, the distance-based algorithm.
 */
public class c_2<T extends ClusterItem> extends NonHierarchicalDistanceBasedAlgorithm<T> {
}
