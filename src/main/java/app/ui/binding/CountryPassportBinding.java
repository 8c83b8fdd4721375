/*
 * Holds typed references to a passport summary. It has a flag image and six text views: country
 * name, points, own passport, and the visa-free, visa-on-arrival and visa-required entries. bind
 * looks up seven child IDs in a fixed order, stops at the first missing one and throws a
 * NullPointerException carrying its resource name. Otherwise it casts the root to LinearLayout and
 * builds the binding. No accessor exposes the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class CountryPassportBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView countryNameText;

  @NonNull
  public final TextView countryPointsText;

  @NonNull
  public final TextView myPassportText;

  @NonNull
  public final TextView visaFreeText;

  @NonNull
  public final TextView visaOnArrivalText;

  @NonNull
  public final TextView visaRequiredText;

  private CountryPassportBinding(@NonNull LinearLayout rootView, @NonNull ImageView flagImage,
      @NonNull TextView countryNameText, @NonNull TextView countryPointsText,
      @NonNull TextView myPassportText, @NonNull TextView visaFreeText,
      @NonNull TextView visaOnArrivalText, @NonNull TextView visaRequiredText) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.countryNameText = countryNameText;
    this.countryPointsText = countryPointsText;
    this.myPassportText = myPassportText;
    this.visaFreeText = visaFreeText;
    this.visaOnArrivalText = visaOnArrivalText;
    this.visaRequiredText = visaRequiredText;
  }

  @NonNull
  public static CountryPassportBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvVisaFree is absent, the first four lookups succeed, id then holds
    // R.id.tvVisaFree, and the break skips the rest. The message names that ID, and
    // tvVisaOnArrival and tvVisaRequired are never checked.
    missingId: {
      id = R.id.ivFlag;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView countryNameText = ViewBindings.findChildViewById(rootView, id);
      if (countryNameText == null) {
        break missingId;
      }

      id = R.id.tvCountryPoints;
      TextView countryPointsText = ViewBindings.findChildViewById(rootView, id);
      if (countryPointsText == null) {
        break missingId;
      }

      id = R.id.tvMyPassport;
      TextView myPassportText = ViewBindings.findChildViewById(rootView, id);
      if (myPassportText == null) {
        break missingId;
      }

      id = R.id.tvVisaFree;
      TextView visaFreeText = ViewBindings.findChildViewById(rootView, id);
      if (visaFreeText == null) {
        break missingId;
      }

      id = R.id.tvVisaOnArrival;
      TextView visaOnArrivalText = ViewBindings.findChildViewById(rootView, id);
      if (visaOnArrivalText == null) {
        break missingId;
      }

      id = R.id.tvVisaRequired;
      TextView visaRequiredText = ViewBindings.findChildViewById(rootView, id);
      if (visaRequiredText == null) {
        break missingId;
      }

      // The root cast happens only after all seven children are found, so a wrong root type
      // surfaces as ClassCastException only in that case.
      return new CountryPassportBinding((LinearLayout) rootView, flagImage, countryNameText,
          countryPointsText, myPassportText, visaFreeText, visaOnArrivalText, visaRequiredText);
    }
    // id still holds the ID whose lookup returned null, because every break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
