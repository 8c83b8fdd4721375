/*
 * Chooses the marker look for city items on a GoogleMap through the inherited f_2 base. W casts
 * each item to CityMarker and hands it to updateMarker, which passes the item's name to the marker
 * and picks an icon from the item's flags. b0 decides for a group of items from its size and the
 * enabled flag. Icon sizes are given in dp and converted through PlatformInfo before bitmaps are
 * scaled. enabled is the only field that changes after construction: it starts true and is
 * switched through setEnabled.
 */
package app.map.marker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.sync.PlatformInfo;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;

import dev.icerock.moko.resources.ImageResource;

import if_.DefaultConstructorMarker;
import if_.Intrinsics;

import jc.f_2;

public final class IconClusterRenderer extends f_2<markers.CityMarker> {

    private final Context context;
    private final PlatformInfo platformRepository;
    /**
     * Icon edge length in dp; converted to pixels on each updateMarker call, not once here.
     */
    private final int iconSize;
    private boolean enabled;

    public IconClusterRenderer(Context context, PlatformInfo platformRepository, GoogleMap map, ClusterManager clusterManager, int iconSize) {
        super(context, map, clusterManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(platformRepository, "platformRepository");
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(clusterManager, "clusterManager");
        this.context = context;
        this.platformRepository = platformRepository;
        this.iconSize = iconSize;
        this.enabled = true;
    }

    public static final Companion Companion;

    public static final int DEFAULT_PADDING;

    /**
     * Looks the key up in PlatformInfo, and a missing image leaves the resource id at 0. The
     * decoded drawable is scaled to a square of iconSize by iconSize pixels without filtering, so
     * its aspect ratio is not kept.
     */
    private final void loadIcon(w9.d_2 marker, String str, int iconSize) {
        Resources resources = context.getResources();
        ImageResource image = platformRepository.getImage(str);
        int resourceId;
        if (image != null) {
            resourceId = image.getDrawableResId();
        } else {
            resourceId = 0;
        }
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(resources, resourceId),
                iconSize, iconSize, false
        );
        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
        marker.f(w9.BitmapDescriptorFactory.fromBitmap(createScaledBitmap));
    }

    @Override
    public void W(hc.b_2 clusterItem, w9.d_2 marker) {
        markers.CityMarker cityMarker = (markers.CityMarker) clusterItem;
        updateMarker(cityMarker, marker);
    }

    @Override
    protected boolean b0(hc.a_2 cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // Example: a group of 3 with enabled true gives true; a group of 1, or any size after
        // setEnabled(false), gives false.
        return enabled && cluster.getSize() > 1;
    }

    protected void updateMarker(markers.CityMarker clusterItem, w9.d_2 marker) {
        Intrinsics.checkNotNullParameter(clusterItem, "clusterItem");
        Intrinsics.checkNotNullParameter(marker, "marker");
        marker.i(clusterItem.getName());
        int iconSizeValue = iconSize;
        int iconSizePx = platformRepository.dpToPx(iconSizeValue);

        // Checks run in priority order: visited wins over would-like, which wins over favourite.
        // An item with none of the three flags gets no icon call here.
        if (clusterItem.isVisited()) {
            marker.f(w9.BitmapDescriptorFactory.defaultMarker(210.0f));
        } else if (clusterItem.isWouldLike()) {
            loadIcon(marker, "estrella", iconSizePx);
        } else if (clusterItem.isFavourite()) {
            loadIcon(marker, "corazon", iconSizePx);
        }
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    public static final class Companion { 
        private Companion() {
        }

        /* synthetic */ public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
        DEFAULT_PADDING = 8;
    }
}
