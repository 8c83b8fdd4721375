/*
 * Binds a LinearLayout-rooted product card. bind looks up eight children by ID in order, from the
 * CardView down to the sale text, and passes them with the cast root to the private constructor,
 * which only stores them. The first lookup that returns null stops the sequence, and the method
 * throws a NullPointerException naming that ID, so a returned binding has every field set. The
 * fields and IDs match ProductListItemBinding's exactly, so a view that binds with one class also
 * binds with the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class ProductCardBinding {
  private final LinearLayout rootView;

  public final CardView card;

  public final ImageView logo;

  public final LinearLayout titleLayout;

  /**
   * Read from R.id.mainContent, an ID that does not follow the field's name.
   */
  public final ConstraintLayout content;

  public final TextView label;

  public final TextView price;

  public final TextView productTitle;

  /**
   * Read from R.id.tvSale. Like the other text fields it is required, so a view without it cannot
   * be bound.
   */
  public final TextView sale;

  private ProductCardBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView logo, @NonNull LinearLayout titleLayout,
      @NonNull ConstraintLayout content, @NonNull TextView label, @NonNull TextView price,
      @NonNull TextView productTitle, @NonNull TextView sale) {
    this.rootView = rootView;
    this.card = card;
    this.logo = logo;
    this.titleLayout = titleLayout;
    this.content = content;
    this.label = label;
    this.price = price;
    this.productTitle = productTitle;
    this.sale = sale;
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step assigns id before the lookup, so after a break id names the view that was not
    // found.
    missingId: {
      id = R.id.cvCard;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.mainContent;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.tvProductTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several parameters share a type (four
      // TextViews, two LinearLayouts counting the root), so swapping positions would compile and
      // silently misplace views.
      return new ProductCardBinding((LinearLayout) rootView, card, logo, titleLayout, content,
          label, price, productTitle, sale);
    }
    // For example, a card without tvPrice passes the first five lookups and reports R.id.tvPrice's
    // resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
