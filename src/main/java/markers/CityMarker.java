/*
 * Map cluster item built from a City: the constructor copies the city's name, coordinates and
 * visited, would-like and favourite flags, and toCity builds a new City from the marker's current
 * values. Name and flags can change through setters, while the position is fixed at construction.
 */
package markers;

import clustering.ClusterItem;

import com.google.android.gms.maps.model.LatLng;

import internal.Intrinsics;

import talsavik.enoler.es.talsavik.shared.domain.models.location.City;

public final class CityMarker implements ClusterItem {
    public static final int $stable = 8;
    private boolean isVisited;
    private boolean isWouldLike;
    private boolean isFavourite;
    private LatLng position;
    private String name;

    public CityMarker(City city, boolean isVisited, boolean wouldLike, boolean isFavourite) {
        Intrinsics.checkNotNullParameter(city, "city");
        this.isVisited = isVisited;
        this.isWouldLike = wouldLike;
        this.isFavourite = isFavourite;
        // A new LatLng taken from the city's coordinates, so later edits to that City do not move
        // the marker.
        this.position = new LatLng(city.getLatitude(), city.getLongitude());
        this.name = city.getName();
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public Float getZIndex() {
        return 0.0F;
    }

    public final boolean isFavourite() {
        return isFavourite;
    }

    public final boolean isVisited() {
        return isVisited;
    }

    public final boolean isWouldLike() {
        return isWouldLike;
    }

    public final void setFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setVisited(boolean isVisited) {
        this.isVisited = isVisited;
    }

    public final void setWouldLike(boolean isWouldLike) {
        this.isWouldLike = isWouldLike;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public String getTitle() {
        // The title tracks setName, so renaming the marker changes what getTitle returns.
        return this.name;
    }

    public final City toCity() {
        City city = new City();
        // The marker's name fills both name and givenName, and the coordinates come from position;
        // City fields not set here keep whatever new City() gives them.
        city.setName(this.name);
        // Visited is copied from this marker.
        city.setVisited(this.isVisited);
        city.setFavourite(this.isFavourite);
        city.setWouldLike(this.isWouldLike);
        city.setGivenName(this.name);
        city.setLatitude(this.position.latitude);
        city.setLongitude(this.position.longitude);
        return city;
    }
}
