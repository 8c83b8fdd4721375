/*
 * Binds a ConstraintLayout screen holding a private-user panel with a lock icon, a loading bar, a
 * list and an error text. bind checks five children in order and throws naming the first one
 * absent. The root is also stored as contentLayout. The loading bar, list and error text are found
 * under the same ids pbLoading, recyclerViewGeneric and tvError that the generic list binding
 * uses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class PrivateUserBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout privateUserLayout;

  /**
   * This is the same object as rootView, taken by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView genericList;

  @NonNull
  public final TextView errorText;

  private PrivateUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout privateUserLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView lockIcon, @NonNull ProgressBar loadingBar,
      @NonNull RecyclerView genericList, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.privateUserLayout = privateUserLayout;
    this.contentLayout = contentLayout;
    this.lockIcon = lockIcon;
    this.loadingBar = loadingBar;
    this.genericList = genericList;
    this.errorText = errorText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateUserBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Example: with clPrivateUser found but ivLock absent, id is R.id.ivLock at the break, and the
    // remaining three lookups are skipped.
    missingId: {
      id = R.id.clPrivateUser;
      ConstraintLayout privateUserLayout = (ConstraintLayout) a_2.a(rootView, id);
      if (privateUserLayout == null) {
        break missingId;
      }

      // This cast does not change id. A root that is not a ConstraintLayout throws
      // ClassCastException here, after clPrivateUser was already found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ivLock;
      ImageView lockIcon = (ImageView) a_2.a(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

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

      return new PrivateUserBinding((ConstraintLayout) rootView, privateUserLayout, contentLayout,
          lockIcon, loadingBar, genericList, errorText);
    }
    // Reached only through a break, with id naming the lookup that yielded null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
