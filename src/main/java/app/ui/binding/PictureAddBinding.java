/*
 * Binds a view whose root is a CardView, checking for an image child and a text child by ID before
 * building the object. The root itself fills both rootView and card, so those two fields are the
 * same view. ivPicture is a second name for picture.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import bindings.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class PictureAddBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView addPictureLabel;

  /** The same view under the name that callers use. */
  public final ImageView ivPicture;

  private PictureAddBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView picture, @NonNull TextView addPictureLabel) {
    this.rootView = rootView;
    this.card = card;
    this.picture = picture;
    this.addPictureLabel = addPictureLabel;
    this.ivPicture = picture;
  }

  @NonNull
  public static PictureAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException even when both children exist. card needs no null check because it is
      // the root.
      CardView card = (CardView) rootView;

      id = R.id.ivPicture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tvAddPicture;
      TextView addPictureLabel = ViewBindings.findChildViewById(rootView, id);
      if (addPictureLabel == null) {
        break missingId;
      }

      return new PictureAddBinding((CardView) rootView, card, picture, addPictureLabel);
    }
    // If ivPicture is absent, tvAddPicture is never looked up and the message names
    // R.id.ivPicture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
