/*
 * Holds typed references to a country row: its LinearLayout root, a flag image, and content and id
 * texts. bind casts the root first, then looks up three children in order. It either returns the
 * binding or throws a NullPointerException naming the first missing ID. getRoot returns that same
 * root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class CountryItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CountryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView contentText, @NonNull TextView idText, @NonNull ImageView flagImage) {
    this.rootView = rootView;
    this.container = container;
    this.contentText = contentText;
    this.idText = idText;
    this.flagImage = flagImage;
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root of the wrong type fails with ClassCastException even
    // when every child is present.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Every break follows its own assignment to id, so after the block id holds exactly the ID
    // whose lookup returned null.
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

      id = talsavik.enoler.es.talsavik.R.id.ivFlag;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      // container and rootView receive the same cast view.
      return new CountryItemBinding((LinearLayout) rootView, container, contentText, idText,
          flagImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
