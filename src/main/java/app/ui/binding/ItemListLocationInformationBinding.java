package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * item_list_location_information under the name that the location information adapter uses.
 * InformationRowBinding binds the views; this class hands them on under the same field names.
 */
public final class ItemListLocationInformationBinding {
  @NonNull
  public final InformationRowBinding binding;

  public final ConstraintLayout layout;

  public final ImageView iconImage;

  public final ImageView openImage;

  public final TextView informationText;

  private ItemListLocationInformationBinding(@NonNull InformationRowBinding binding) {
    this.binding = binding;
    this.layout = binding.layout;
    this.iconImage = binding.iconImage;
    this.openImage = binding.openImage;
    this.informationText = binding.informationText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return layout;
  }

  @NonNull
  public static ItemListLocationInformationBinding bind(@NonNull View rootView) {
    return new ItemListLocationInformationBinding(InformationRowBinding.bind(rootView));
  }
}
