/*
 * Holds typed references to an information row whose root is a ConstraintLayout: an icon, an open
 * image and an information text. bind casts the root first, then requires the three children in
 * order. It throws a NullPointerException with the resource name of the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class InformationRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView openImage;

  @NonNull
  public final TextView informationText;

  private InformationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView iconImage,
      @NonNull ImageView openImage, @NonNull TextView informationText) {
    this.rootView = rootView;
    this.layout = layout;
    this.iconImage = iconImage;
    this.openImage = openImage;
    this.informationText = informationText;
  }

  @NonNull
  public static InformationRowBinding bind(@NonNull View rootView) {
    // layout and the stored rootView are the same view. Casting here, before the lookups, makes a
    // wrong root type fail with ClassCastException before any child is checked.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivOpenNewBig;
      ImageView openImage = ViewBindings.findChildViewById(rootView, id);
      if (openImage == null) {
        break missingId;
      }

      // tvInformation is checked last, so it is reported missing only when ivIcon and ivOpenNewBig
      // were both found.
      id = R.id.tvInformation;
      TextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      return new InformationRowBinding((ConstraintLayout) rootView, layout, iconImage, openImage,
          informationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
