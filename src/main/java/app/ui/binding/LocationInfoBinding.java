/*
 * Wraps an inflated ConstraintLayout holding an ad RelativeLayout, a progress bar, a location
 * RecyclerView and an error TextView. Instances come only from the static bind. bind looks up the
 * four ids in a fixed order and throws a NullPointerException naming the first one that gives
 * null. On success the constructor stores the views and sets pbLoading, rvLocationInformation and
 * tvError to the same objects as loading, locationList and error.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class LocationInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * It has no alias. Its lookup under R.id.adView runs first in bind, so a layout lacking it
   * reports that id before any other.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final TextView error;

  /** The same views under the names that callers use: pbLoading, rvLocationInformation, tvError. */
  public final ProgressBar pbLoading;
  public final RecyclerView rvLocationInformation;
  public final TextView tvError;

  /**
   * The constructor is private and stores its arguments unchanged. Each alias shares its object
   * with the named field.
   */
  private LocationInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adView,
      @NonNull ProgressBar loading, @NonNull RecyclerView locationList, @NonNull TextView error) {
    this.rootView = rootView;
    this.adView = adView;
    this.loading = loading;
    this.locationList = locationList;
    this.error = error;
    this.pbLoading = loading;
    this.rvLocationInformation = locationList;
    this.tvError = error;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so later ids are never looked up
      // once one is missing.
      id = R.id.adView;
      RelativeLayout adView = (RelativeLayout) a_2.a(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar loading = (ProgressBar) a_2.a(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvLocationInformation;
      RecyclerView locationList = (RecyclerView) a_2.a(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView error = (TextView) a_2.a(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
      return new LocationInfoBinding((ConstraintLayout) rootView, adView, loading, locationList,
          error);
    }
    // For example, a null for R.id.rvLocationInformation leaves id at that value, and the message
    // ends in package:id/rvLocationInformation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
