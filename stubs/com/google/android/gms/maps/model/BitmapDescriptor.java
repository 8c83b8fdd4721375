// Stand-in for Google Maps' BitmapDescriptor (play-services-maps), which the host lacks: the image of
// a marker, either a bitmap or the default pin in a hue. The real one is opaque; getBitmap and getHue
// are the stand-in's own, so that a test can see which image a marker got.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final Float hue;

    BitmapDescriptor(Bitmap bitmap, Float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** The bitmap given to fromBitmap, or null for a default pin. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The hue of a default pin, or null for a bitmap. */
    public Float getHue() {
        return hue;
    }
}
