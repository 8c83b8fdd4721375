/*
 * Holds typed references to a ticket summary: the same flexbox, content and top layouts, card,
 * label and title IDs as TicketBinding, plus a product description text. It has no wallet or coins
 * views. bind checks seven child IDs in a fixed order and throws a NullPointerException naming the
 * first missing one. Otherwise it casts the root to LinearLayout and builds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import talsavik.enoler.es.talsavik.R;

public final class TicketSummaryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout ticketFlexbox;

  @NonNull
  public final ConstraintLayout ticketContent;

  @NonNull
  public final ConstraintLayout ticketTop;

  @NonNull
  public final CardView ticketCard;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView productDescriptionText;

  @NonNull
  public final TextView titleText;

  private TicketSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout ticketFlexbox, @NonNull ConstraintLayout ticketContent,
      @NonNull ConstraintLayout ticketTop, @NonNull CardView ticketCard,
      @NonNull TextView labelText, @NonNull TextView productDescriptionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ticketFlexbox = ticketFlexbox;
    this.ticketContent = ticketContent;
    this.ticketTop = ticketTop;
    this.ticketCard = ticketCard;
    this.labelText = labelText;
    this.productDescriptionText = productDescriptionText;
    this.titleText = titleText;
  }

  @NonNull
  public static TicketSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clTicket;
      // As in TicketBinding, clTicket must be a FlexboxLayout in this layout, or the assignment
      // from the generic lookup throws ClassCastException.
      FlexboxLayout ticketFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (ticketFlexbox == null) {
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

      id = R.id.tvLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // tvProductDescription sits between tvLabel and tvTitle in the check order. A missing
      // tvLabel is therefore reported ahead of it, and a missing tvTitle is reported only after it
      // is found.
      id = R.id.tvProductDescription;
      TextView productDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, and only after all seven children
      // are found.
      return new TicketSummaryBinding((LinearLayout) rootView, ticketFlexbox, ticketContent,
          ticketTop, ticketCard, labelText, productDescriptionText, titleText);
    }
    // The message uses the ID left in id by the last assignment before the break, for example
    // R.id.tvTitle when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
