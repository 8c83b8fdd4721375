/*
 * Binds a location card whose root is a CardView, requiring an icon and a name text and failing on
 * the first one that is missing. The root is reached through the public cardView field, which
 * holds the same object as the private rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class LocationCardBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationNameText;

  private LocationCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView locationIcon, @NonNull TextView locationNameText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.locationIcon = locationIcon;
    this.locationNameText = locationNameText;
  }

  @NonNull
  public static LocationCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A null from the ivLocation lookup breaks out with id at R.id.ivLocation, so tvLocationName
    // is never looked up.
    missingId: {
      // The root is cast before id is set. A root that is not a CardView throws ClassCastException
      // ahead of any child lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.ivLocation;
      ImageView locationIcon = (ImageView) a_2.a(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView locationNameText = (TextView) a_2.a(rootView, id);
      if (locationNameText == null) {
        break missingId;
      }

      return new LocationCardBinding((CardView) rootView, cardView, locationIcon, locationNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
