/*
 * Binds a ticket-shaped view rooted in a LinearLayout. bind looks up twelve children by ID and
 * passes them with the cast root to the private constructor: the flexbox container, two
 * ConstraintLayouts, the card, a barcode image, the price row, the separator and five text views.
 * Every lookup is null-checked in order before construction. Either all thirteen fields are set,
 * or a NullPointerException naming the first missing ID is thrown. The constructor only stores
 * references and adds no aliases.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import bindings.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class TicketBinding2 {
  private final LinearLayout rootView;

  /**
   * Typed FlexboxLayout, though read from R.id.clTicket.
   */
  public final FlexboxLayout ticket;

  public final ConstraintLayout ticketContent;

  public final ConstraintLayout ticketTop;

  public final CardView ticketCard;

  public final ImageView barcode;

  public final LinearLayout priceLayout;

  /**
   * Typed as a plain View, so a widget of any type under R.id.separator binds.
   */
  public final View separator;

  public final TextView caption;

  public final TextView label;

  public final TextView price;

  public final TextView description;

  public final TextView productTitle;

  /**
   * The five TextView parameters sit next to each other, and bind's argument list must keep the
   * same order. A swap still compiles but puts text in the wrong view.
   */
  private TicketBinding2(@NonNull LinearLayout rootView, @NonNull FlexboxLayout ticket,
      @NonNull ConstraintLayout ticketContent, @NonNull ConstraintLayout ticketTop,
      @NonNull CardView ticketCard, @NonNull ImageView barcode,
      @NonNull LinearLayout priceLayout, @NonNull View separator, @NonNull TextView caption,
      @NonNull TextView label, @NonNull TextView price, @NonNull TextView description,
      @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.ticket = ticket;
    this.ticketContent = ticketContent;
    this.ticketTop = ticketTop;
    this.ticketCard = ticketCard;
    this.barcode = barcode;
    this.priceLayout = priceLayout;
    this.separator = separator;
    this.caption = caption;
    this.label = label;
    this.price = price;
    this.description = description;
    this.productTitle = productTitle;
  }

  @NonNull
  public static TicketBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step stores the ID before the lookup, so a break carries the ID of the view that was
    // absent.
    missingId: {
      id = R.id.clTicket;
      FlexboxLayout ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.clTicketContent;
      ConstraintLayout ticketContent = ViewBindings.findChildViewById(rootView, id);
      if (ticketContent == null) {
        break missingId;
      }

      id = R.id.clTicketTop;
      ConstraintLayout ticketTop = ViewBindings.findChildViewById(rootView, id);
      if (ticketTop == null) {
        break missingId;
      }

      id = R.id.cvTicket;
      CardView ticketCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketCard == null) {
        break missingId;
      }

      // This ID and the next use underscores (iv_code_bar, ll_price) while the rest are camel
      // case; each lookup uses the ID exactly as written.
      id = R.id.iv_code_bar;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The generic R.id.textView ID fills the field named caption.
      id = R.id.textView;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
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

      id = R.id.tvProductDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The root cast is the last check. If rootView is not a LinearLayout, ClassCastException is
      // thrown here after all twelve children were found.
      return new TicketBinding2((LinearLayout) rootView, ticket, ticketContent, ticketTop,
          ticketCard, barcode, priceLayout, separator, caption, label, price, description,
          productTitle);
    }
    // For example, a view lacking tvProductDescription passes ten lookups, and the message names
    // R.id.tvProductDescription; tvProductTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
