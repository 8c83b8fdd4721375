/*
 * Holds typed references to one content row: a plain image, a round image, title, content and id
 * texts, and an item layout. A second set of public fields aliases the same views. bind checks six
 * child IDs in a fixed order and stops at the first missing one, throwing a NullPointerException
 * with that ID's resource name. The ad container bindings call this bind on their contentLayout
 * child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import talsavik.enoler.es.talsavik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final CircleImageView roundPicture;

  @NonNull
  public final TextView titleText;

  /** The same views under the names that callers use: ivPicture, ivRoundPicture, layoutItem, tvName, tvValue. */
  public final ImageView ivPicture;
  public final CircleImageView ivRoundPicture;
  public final RelativeLayout layoutItem;
  public final TextView tvName;
  public final TextView tvValue;

  /**
   * Each alias field receives the same argument as its counterpart, so a write through either name
   * acts on one view.
   */
  private ContentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull TextView idText, @NonNull RelativeLayout itemLayout,
      @NonNull LinearLayout container, @NonNull ImageView picture,
      @NonNull CircleImageView roundPicture, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.idText = idText;
    this.itemLayout = itemLayout;
    this.container = container;
    this.picture = picture;
    this.roundPicture = roundPicture;
    this.titleText = titleText;
    this.ivPicture = picture;
    this.ivRoundPicture = roundPicture;
    this.layoutItem = itemLayout;
    this.tvName = titleText;
    this.tvValue = contentText;
  }

  @NonNull
  public static ContentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves the last tried ID in it. For
    // example, if item is absent but content and id were found, the message names item.
    missingId: {
      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = talsavik.enoler.es.talsavik.R.id.id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = talsavik.enoler.es.talsavik.R.id.item;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // The root is cast here, between the item and ivPicture lookups. A root that is not a
      // LinearLayout passes the first three checks and then throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = talsavik.enoler.es.talsavik.R.id.ivPicture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = talsavik.enoler.es.talsavik.R.id.ivRoundPicture;
      // The generic lookup result is cast to CircleImageView on assignment, so the layout must
      // declare ivRoundPicture as that widget or this line throws ClassCastException.
      CircleImageView roundPicture = ViewBindings.findChildViewById(rootView, id);
      if (roundPicture == null) {
        break missingId;
      }

      id = talsavik.enoler.es.talsavik.R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ContentItemBinding((LinearLayout) rootView, contentText, idText, itemLayout,
          container, picture, roundPicture, titleText);
    }
    // getResourceName gives the full package:type/entry name. It throws
    // Resources.NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
