package clustering;

/**
 * Short package under which markers/ implement maps-utils' ClusterItem. It extends hc.b_2, the short
 * name under which the renderers receive the same items.
 */
public interface ClusterItem extends hc.b_2 {
}
