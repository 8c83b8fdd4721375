/*
 * Chooses the marker look for location items, with W dispatching on the item's type string to one
 * method for territories, one for countries and one for US states. Items of any other type only
 * get their name passed to the marker. Visited items get a distinct look. Unvisited ones are shown
 * or hidden by comparing currentDistance with baseDistance plus the SMALL zoom distance.
 * currentDistance and highlighted can change through their setters, and W reads them on each call.
 * b0 always returns false.
 */
package app.map.marker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import app.sync.PlatformInfo;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;

import if_.Intrinsics;

import java.util.Locale;

import jc.f_2;

import ve.Unit;

import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryCode;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MapZoom;

public final class StateMarkerRenderer extends f_2 {

    private final Context context;
    private final PlatformInfo platformRepository;
    private float baseDistance;

    private float currentDistance;
    /**
     * Country flag edge length in dp; W converts it to pixels before it reaches
     * updateCountryMarker.
     */
    private final int iconSize;

    private boolean highlighted;

    public StateMarkerRenderer(Context context, PlatformInfo platformRepository, GoogleMap map, ClusterManager clusterManager, float baseDistance, float currentDistance, int iconSize, boolean highlighted) {
        super(context, map, clusterManager);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(platformRepository, "platformRepository");
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(clusterManager, "clusterManager");

        this.context = context;
        this.platformRepository = platformRepository;
        this.baseDistance = baseDistance;
        this.currentDistance = currentDistance;
        this.iconSize = iconSize;
        this.highlighted = highlighted;
    }

    /**
     * Returns Unit on success or the int from Log.e on failure; W ignores the value.
     */
    private final Object updateCountryMarker(markers.LocationMarker clusterItem, w9.d_2 marker, int iconSize) {
        Object result;
        if (clusterItem.isVisited()) {
            try {
                String drawableName = clusterItem.getCode();
                // Three country codes map to fixed drawable names. Every other code is lower-cased
                // into its drawable name, so a code of FR looks for a drawable named fr.
                if (Intrinsics.areEqual(drawableName, CountryCode.DOMINICAN_REPUBLIC.getCode())) {
                    drawableName = "dom";
                } else if (Intrinsics.areEqual(drawableName, CountryCode.INDIA.getCode())) {
                    drawableName = "country_in";
                } else if (Intrinsics.areEqual(drawableName, CountryCode.ICELAND.getCode())) {
                    drawableName = "country_is";
                } else {
                    drawableName = clusterItem.getCode();
                    Intrinsics.checkNotNull(drawableName);
                    Locale locale = Locale.ENGLISH;
                    Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                    drawableName = drawableName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(drawableName, "this as java.lang.String).toLowerCase(locale)");
                }
                Resources resources = context.getResources();
                // getIdentifier returns 0 for an unknown name. The decode then yields no bitmap
                // and the scaling throws into the catch below.
                int identifier = resources.getIdentifier(drawableName, "drawable", context.getPackageName());

                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(
                        BitmapFactory.decodeResource(resources, identifier),
                        iconSize, iconSize, false
                );
                Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
                marker.f(w9.BitmapDescriptorFactory.fromBitmap(createScaledBitmap));
                marker.j(true);
                result = Unit.INSTANCE;

            } catch (Exception e) {
                String name = clusterItem.getName();
                if (name == null) {
                    name = "No name";
                }
                result = Log.e("Imagen no encontrada", name);
            }
        } else {
            marker.f(w9.BitmapDescriptorFactory.defaultMarker(30.0f));
            // Unvisited countries show only once currentDistance reaches baseDistance plus the
            // SMALL distance.
            marker.j(currentDistance >= baseDistance + MapZoom.SMALL.getDistance());
            result = Unit.INSTANCE;

        }

        return result;
    }

    private final void updateTerritoryMarker(markers.LocationMarker clusterItem, w9.d_2 marker) {
        // Visited territories get a hue-210 default marker and their visibility is not set here.
        // Unvisited ones use hue 0 and the distance rule.
        if (clusterItem.isVisited()) {
            marker.f(w9.BitmapDescriptorFactory.defaultMarker(210.0f));
        } else {
            marker.f(w9.BitmapDescriptorFactory.defaultMarker(0.0f));
            marker.j(currentDistance >= baseDistance + MapZoom.SMALL.getDistance());

        }
    }

    private final void updateUsaStateMarker(markers.LocationMarker clusterItem, w9.d_2 marker) {
        if (clusterItem.isVisited()) {
            marker.f(w9.BitmapDescriptorFactory.defaultMarker(210.0f));
        } else {
            marker.f(w9.BitmapDescriptorFactory.defaultMarker(330.0f));
        }

        // Unlike the other types, this visibility rule covers visited states too and also needs
        // highlighted, so with highlighted false no state is shown.
        marker.j(currentDistance >= baseDistance + MapZoom.SMALL.getDistance() && highlighted);

    }

    @Override
    protected void W(hc.b_2 clusterItem, w9.d_2 marker) {
        Intrinsics.checkNotNullParameter(clusterItem, "clusterItem");
        Intrinsics.checkNotNullParameter(marker, "marker");

        markers.LocationMarker locationMarker = (markers.LocationMarker) clusterItem;
        // Computed on every call, although only the country branch uses it.
        int iconSize = platformRepository.dpToPx(this.iconSize);
        marker.i(locationMarker.getName());
        String type = locationMarker.getType();

        if (Intrinsics.areEqual(type, AppSection.TERRITORY.getDescription())) {
            updateTerritoryMarker(locationMarker, marker);
        } else if (Intrinsics.areEqual(type, AppSection.COUNTRY.getDescription())) {
            updateCountryMarker(locationMarker, marker, iconSize);
        } else if (Intrinsics.areEqual(type, AppSection.USA_STATE.getDescription())) {
            updateUsaStateMarker(locationMarker, marker);
        }
    }

    @Override
    protected boolean b0(hc.a_2 cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        return false;
    }

    public final float getCurrentDistance() {
        return currentDistance;
    }

    public final void setCurrentDistance(float value) {
        currentDistance = value;
    }

    public final void setHighlighted(boolean value) {
        highlighted = value;
    }
}
