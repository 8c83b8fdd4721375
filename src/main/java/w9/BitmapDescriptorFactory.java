/*
 * Forwards fromBitmap and defaultMarker unchanged to Google Maps' BitmapDescriptorFactory for
 * callers in package w9; the private constructor leaves only static use.
 */
package w9;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;

/** Short package under which the renderers call Google Maps' BitmapDescriptorFactory. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(image);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker(hue);
    }
}
