package h5;

import android.content.Context;
import android.widget.ImageView;

/** Short name of Coil's coil.request.ImageRequest; the decompiled files only use its Builder (a_2). */
public final class g_2 {
    private g_2() {
    }

    /** coil.request.ImageRequest.Builder: c = data, k = target(ImageView), b = build. */
    public static final class a_2 {
        private final coil.request.ImageRequest.Builder builder;

        public a_2(Context context) {
            builder = new coil.request.ImageRequest.Builder(context);
        }

        public a_2 c(Object data) {
            builder.data(data);
            return this;
        }

        public a_2 k(ImageView imageView) {
            builder.target(imageView);
            return this;
        }

        public coil.request.ImageRequest b() {
            return builder.build();
        }
    }
}
