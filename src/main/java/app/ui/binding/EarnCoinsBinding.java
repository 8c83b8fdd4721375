/*
 * Wraps an inflated FrameLayout holding a Google Maps MapView and an earn-coins image inside a
 * RelativeLayout. The static bind looks up the three child ids in order and throws a
 * NullPointerException naming the first id that gives null. When all are found, it passes them
 * with the cast root to the private constructor. The constructor also sets ivEarnCoins and
 * rlEarnCoins to the same objects as earnCoinsImage and earnCoinsLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.MapView;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class EarnCoinsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView earnCoinsImage;

  /**
   * It is found under R.id.map and cast to the Maps MapView, so the layout must declare that class
   * at that id.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout earnCoinsLayout;

  /** The same views under the names of their ids, which the map screens use. */
  @NonNull
  public final ImageView ivEarnCoins;

  @NonNull
  public final RelativeLayout rlEarnCoins;

  /**
   * The constructor is private, so bind is the only source of instances. Each alias shares its
   * object with the matching named field.
   */
  private EarnCoinsBinding(@NonNull FrameLayout rootView, @NonNull ImageView earnCoinsImage,
      @NonNull MapView map, @NonNull RelativeLayout earnCoinsLayout) {
    this.rootView = rootView;
    this.earnCoinsImage = earnCoinsImage;
    this.map = map;
    this.earnCoinsLayout = earnCoinsLayout;
    this.ivEarnCoins = earnCoinsImage;
    this.rlEarnCoins = earnCoinsLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnCoinsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so a missing R.id.ivEarnCoins is
      // reported even if R.id.map is also absent.
      id = R.id.ivEarnCoins;
      ImageView earnCoinsImage = (ImageView) a_2.a(rootView, id);
      if (earnCoinsImage == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = (MapView) a_2.a(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rlEarnCoins;
      RelativeLayout earnCoinsLayout = (RelativeLayout) a_2.a(rootView, id);
      if (earnCoinsLayout == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new EarnCoinsBinding((FrameLayout) rootView, earnCoinsImage, map, earnCoinsLayout);
    }
    // id still holds the id of the failed lookup. The message ends in its resource name of the
    // form package:id/map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
