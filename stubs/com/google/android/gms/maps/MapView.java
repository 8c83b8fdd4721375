// Stand-in for Google Maps' MapView (play-services-maps): under the host the real one never hands
// out a map. This is a plain FrameLayout that draws no map; getMapAsync hands the callback its one
// stand-in GoogleMap from the main looper once the view is in a window, and once the map is first
// handed out its camera comes to rest as a loaded map's does (the camera-idle listener is called). The lifecycle calls have nothing
// to do.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();
    private boolean loaded;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** As a real map, which draws on the window's surface: only once the view is in a window. */
    public void getMapAsync(OnMapReadyCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Runnable ready = () -> {
            callback.onMapReady(map);
            if (!loaded) {
                loaded = true;
                main.post(map::cameraStopped);
            }
        };
        if (isAttachedToWindow()) {
            main.post(ready);
        } else {
            post(ready);
        }
    }
}
