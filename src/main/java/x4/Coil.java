package x4;

import android.content.Context;

/** Short package under which the decompiled files call Coil's coil.Coil. */
public final class Coil {
    private Coil() {
    }

    public static coil.ImageLoader imageLoader(Context context) {
        return coil.Coil.imageLoader(context);
    }
}
