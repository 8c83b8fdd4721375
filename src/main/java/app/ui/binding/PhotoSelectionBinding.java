/*
 * Holds typed references to a selectable photo tile whose root is a RelativeLayout: the picture, a
 * selection image, a content container and an overlay layout. bind casts the root, then looks up
 * four children in order. It returns the binding once all are found and otherwise throws a
 * NullPointerException that names the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class PhotoSelectionBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout overlayLayout;

  private PhotoSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView picture,
      @NonNull ImageView selectedImage, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout overlayLayout) {
    this.rootView = rootView;
    this.container = container;
    this.picture = picture;
    this.selectedImage = selectedImage;
    this.contentContainer = contentContainer;
    this.overlayLayout = overlayLayout;
  }

  @NonNull
  public static PhotoSelectionBinding bind(@NonNull View rootView) {
    // container and rootView end up as the same view. The cast comes before all lookups, so a root
    // that is not a RelativeLayout fails before any child is checked.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the message below can name the child
      // that was not found.
      id = R.id.ivPicture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // llOverlay is checked last, so it is reported missing only when the three earlier children
      // were all found.
      id = R.id.llOverlay;
      LinearLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      return new PhotoSelectionBinding((RelativeLayout) rootView, container, picture, selectedImage,
          contentContainer, overlayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
