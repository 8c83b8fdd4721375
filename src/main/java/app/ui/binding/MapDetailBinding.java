/*
 * Creates or binds the map detail layout: a CoordinatorLayout with an app bar, a container and a
 * search view. inflate builds the tree from activity_map_detail and passes it to bind. bind checks
 * the three children in order, throws naming the first one missing, and otherwise wraps them in a
 * new instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.domain.services.MaterialSearchView;

public final class MapDetailBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MaterialSearchView searchView;

  private MapDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout container, @NonNull MaterialSearchView searchView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.searchView = searchView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static MapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, then calls addView itself when attachToParent is true. A null
   * parent is therefore only usable when attachToParent is false.
   */
  @NonNull
  public static MapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // With appbar present and container absent, the break leaves id at R.id.container and
    // searchView is never looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = (AppBarLayout) a_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = (RelativeLayout) a_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.searchView;
      MaterialSearchView searchView = (MaterialSearchView) a_2.a(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new MapDetailBinding((CoordinatorLayout) rootView, appBar, container, searchView);
    }
    // Reached only through a break, with id naming the lookup that yielded null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
