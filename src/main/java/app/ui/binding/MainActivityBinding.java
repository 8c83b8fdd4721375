/*
 * Creates or binds the main activity layout: a DrawerLayout holding an app bar, a toolbar, a
 * navigation view, a search view and containers. inflate builds the view tree from activity_main
 * and passes it to bind. bind can also be called directly on a root that is already inflated. It
 * checks six required children in order and throws naming the first one missing. The root is also
 * stored as drawerLayout, so both references point to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.domain.services.MaterialSearchView;

public final class MainActivityBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout container;

  /**
   * This is the same object as rootView, taken by casting in bind rather than by a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout relativeContainer;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView, @NonNull LinearLayout relativeContainer,
      @NonNull MaterialSearchView searchView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.relativeContainer = relativeContainer;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view is inflated detached and is not added anywhere.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, and the root is added by hand when attachToParent
   * is true. A non-null parent still supplies layout parameters during inflation. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same required-view checks as any other root.
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // The order of lookups decides which id is reported. With appbar and container found but
    // navView absent, id is R.id.navView at the break.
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

      // This cast does not touch id. A root that is not a DrawerLayout throws ClassCastException
      // here, after appbar and container were found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navView;
      NavigationView navView = (NavigationView) a_2.a(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.relativeContainer;
      LinearLayout relativeContainer = (LinearLayout) a_2.a(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      MaterialSearchView searchView = (MaterialSearchView) a_2.a(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) a_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = (FrameLayout) a_2.a(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new MainActivityBinding((DrawerLayout) rootView, appBar, container, drawerLayout,
          navView, relativeContainer, searchView, toolbar, toolbarContainer);
    }
    // Reached only through a break. The failing numeric id is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
