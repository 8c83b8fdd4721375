package x4;

import android.content.Context;

/** Short name of Coil's coil.Coil as the decompiled files call it (a(context) = imageLoader(context)). */
public final class a_2 {
    private a_2() {
    }

    public static ImageLoader a(Context context) {
        return new ImageLoader(coil.Coil.imageLoader(context));
    }
}
