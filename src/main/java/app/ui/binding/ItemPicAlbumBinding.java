/*
 * Adapts the binding that PhotoSelectionBinding.bind produces: the private constructor copies its
 * views into final fields once, and bind is the only way to build one, so every field refers to
 * the same view as the wrapped binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * item_pic_album under the name that the picture adapter uses. PhotoSelectionBinding binds the
 * views; this class hands them on, ivPicture being its picture.
 */
public final class ItemPicAlbumBinding {
  @NonNull
  public final PhotoSelectionBinding binding;

  public final RelativeLayout container;

  public final ImageView ivPicture;

  public final ImageView selectedImage;

  public final LinearLayout contentContainer;

  public final LinearLayout overlayLayout;

  private ItemPicAlbumBinding(@NonNull PhotoSelectionBinding binding) {
    this.binding = binding;
    this.container = binding.container;
    this.ivPicture = binding.picture;
    this.selectedImage = binding.selectedImage;
    this.contentContainer = binding.contentContainer;
    this.overlayLayout = binding.overlayLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return container;
  }

  @NonNull
  public static ItemPicAlbumBinding bind(@NonNull View rootView) {
    // Any failure of PhotoSelectionBinding.bind reaches the caller unchanged, since nothing here
    // catches it.
    return new ItemPicAlbumBinding(PhotoSelectionBinding.bind(rootView));
  }
}
