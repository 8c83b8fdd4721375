/*
 * Holds typed references to a ticket: a flexbox under the clTicket ID, content and top constraint
 * layouts, a card, a wallet icon, a coins layout with its amount text, and label and title texts.
 * bind checks nine child IDs in a fixed order. It stops at the first missing one with a
 * NullPointerException carrying that ID's resource name. Only a complete set yields a binding,
 * with the root cast to LinearLayout. TicketSummaryBinding repeats the first four lookups as well
 * as the label and title ones.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import talsavik.enoler.es.talsavik.R;

public final class TicketBinding {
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
  public final ImageView walletIcon;

  @NonNull
  public final ConstraintLayout coinsLayout;

  @NonNull
  public final TextView coinsAmountText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  private TicketBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout ticketFlexbox,
      @NonNull ConstraintLayout ticketContent, @NonNull ConstraintLayout ticketTop,
      @NonNull CardView ticketCard, @NonNull ImageView walletIcon,
      @NonNull ConstraintLayout coinsLayout, @NonNull TextView coinsAmountText,
      @NonNull TextView labelText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ticketFlexbox = ticketFlexbox;
    this.ticketContent = ticketContent;
    this.ticketTop = ticketTop;
    this.ticketCard = ticketCard;
    this.walletIcon = walletIcon;
    this.coinsLayout = coinsLayout;
    this.coinsAmountText = coinsAmountText;
    this.labelText = labelText;
    this.titleText = titleText;
  }

  @NonNull
  public static TicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clTicket;
      // clTicket is bound as a FlexboxLayout and llCoins below as a ConstraintLayout. The layout
      // must declare those exact widget types, because the generic lookup result is cast on
      // assignment and any other type throws ClassCastException.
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

      id = R.id.ivWallet;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      id = R.id.llCoins;
      ConstraintLayout coinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinsLayout == null) {
        break missingId;
      }

      // Example: if llCoins is found but tvAmountCoins is missing, six lookups succeed and the
      // seventh breaks out. tvLabel and tvTitle are never checked.
      id = R.id.tvAmountCoins;
      TextView coinsAmountText = ViewBindings.findChildViewById(rootView, id);
      if (coinsAmountText == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout is detected only once all
      // nine children exist.
      return new TicketBinding((LinearLayout) rootView, ticketFlexbox, ticketContent, ticketTop,
          ticketCard, walletIcon, coinsLayout, coinsAmountText, labelText, titleText);
    }
    // id still holds the ID set just before the failed lookup, because every break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
