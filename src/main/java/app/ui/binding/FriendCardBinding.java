/*
 * Holds typed references to a friend card: a CardView, a round picture, nickname and label texts,
 * and an action button inside its own layout. It also holds a layout with confirm and cancel
 * buttons for received requests. bind looks up ten child IDs in a fixed order and returns the
 * binding only when all exist. Otherwise it throws a NullPointerException that names the first
 * missing ID. Two extra fields alias the card and the received-buttons layout for the tutorial.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import talsavik.enoler.es.talsavik.R;

public final class FriendCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageButton cancelFriendButton;

  @NonNull
  public final ImageButton confirmFriendButton;

  @NonNull
  public final CardView friendCard;

  @NonNull
  public final CircleImageView picture;

  @NonNull
  public final LinearLayout informationLayout;

  @NonNull
  public final LinearLayout receivedButtonsLayout;

  @NonNull
  public final RelativeLayout buttonActionLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nicknameText;

  /** The views that the friends tutorial points at: the friend's card and the request buttons. */
  public final CardView friendTutorialTarget;
  public final LinearLayout requestTutorialTarget;

  /**
   * Views are matched to parameters by position. The three ImageButton parameters share a type, as
   * do the two LinearLayout ones, so swapping them at a call site would still compile but bind the
   * wrong views.
   */
  private FriendCardBinding(@NonNull LinearLayout rootView, @NonNull ImageButton actionButton,
      @NonNull ImageButton cancelFriendButton, @NonNull ImageButton confirmFriendButton,
      @NonNull CardView friendCard, @NonNull CircleImageView picture,
      @NonNull LinearLayout informationLayout, @NonNull LinearLayout receivedButtonsLayout,
      @NonNull RelativeLayout buttonActionLayout, @NonNull TextView labelText,
      @NonNull TextView nicknameText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelFriendButton = cancelFriendButton;
    this.confirmFriendButton = confirmFriendButton;
    this.friendCard = friendCard;
    this.picture = picture;
    this.informationLayout = informationLayout;
    this.receivedButtonsLayout = receivedButtonsLayout;
    this.buttonActionLayout = buttonActionLayout;
    this.labelText = labelText;
    this.nicknameText = nicknameText;
    // friendTutorialTarget and requestTutorialTarget are extra references to friendCard and
    // receivedButtonsLayout, not separate views.
    this.friendTutorialTarget = friendCard;
    this.requestTutorialTarget = receivedButtonsLayout;
  }

  @NonNull
  public static FriendCardBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null, so when several children are missing only the earliest in
    // this order is reported. For example, with both cvFriend and tvNickname absent, the message
    // names cvFriend.
    missingId: {
      id = R.id.btAction;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.btCancelFriend;
      ImageButton cancelFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelFriendButton == null) {
        break missingId;
      }

      id = R.id.btConfirmFriend;
      ImageButton confirmFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmFriendButton == null) {
        break missingId;
      }

      id = R.id.cvFriend;
      CardView friendCard = ViewBindings.findChildViewById(rootView, id);
      if (friendCard == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      // The generic lookup result is cast to CircleImageView on assignment, so a plain ImageView
      // under ivPicture throws ClassCastException here.
      CircleImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.llInformation;
      LinearLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.llReceivedButtons;
      LinearLayout receivedButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivedButtonsLayout == null) {
        break missingId;
      }

      id = R.id.rlButtonAction;
      RelativeLayout buttonActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionLayout == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten children are found; a root of
      // another type throws ClassCastException at this point.
      return new FriendCardBinding((LinearLayout) rootView, actionButton, cancelFriendButton,
          confirmFriendButton, friendCard, picture, informationLayout, receivedButtonsLayout,
          buttonActionLayout, labelText, nicknameText);
    }
    // getResourceName throws Resources.NotFoundException instead if the failing ID has no resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
