/*
 * Wraps an inflated ConstraintLayout for a detail screen: an ad container, a visited toggle, flag
 * images, a pictures RecyclerView and label/value TextView pairs for area, capital and population.
 * Instances come only from the static bind, since the constructor is private. bind resolves every
 * child id in one fixed order and leaves the labeled block at the first null result. It then
 * throws a NullPointerException carrying that id's resource name. When every lookup succeeds, the
 * views and the cast root go to the constructor. The constructor also sets three alias fields to
 * the same objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.varunest.sparkbutton.SparkButton;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class CountryDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is required like every other child here: if its lookup under R.id.adView gives null,
   * bind throws, so the layout must contain that id.
   */
  @NonNull
  public final RelativeLayout adView;

  /**
   * It is filled from R.id.cbContainer. The field name does not follow the id, so match it to the
   * layout by the id in bind.
   */
  @NonNull
  public final LinearLayout visitedContainer;

  /**
   * This SparkButton is found under R.id.cbVisited. The cast in bind needs the inflated view to be
   * that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final SparkButton visitedButton;

  /**
   * It is looked up under R.id.constraintLayout, a child id that bind resolves like the others,
   * not the root passed in.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView territoryFlag;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout capitalLayout;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout populationLayout;

  /**
   * It is typed ConstraintLayout although its id is R.id.llRightContainer. The cast in bind needs
   * a ConstraintLayout at that id, whatever the prefix suggests.
   */
  @NonNull
  public final ConstraintLayout rightContainer;

  /**
   * It is found under R.id.rlMain and cast to ConstraintLayout, so the layout must declare that
   * class there, not a RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView picturesList;

  /**
   * It holds R.id.tvArea, while areaName holds R.id.tvAreaName. The capital and population pairs
   * use the same tvX and tvXName scheme.
   */
  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView capitalLabel;

  @NonNull
  public final TextView capitalName;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final TextView populationLabel;

  @NonNull
  public final TextView populationName;

  /**
   * It is filled from R.id.tvVisa. Like every TextView here, it is only bound; no text is set in
   * this class.
   */
  @NonNull
  public final TextView visaLabel;

  @NonNull
  public final TextView visitedLabel;

  /** The same views under the names that callers use: ivFlag, ivTerritoryFlag, rvListPics. */
  public final ImageView ivFlag;
  public final ImageView ivTerritoryFlag;
  public final RecyclerView rvListPics;

  /**
   * The constructor stores each argument unchanged. It also points ivFlag, ivTerritoryFlag and
   * rvListPics at flagImage, territoryFlag and picturesList, so each pair is one object under two
   * names.
   */
  private CountryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adView,
      @NonNull LinearLayout visitedContainer, @NonNull SparkButton visitedButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView flagImage,
      @NonNull ImageView territoryFlag, @NonNull LinearLayout areaLayout,
      @NonNull LinearLayout capitalLayout, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout populationLayout, @NonNull ConstraintLayout rightContainer,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView picturesList,
      @NonNull TextView areaLabel, @NonNull TextView areaName, @NonNull TextView capitalLabel,
      @NonNull TextView capitalName, @NonNull TextView description, @NonNull TextView locationName,
      @NonNull TextView moreInfo, @NonNull TextView populationLabel,
      @NonNull TextView populationName, @NonNull TextView visaLabel,
      @NonNull TextView visitedLabel) {
    this.rootView = rootView;
    this.adView = adView;
    this.visitedContainer = visitedContainer;
    this.visitedButton = visitedButton;
    this.contentLayout = contentLayout;
    this.flagImage = flagImage;
    this.territoryFlag = territoryFlag;
    this.areaLayout = areaLayout;
    this.capitalLayout = capitalLayout;
    this.leftContainer = leftContainer;
    this.populationLayout = populationLayout;
    this.rightContainer = rightContainer;
    this.mainLayout = mainLayout;
    this.picturesList = picturesList;
    this.areaLabel = areaLabel;
    this.areaName = areaName;
    this.capitalLabel = capitalLabel;
    this.capitalName = capitalName;
    this.description = description;
    this.locationName = locationName;
    this.moreInfo = moreInfo;
    this.populationLabel = populationLabel;
    this.populationName = populationName;
    this.visaLabel = visaLabel;
    this.visitedLabel = visitedLabel;
    // The aliases take the same parameters, so a change made through ivFlag is seen through
    // flagImage and the other way round.
    this.ivFlag = flagImage;
    this.ivTerritoryFlag = territoryFlag;
    this.rvListPics = picturesList;
  }

  @NonNull
  public static CountryDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id of the
    // lookup that gave null.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. Only that id is reported, and later
      // ids are never looked up. For example, a missing R.id.cbVisited is reported even if
      // R.id.tvVisa is also absent.
      id = R.id.adView;
      RelativeLayout adView = (RelativeLayout) a_2.a(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cbContainer;
      LinearLayout visitedContainer = (LinearLayout) a_2.a(rootView, id);
      if (visitedContainer == null) {
        break missingId;
      }

      id = R.id.cbVisited;
      SparkButton visitedButton = (SparkButton) a_2.a(rootView, id);
      if (visitedButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) a_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView flagImage = (ImageView) a_2.a(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.ivTerritoryFlag;
      ImageView territoryFlag = (ImageView) a_2.a(rootView, id);
      if (territoryFlag == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayout areaLayout = (LinearLayout) a_2.a(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.llCapital;
      LinearLayout capitalLayout = (LinearLayout) a_2.a(rootView, id);
      if (capitalLayout == null) {
        break missingId;
      }

      id = R.id.llLeftContainer;
      LinearLayout leftContainer = (LinearLayout) a_2.a(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.llPopulation;
      LinearLayout populationLayout = (LinearLayout) a_2.a(rootView, id);
      if (populationLayout == null) {
        break missingId;
      }

      id = R.id.llRightContainer;
      ConstraintLayout rightContainer = (ConstraintLayout) a_2.a(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rlMain;
      ConstraintLayout mainLayout = (ConstraintLayout) a_2.a(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rvListPics;
      RecyclerView picturesList = (RecyclerView) a_2.a(rootView, id);
      if (picturesList == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView areaLabel = (TextView) a_2.a(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.tvAreaName;
      TextView areaName = (TextView) a_2.a(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.tvCapital;
      TextView capitalLabel = (TextView) a_2.a(rootView, id);
      if (capitalLabel == null) {
        break missingId;
      }

      id = R.id.tvCapitalName;
      TextView capitalName = (TextView) a_2.a(rootView, id);
      if (capitalName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView description = (TextView) a_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView locationName = (TextView) a_2.a(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      TextView moreInfo = (TextView) a_2.a(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.tvPopulation;
      TextView populationLabel = (TextView) a_2.a(rootView, id);
      if (populationLabel == null) {
        break missingId;
      }

      id = R.id.tvPopulationName;
      TextView populationName = (TextView) a_2.a(rootView, id);
      if (populationName == null) {
        break missingId;
      }

      id = R.id.tvVisa;
      TextView visaLabel = (TextView) a_2.a(rootView, id);
      if (visaLabel == null) {
        break missingId;
      }

      id = R.id.tvVisited;
      TextView visitedLabel = (TextView) a_2.a(rootView, id);
      if (visitedLabel == null) {
        break missingId;
      }

      // This is reached only when all lookups succeed. The root is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException only after every child was found.
      return new CountryDetailBinding((ConstraintLayout) rootView, adView, visitedContainer,
          visitedButton, contentLayout, flagImage, territoryFlag, areaLayout, capitalLayout,
          leftContainer, populationLayout, rightContainer, mainLayout, picturesList, areaLabel,
          areaName, capitalLabel, capitalName, description, locationName, moreInfo, populationLabel,
          populationName, visaLabel, visitedLabel);
    }
    // getResourceName gives the id's package:type/name form, so a null for R.id.tvVisa yields a
    // message ending in id/tvVisa. The call throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
