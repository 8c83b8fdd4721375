/*
 * Maps a view rooted in a LinearLayout onto typed view fields. The static bind method looks up
 * eleven child views by resource ID in a fixed order. Only when every lookup returns a view does
 * it call the private constructor, which stores them along with the root. Four of the public
 * fields are second references to views already held under other names, so both names reach the
 * same widget. A missing child ends binding with a NullPointerException naming that ID, so bind
 * never returns a half-filled binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.varunest.sparkbutton.SparkButton;

import bindings.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class FavouriteBarBinding {
  /**
   * The view passed to bind, which every child below was looked up under; getRoot hands it back
   * unchanged.
   */
  private final LinearLayout rootView;

  public final RelativeLayout adContainer;

  public final LinearLayout cityNameLayout;

  public final SparkButton favourite;

  public final LinearLayout favouriteContainer;

  public final ImageView flag;

  public final LinearLayout controls;

  public final TextView cityName;

  public final SparkButton visited;

  public final LinearLayout visitedContainer;

  public final SparkButton wouldLike;

  public final LinearLayout wouldLikeContainer;

  /** The same views under the names that callers use: cbVisited, cbFavourite, cbWouldLike, ivFlag. */
  public final SparkButton cbVisited;
  public final SparkButton cbFavourite;
  public final SparkButton cbWouldLike;
  public final ImageView ivFlag;

  /**
   * Parameter order differs from field declaration order, and bind passes arguments in the order
   * of this list. Six parameters are LinearLayouts and three are SparkButtons, so reordering one
   * list without the other still compiles but puts views into the wrong fields.
   */
  private FavouriteBarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull SparkButton favourite,
      @NonNull LinearLayout favouriteContainer, @NonNull SparkButton visited,
      @NonNull LinearLayout visitedContainer, @NonNull SparkButton wouldLike,
      @NonNull LinearLayout wouldLikeContainer, @NonNull ImageView flag,
      @NonNull LinearLayout cityNameLayout, @NonNull LinearLayout controls,
      @NonNull TextView cityName) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.favourite = favourite;
    this.favouriteContainer = favouriteContainer;
    this.visited = visited;
    this.visitedContainer = visitedContainer;
    this.wouldLike = wouldLike;
    this.wouldLikeContainer = wouldLikeContainer;
    this.flag = flag;
    this.cityNameLayout = cityNameLayout;
    this.controls = controls;
    this.cityName = cityName;
    // The aliases are assigned from the same constructor arguments, so cbVisited and visited are
    // always one object, and likewise for the other three pairs.
    this.cbVisited = visited;
    this.cbFavourite = favourite;
    this.cbWouldLike = wouldLike;
    this.ivFlag = flag;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code
    // below, with id still holding the ID that was being looked up.
    missingId: {
      // The field is named adContainer but is read from R.id.adView.
      id = R.id.adView;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cbFavourite;
      SparkButton favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.cbFavouriteContainer;
      LinearLayout favouriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favouriteContainer == null) {
        break missingId;
      }

      id = R.id.cbVisited;
      SparkButton visited = ViewBindings.findChildViewById(rootView, id);
      if (visited == null) {
        break missingId;
      }

      id = R.id.cbVisitedContainer;
      LinearLayout visitedContainer = ViewBindings.findChildViewById(rootView, id);
      if (visitedContainer == null) {
        break missingId;
      }

      id = R.id.cbWouldLike;
      SparkButton wouldLike = ViewBindings.findChildViewById(rootView, id);
      if (wouldLike == null) {
        break missingId;
      }

      id = R.id.cbWouldLikeContainer;
      LinearLayout wouldLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (wouldLikeContainer == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.llCityName;
      LinearLayout cityNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityNameLayout == null) {
        break missingId;
      }

      id = R.id.llControls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout is the only check on the root itself. A root of another
      // type throws ClassCastException here, after all eleven lookups have succeeded.
      return new FavouriteBarBinding((LinearLayout) rootView, adContainer, favourite,
          favouriteContainer, visited, visitedContainer, wouldLike, wouldLikeContainer, flag,
          cityNameLayout, controls, cityName);
    }
    // This code is reached only through a break. For example, if cbVisited is absent, the first
    // three lookups succeed, id is left at R.id.cbVisited, and the message ends with that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
