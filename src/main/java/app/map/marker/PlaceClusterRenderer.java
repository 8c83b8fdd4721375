/*
 * Chooses the marker look for place items that all belong to one OtherMap, whose icon name and
 * zoom setting are read on every W call. W shows visited places with the map's own icon. For other
 * places it decides visibility by comparing currentDistance with distances taken from MapZoom. b0
 * always returns false. currentDistance has setters, through setCurrentDistance or updateZoom, and
 * W reads its current value each time it runs.
 */
package app.map.marker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.sync.PlatformInfo;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;

import if_.Intrinsics;

import jc.f_2;

import talsavik.enoler.es.talsavik.shared.domain.models.enums.MapZoom;
import talsavik.enoler.es.talsavik.shared.domain.models.OtherMap;

public final class PlaceClusterRenderer extends f_2 {

	private final Context context;
	private final PlatformInfo platformRepository;
	private final OtherMap place;
	private float baseDistance;
	private float currentDistance;
	private final boolean highlighted;

	public PlaceClusterRenderer(Context context, PlatformInfo platformRepository, GoogleMap map, ClusterManager clusterManager, OtherMap otherMap, float baseDistance, float currentDistance, boolean highlighted) {
		super(context, map, clusterManager);

		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(platformRepository, "platformRepository");
		Intrinsics.checkNotNullParameter(map, "map");
		Intrinsics.checkNotNullParameter(clusterManager, "clusterManager");
		Intrinsics.checkNotNullParameter(otherMap, "otherMap");

		this.context = context;
		this.platformRepository = platformRepository;
		place = otherMap;
		this.baseDistance = baseDistance;
		this.currentDistance = currentDistance;
		this.highlighted = highlighted;

	}

	/**
	 * Resolves idIcon as a drawable name in the app's own package and scales it to a square of
	 * iconSize by iconSize pixels without filtering. For a name with no drawable, getIdentifier
	 * gives 0, the decode yields no bitmap and the scaling throws, which the callers catch.
	 */
	private final void updateIconMarker(w9.d_2 marker, String idIcon, int iconSize) {
		Resources resources = context.getResources();
		int identifier = resources.getIdentifier(idIcon, "drawable", context.getPackageName());
		Bitmap createScaledBitmap = Bitmap.createScaledBitmap(
				BitmapFactory.decodeResource(context.getResources(), identifier),
				iconSize, iconSize, false
		);
		Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
		marker.f(w9.BitmapDescriptorFactory.fromBitmap(createScaledBitmap));
	}

	@Override
	protected void W(hc.b_2 clusterItem, w9.d_2 marker) {
		Intrinsics.checkNotNullParameter(clusterItem, "clusterItem");
		Intrinsics.checkNotNullParameter(marker, "marker");
		markers.PlaceMarker placeMarker = (markers.PlaceMarker) clusterItem;
		marker.i(placeMarker.getName());

		if (placeMarker.isVisited()) {
			// Any exception while the map's icon is read or scaled falls back to a default marker
			// with hue 210.
			try {
				String str = place.getIcon();
				Intrinsics.checkNotNull(str);
				updateIconMarker(marker, str, platformRepository.dpToPx(35));
			} catch (Exception e) {
				marker.f(w9.BitmapDescriptorFactory.defaultMarker(210f));
			}
			marker.j(true);
		} else {
			MapZoom zoom = place.getZoom();
			String value;
			if (zoom != null) {
				value = zoom.getValue();
			} else {
				value = null;
			}
			// Starts true, so a NONE, null or unrecognised zoom value keeps the place shown.
			boolean zoomValue = true;
			if (!Intrinsics.areEqual(value, MapZoom.NONE.getValue())) {
				MapZoom mapZoom = MapZoom.SMALL;
				if (Intrinsics.areEqual(value, mapZoom.getValue())) {
					// SMALL is the only level measured from baseDistance. With baseDistance 100
					// and a SMALL distance of 50, the place shows once currentDistance reaches
					// 150. MEDIUM and BIG compare against their own distance alone.
					zoomValue = currentDistance >= baseDistance + mapZoom.getDistance();
				} else {
					MapZoom mapZoom2 = MapZoom.MEDIUM;
					if (Intrinsics.areEqual(value, mapZoom2.getValue())) {
						zoomValue = currentDistance >= mapZoom2.getDistance();
					} else {
						MapZoom mapZoom3 = MapZoom.BIG;
						if (Intrinsics.areEqual(value, mapZoom3.getValue())) {
							zoomValue = currentDistance >= mapZoom3.getDistance();
						}
					}
				}
			}
			marker.j(zoomValue);

			if (zoomValue) {
				try {
					// Highlighted places try a 35 dp drawable and other places get a default
					// marker with hue 30. A failed lookup also falls back to hue 30.
					if (highlighted) {
						this.updateIconMarker(marker, "marker_red", platformRepository.dpToPx(35));
					} else {
						marker.f(w9.BitmapDescriptorFactory.defaultMarker(30f));
					}
				} catch (Exception e) {
					marker.f(w9.BitmapDescriptorFactory.defaultMarker(30f));
				}
			}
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

	/** The map detail's names for getCurrentDistance and setCurrentDistance. */
	public final float zoomLevel() {
		return getCurrentDistance();
	}

	public final void updateZoom(float value) {
		setCurrentDistance(value);
	}

}
