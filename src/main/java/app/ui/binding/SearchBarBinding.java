/*
 * Binds a search overlay whose root is a FrameLayout. bind finds the search field, two image
 * buttons, a progress bar, a top bar, a suggestion list, an error text and a tint view by ID, and
 * takes the root itself as the container. The private constructor runs only when all eight lookups
 * return a view; the first null one ends in a NullPointerException naming its ID. Because
 * container is the cast root, rootView and container are the same FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class SearchBarBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RecyclerView suggestions;

  @NonNull
  public final TextView error;

  /**
   * Typed as a plain View, so a view of any type under R.id.vwTint satisfies it.
   */
  @NonNull
  public final View tint;

  private SearchBarBinding(@NonNull FrameLayout rootView, @NonNull EditText searchField,
      @NonNull FrameLayout container, @NonNull ImageButton backButton,
      @NonNull ImageButton closeButton, @NonNull ProgressBar progress,
      @NonNull RelativeLayout topBar, @NonNull RecyclerView suggestions, @NonNull TextView error,
      @NonNull View tint) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.container = container;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.progress = progress;
    this.topBar = topBar;
    this.suggestions = suggestions;
    this.error = error;
    this.tint = tint;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Checks run in this order: etSearch, then the root cast, then ibBack through vwTint. An
    // absent ibClose, for instance, leaves id at R.id.ibClose, and the five views after it go
    // unchecked.
    missingId: {
      id = R.id.etSearch;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // The cast sits between lookups. If etSearch is missing, the method breaks before reaching
      // it; once etSearch is found, a root that is not a FrameLayout throws ClassCastException
      // here before ibBack is checked. container is the root, so it needs no null check.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ibBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.rvSuggestions;
      RecyclerView suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.vwTint;
      View tint = ViewBindings.findChildViewById(rootView, id);
      if (tint == null) {
        break missingId;
      }

      // rootView is cast a second time here for the rootView parameter; by this point the same
      // cast for container has already succeeded.
      return new SearchBarBinding((FrameLayout) rootView, searchField, container, backButton,
          closeButton, progress, topBar, suggestions, error, tint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
