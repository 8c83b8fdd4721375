/*
 * Collects six child views of a LinearLayout-rooted header into final fields through the private
 * constructor, looking them up by ID one after another. ivHeader is a second reference to header.
 * A failed lookup makes bind throw instead of returning a binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import bindings.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class PriceHeaderBinding {
  /**
   * Holds the view passed to bind, after the cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView header;

  public final LinearLayout priceLayout;

  public final RelativeLayout mainLayout;

  public final TextView label;

  public final TextView price;

  public final TextView title;

  /** The same view under the name that callers use. */
  public final ImageView ivHeader;

  private PriceHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView header,
      @NonNull LinearLayout priceLayout, @NonNull RelativeLayout mainLayout,
      @NonNull TextView label, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.priceLayout = priceLayout;
    this.mainLayout = mainLayout;
    this.label = label;
    this.price = price;
    this.title = title;
    // Set from the same argument as header, so both fields always refer to one ImageView.
    this.ivHeader = header;
  }

  @NonNull
  public static PriceHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookup order decides which ID is reported when several are missing. With both tvLabel and
    // tvTitle absent, the break happens at tvLabel and tvTitle is never checked.
    missingId: {
      id = R.id.ivHeader;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found. A root that is not a
      // LinearLayout then fails with ClassCastException rather than the missing-view message.
      return new PriceHeaderBinding((LinearLayout) rootView, header, priceLayout, mainLayout,
          label, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
