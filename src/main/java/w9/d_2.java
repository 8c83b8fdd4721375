package w9;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Short name of Google Maps' MarkerOptions, as the renderers' W receives it: f, i and j hand on to
 * icon, title and visible of the options that the marker is made from.
 */
public final class d_2 {
    private final MarkerOptions options;

    public d_2(MarkerOptions options) {
        this.options = options;
    }

    public d_2 f(BitmapDescriptor icon) {
        options.icon(icon);
        return this;
    }

    public d_2 i(String title) {
        options.title(title);
        return this;
    }

    public d_2 j(boolean visible) {
        options.visible(visible);
        return this;
    }
}
