/*
 * Binds a LinearLayout-rooted search screen holding a button, a MaterialEditText search field, an
 * icon, a RelativeLayout container and a RecyclerView list. Each is looked up by ID before the
 * private constructor runs. The search field is stored under three names, searchField, etSearch
 * and searchText, all the same object. getRoot hands back the root given to bind; a missing child
 * makes bind throw a NullPointerException with that child's ID name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;

import bindings.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class SearchListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final MaterialEditText searchField;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Read from the generic R.id.relativeLayout ID rather than one tied to its role.
   */
  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final RecyclerView list;

  /** The same views under the names that callers use: etSearch, searchText. */
  public final MaterialEditText etSearch;
  public final MaterialEditText searchText;

  private SearchListBinding(@NonNull LinearLayout rootView, @NonNull Button searchButton,
      @NonNull MaterialEditText searchField, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchContainer, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchField = searchField;
    this.searchIcon = searchIcon;
    this.searchContainer = searchContainer;
    this.list = list;
    // Both aliases take the searchField argument, so text set through any of the three fields
    // shows in one widget.
    this.etSearch = searchField;
    this.searchText = searchField;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The five lookups run in the order btSearch, etSearch, ivSearch, relativeLayout, rvListItems;
    // the first one that yields null is the one reported.
    missingId: {
      id = R.id.btSearch;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.etSearch;
      MaterialEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.rvListItems;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes all five lookups and then fails with
      // ClassCastException at this cast.
      return new SearchListBinding((LinearLayout) rootView, searchButton, searchField, searchIcon,
          searchContainer, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
