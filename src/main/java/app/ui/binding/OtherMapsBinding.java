/*
 * Binds a list of other maps in a ConstraintLayout root: a loading bar, a RecyclerView and an
 * error text. bind checks them in that order and throws a NullPointerException naming the first
 * one missing. Only after all three are found does it cast the root and build the instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class OtherMapsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView otherMapsList;

  @NonNull
  public final TextView errorText;

  /** The same views under the names that callers use: pbLoading, rvOtherMaps, tvError. */
  public final ProgressBar pbLoading;
  public final RecyclerView rvOtherMaps;
  public final TextView tvError;

  private OtherMapsBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loadingBar,
      @NonNull RecyclerView otherMapsList, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.otherMapsList = otherMapsList;
    this.errorText = errorText;
    this.pbLoading = loadingBar;
    this.rvOtherMaps = otherMapsList;
    this.tvError = errorText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherMapsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // If pbLoading is absent, the break leaves id at R.id.pbLoading. The other two ids are then
    // never looked up, and the message names only that first failure.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar loadingBar = (ProgressBar) a_2.a(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.rvOtherMaps;
      RecyclerView otherMapsList = (RecyclerView) a_2.a(rootView, id);
      if (otherMapsList == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = (TextView) a_2.a(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed. A root of another type throws
      // ClassCastException here.
      return new OtherMapsBinding((ConstraintLayout) rootView, loadingBar, otherMapsList,
          errorText);
    }
    // Reached only through a break. getResourceName converts the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
