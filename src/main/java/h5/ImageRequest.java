package h5;

import android.content.Context;
import android.widget.ImageView;

/** Short package under which the decompiled files build Coil's coil.request.ImageRequest; only its Builder is used. */
public final class ImageRequest {
    private ImageRequest() {
    }

    public static final class Builder {
        private final coil.request.ImageRequest.Builder builder;

        public Builder(Context context) {
            builder = new coil.request.ImageRequest.Builder(context);
        }

        public Builder data(Object data) {
            builder.data(data);
            return this;
        }

        public Builder target(ImageView imageView) {
            builder.target(imageView);
            return this;
        }

        public coil.request.ImageRequest build() {
            return builder.build();
        }
    }
}
