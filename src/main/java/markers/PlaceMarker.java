/*
 * Map cluster item built from a Place2, copying its name, code, coordinates and visited flag;
 * name, code and visited can later change through setters, while the position stays as
 * constructed.
 */
package markers;

import clustering.ClusterItem;

import com.google.android.gms.maps.model.LatLng;

import internal.Intrinsics;

import talsavik.enoler.es.talsavik.shared.domain.models.location.Place2;

public final class PlaceMarker implements ClusterItem {
    public static final int $stable = 8;
    /**
     * This (0,0) value is replaced in the constructor before any getter can run.
     */
    private LatLng position = new LatLng(0.0d, 0.0d);
    private boolean isVisited;
    private String name;
    private String code;

    public PlaceMarker(Place2 place) {
        Intrinsics.checkNotNullParameter(place, "place");
        this.name = place.getName();
        this.code = place.getCode();
        // A fresh LatLng, so the marker keeps the coordinates the place had at construction.
        this.position = new LatLng(place.getLatitude(), place.getLongitude());
        this.isVisited = place.isVisited();
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public Float getZIndex() {
        return 0.0f;
    }

    public final boolean isVisited() {
        return isVisited;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setVisited(boolean isVisited) {
        this.isVisited = isVisited;
    }

    /**
     * There is never a snippet; the title is the marker's current name.
     */
    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public String getTitle() {
        return name;
    }

}
