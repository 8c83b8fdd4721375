/*
 * Binds a single required text view inside a ScrollView root, and throws a NullPointerException
 * naming tvDescription if its lookup yields null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class DescriptionBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView descriptionText;

  private DescriptionBinding(@NonNull ScrollView rootView, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionBinding bind(@NonNull View rootView) {
    // With only one required view, no labelled block is needed; the null check and the throw sit
    // inline.
    int id = R.id.tvDescription;
    TextView descriptionText = (TextView) a_2.a(rootView, id);
    if (descriptionText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ScrollView, or this cast throws ClassCastException.
    return new DescriptionBinding((ScrollView) rootView, descriptionText);
  }
}
