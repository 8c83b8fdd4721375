/*
 * Wraps an inflated CoordinatorLayout holding a visited Chip, an add-picture FloatingActionButton,
 * flag and header images, a TabLayout, a name TextView and a ViewPager2. Instances come only from
 * the static bind. bind resolves the child ids in a fixed order and stops at the first null
 * result, then throws a NullPointerException carrying that id's resource name. On success it
 * passes the root, once as rootView and once as coordinatorLayout, with the children to the
 * private constructor. The constructor also sets the fabAddPicture, ivFlag and ivHeader aliases.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.robertlevonyan.views.chip.Chip;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class CountryPagerBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * It is found under R.id.cbVisited and cast to Chip. CountryDetailBinding casts the same id name
   * to SparkButton, so each cast must match its own layout.
   */
  @NonNull
  public final Chip visitedChip;

  @NonNull
  public final FloatingActionButton addPictureButton;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout countryInfoLayout;

  /**
   * It is not looked up by id: bind takes it from the cast root, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ViewPager2 viewPager;

  /** The same views under the names that callers use: fabAddPicture, ivFlag, ivHeader. */
  public final FloatingActionButton fabAddPicture;
  public final ImageView ivFlag;
  public final ImageView ivHeader;

  /**
   * The constructor is private, so bind is the only source of instances. It stores each view and
   * assigns the three aliases from the same parameters.
   */
  private CountryPagerBinding(@NonNull CoordinatorLayout rootView, @NonNull Chip visitedChip,
      @NonNull FloatingActionButton addPictureButton, @NonNull ImageView flagImage,
      @NonNull ImageView headerImage, @NonNull LinearLayout countryInfoLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ScrollView scrollView,
      @NonNull TabLayout tabLayout, @NonNull TextView countryName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.visitedChip = visitedChip;
    this.addPictureButton = addPictureButton;
    this.flagImage = flagImage;
    this.headerImage = headerImage;
    this.countryInfoLayout = countryInfoLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.countryName = countryName;
    this.viewPager = viewPager;
    this.fabAddPicture = addPictureButton;
    this.ivFlag = flagImage;
    this.ivHeader = headerImage;
  }

  @NonNull
  public static CountryPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only that id is reported and the
      // rest are never looked up.
      id = R.id.cbVisited;
      Chip visitedChip = (Chip) a_2.a(rootView, id);
      if (visitedChip == null) {
        break missingId;
      }

      id = R.id.fabAddPicture;
      FloatingActionButton addPictureButton = (FloatingActionButton) a_2.a(rootView, id);
      if (addPictureButton == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView flagImage = (ImageView) a_2.a(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView headerImage = (ImageView) a_2.a(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.llCountryInfo;
      LinearLayout countryInfoLayout = (LinearLayout) a_2.a(rootView, id);
      if (countryInfoLayout == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException only after the first five children were found, and a missing earlier
      // child is reported first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) a_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabLayout = (TabLayout) a_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView countryName = (TextView) a_2.a(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The id is R.id.viewpager in lower case, and the view must be a ViewPager2, not the older
      // ViewPager, for this cast to pass.
      ViewPager2 viewPager = (ViewPager2) a_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CountryPagerBinding((CoordinatorLayout) rootView, visitedChip, addPictureButton,
          flagImage, headerImage, countryInfoLayout, coordinatorLayout, scrollView, tabLayout,
          countryName, viewPager);
    }
    // This is reached only through a break. For example, a null for R.id.tabs yields a message
    // ending in the resource name of the form package:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
