/*
 * Wraps an inflated ConstraintLayout holding a progress bar, a friends RecyclerView, an error
 * TextView and a tutorial reference TextView. The static bind is the only way to build an
 * instance. It looks up the four ids in a fixed order and throws a NullPointerException naming the
 * first one that gives null. On success the constructor stores the views and sets pbLoading,
 * rvFriends and tvError to the same objects as loading, friendsList and error.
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

public final class FriendsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView friendsList;

  @NonNull
  public final TextView error;

  /**
   * It has no alias, but it is just as required: a layout without R.id.tvTutorialEndReference
   * makes bind throw.
   */
  @NonNull
  public final TextView tutorialEndReference;

  /** The same views under the names that callers use: pbLoading, rvFriends, tvError. */
  public final ProgressBar pbLoading;
  public final RecyclerView rvFriends;
  public final TextView tvError;

  /**
   * The constructor is private and stores its arguments unchanged. Each alias shares its object
   * with the named field.
   */
  private FriendsBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loading,
      @NonNull RecyclerView friendsList, @NonNull TextView error,
      @NonNull TextView tutorialEndReference) {
    this.rootView = rootView;
    this.loading = loading;
    this.friendsList = friendsList;
    this.error = error;
    this.tutorialEndReference = tutorialEndReference;
    this.pbLoading = loading;
    this.rvFriends = friendsList;
    this.tvError = error;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only the first missing id is
      // reported.
      id = R.id.pbLoading;
      ProgressBar loading = (ProgressBar) a_2.a(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvFriends;
      RecyclerView friendsList = (RecyclerView) a_2.a(rootView, id);
      if (friendsList == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView error = (TextView) a_2.a(rootView, id);
      if (error == null) {
        break missingId;
      }

      // This is the last lookup, reached only after the three before it succeeded.
      id = R.id.tvTutorialEndReference;
      TextView tutorialEndReference = (TextView) a_2.a(rootView, id);
      if (tutorialEndReference == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every child was found.
      return new FriendsBinding((ConstraintLayout) rootView, loading, friendsList, error,
          tutorialEndReference);
    }
    // For example, a null for R.id.rvFriends leaves id at that value, and the message ends in its
    // resource name of the form package:id/rvFriends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
