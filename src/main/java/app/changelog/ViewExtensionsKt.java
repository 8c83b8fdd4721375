/*
 * Static helpers for views and location data. The loadImage overloads and loadImageNoCrossfade
 * enqueue Coil requests that target an ImageView. runOnGlobalLayout runs an action once after the
 * next layout of a RecyclerView. bundleToLocation turns a Bundle of schema-keyed values into a
 * City. No state is kept between calls.
 */
package app.changelog;

import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.Disposable;
import coil.request.ImageRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema;
import talsavik.enoler.es.talsavik.shared.domain.models.location.City;

public abstract class ViewExtensionsKt {
    /**
     * Returns the Disposable from enqueue at once, while the image loads asynchronously. The
     * resource id is boxed as Integer data, and errorRes goes to the builder's e method.
     */
    public static final Disposable loadImage(ImageView $this$loadImage, int resId, int errorRes) {
        Intrinsics.g($this$loadImage, "<this>");
        return Coil.imageLoader($this$loadImage.getContext()).enqueue(new ImageRequest.Builder($this$loadImage.getContext()).data(Integer.valueOf(resId)).target($this$loadImage).e(errorRes).build());
    }

    public static Disposable loadImage$default(ImageView imageView, int resId, int errorRes, int mask, Object marker) {
        // mask bit 2 set: errorRes was omitted, so the launcher icon is used
        if ((mask & 2) != 0) {
            errorRes = R.drawable.ic_launcher_legacy;
        }
        return loadImage(imageView, resId, errorRes);
    }

    public static final Disposable loadImage(ImageView $this$loadImage, String url, int errorRes) {
        Intrinsics.g($this$loadImage, "<this>");
        // Same request as the resource overload, but with the url String as data.
        return Coil.imageLoader($this$loadImage.getContext()).enqueue(new ImageRequest.Builder($this$loadImage.getContext()).data(url).target($this$loadImage).e(errorRes).build());
    }

    public static Disposable loadImage$default(ImageView imageView, String url, int errorRes, int mask, Object marker) {
        // mask bit 2 set: errorRes was omitted, so the launcher icon is used
        if ((mask & 2) != 0) {
            errorRes = R.drawable.ic_launcher_legacy;
        }
        return loadImage(imageView, url, errorRes);
    }

    public static final Disposable loadImageNoCrossfade(ImageView $this$loadImageNoCrossfade, int resId) {
        Intrinsics.g($this$loadImageNoCrossfade, "<this>");
        // Takes no errorRes and passes false to the builder's a method instead of calling e.
        return Coil.imageLoader($this$loadImageNoCrossfade.getContext()).enqueue(new ImageRequest.Builder($this$loadImageNoCrossfade.getContext()).data(Integer.valueOf(resId)).target($this$loadImageNoCrossfade).a(false).build());
    }

    public static final void runOnGlobalLayout(final RecyclerView $this$runOnGlobalLayout, final Function0 action) {
        Intrinsics.g($this$runOnGlobalLayout, "<this>");
        Intrinsics.g(action, "action");
        // Each call adds its own listener, so calling this twice runs two actions after the next
        // layout.
        $this$runOnGlobalLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                action.invoke();
                // The action runs first, then the listener unregisters itself, so it fires for one
                // layout pass only.
                $this$runOnGlobalLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * A null Bundle yields a City with null strings and 0.0 coordinates. A Bundle missing a key
     * gives null for that string and 0.0 for that double, as the Bundle getters do.
     */
    public static final City bundleToLocation(Bundle locationBundle) {
        // mask 227 leaves the first two and the three boolean arguments at their defaults
        City city = new City(null, null,
                locationBundle != null ? locationBundle.getString(DatabaseSchema.COL_GIVEN_NAME.getValue()) : null,
                locationBundle != null ? locationBundle.getString(DatabaseSchema.COL_SUB_STATE.getValue()) : null,
                locationBundle != null ? locationBundle.getString(DatabaseSchema.COL_STATE.getValue()) : null,
                false, false, false,
                locationBundle != null ? locationBundle.getString(DatabaseSchema.COL_LOCALE.getValue()) : null, 227, null);
        // Name and country are set after construction, not passed to the constructor.
        city.setName(locationBundle != null ? locationBundle.getString(DatabaseSchema.COL_NOMBRE.getValue()) : null);
        city.setCountry(locationBundle != null ? locationBundle.getString(DatabaseSchema.COL_COUNTRY.getValue()) : null);
        city.setLatitude(locationBundle != null ? locationBundle.getDouble(DatabaseSchema.COL_LATITUD.getValue()) : 0.0d);
        city.setLongitude(locationBundle != null ? locationBundle.getDouble(DatabaseSchema.COL_LONGITUD.getValue()) : 0.0d);
        return city;
    }
}
