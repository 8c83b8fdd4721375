/*
 * Binds a list screen rooted in a ConstraintLayout that holds a loading bar, a RecyclerView and an
 * error text. bind checks them in that order and throws naming the first one that is absent. The
 * root is also stored as contentLayout, so getRoot and contentLayout return the same object.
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

public final class GenericListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView genericList;

  @NonNull
  public final TextView errorText;

  /** The same views under the names that callers use: pbLoading, recyclerViewGeneric, tvError. */
  public final ProgressBar pbLoading;
  public final RecyclerView recyclerViewGeneric;
  public final TextView tvError;

  private GenericListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar loadingBar,
      @NonNull RecyclerView genericList, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loadingBar = loadingBar;
    this.genericList = genericList;
    this.errorText = errorText;
    this.pbLoading = loadingBar;
    this.recyclerViewGeneric = genericList;
    this.tvError = errorText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Example: if pbLoading and recyclerViewGeneric resolve but tvError does not, id stays
    // R.id.tvError at the break and the message names tvError.
    missingId: {
      // This cast runs before any id is set, so it has no missing-view case. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any child lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar loadingBar = (ProgressBar) a_2.a(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewGeneric;
      RecyclerView genericList = (RecyclerView) a_2.a(rootView, id);
      if (genericList == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = (TextView) a_2.a(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new GenericListBinding((ConstraintLayout) rootView, contentLayout, loadingBar,
          genericList, errorText);
    }
    // Reached only through a break. The failing numeric id is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
