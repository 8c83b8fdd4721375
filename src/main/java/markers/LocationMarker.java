/*
 * Map cluster item wrapping a Location2: it keeps the location object itself plus a type string,
 * and copies the location's code, name, visited flag and coordinates into its own fields. Two
 * shorter constructors supply a default (0,0) position and delegate to the four-argument one.
 */
package markers;

import clustering.ClusterItem;

import com.google.android.gms.maps.model.LatLng;

import internal.DefaultConstructorMarker;
import internal.Intrinsics;

import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2;

public final class LocationMarker implements ClusterItem {
    public static final int $stable = 8;
    /**
     * Kept as the same object; code, name and visited are copies taken at construction, so the
     * setters never write back to this location.
     */
    private final Location2 location;
    private boolean isVisited;
    private final String type;
    private LatLng position;
    private String code;
    private String name;

    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public Float getZIndex() {
        return 0.0f;
    }

    /**
     * Bit 8 of mask picks the default (0,0) position instead of the position argument; other bits
     * and maskMarker are not read.
     */
    public LocationMarker(Location2 location,
            boolean isVisited,
            String type,
            LatLng position,
            int mask,
            DefaultConstructorMarker maskMarker) {
        this(location, isVisited, type, (mask & 8) != 0 ? new LatLng(0.0, 0.0) : position);
    }

    /** The position argument left out, as the map screens call it. */
    public LocationMarker(Location2 location, boolean isVisited, String type) {
        this(location, isVisited, type, new LatLng(0.0, 0.0));
    }

    public LocationMarker(Location2 location,
            boolean isVisited,
            String type,
            LatLng position) {
        // All three reference arguments must be non-null, position included, even though the last
        // step replaces it.
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(position, "position");
        this.location = location;
        this.isVisited = isVisited;
        this.type = type;
        this.position = position;
        this.code = location.getCode();
        this.name = location.getName();
        // These two lines replace the isVisited and position arguments stored above, so the
        // marker's final flag and coordinates always come from location.
        this.isVisited = location.isVisited();
        this.position = new LatLng(location.getLatitude(), location.getLongitude());
    }

    public final String getCode() {
        return code;
    }

    public final Location2 getLocation() {
        return location;
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }

    public final boolean isVisited() {
        return isVisited;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setVisited(boolean flag) {
        this.isVisited = flag;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

}
