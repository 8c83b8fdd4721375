/*
 * Binds a user header whose root is a LinearLayout. bind looks up six children by ID and hands
 * them to the private constructor: the location row and its icon, a circular avatar, and three
 * text views for email, location name and name. A null lookup stops the chain and throws a
 * NullPointerException naming the ID, so a returned binding has no null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.hdodenhof.circleimageview.CircleImageView;

import bindings.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class UserLocationBinding {
  private final LinearLayout rootView;

  public final LinearLayout location;

  public final ImageView locationIcon;

  /**
   * A CircleImageView from the de.hdodenhof library, read from R.id.ivUser.
   */
  public final CircleImageView avatar;

  public final TextView email;

  public final TextView locationName;

  public final TextView name;

  private UserLocationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout location,
      @NonNull ImageView locationIcon, @NonNull CircleImageView avatar, @NonNull TextView email,
      @NonNull TextView locationName, @NonNull TextView name) {
    this.rootView = rootView;
    this.location = location;
    this.locationIcon = locationIcon;
    this.avatar = avatar;
    this.email = email;
    this.locationName = locationName;
    this.name = name;
  }

  @NonNull
  public static UserLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // With both ivUser and tvName missing, the break happens at ivUser, the third lookup, and
    // tvName is never reached.
    missingId: {
      id = R.id.currentLocation;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.ivUser;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new UserLocationBinding((LinearLayout) rootView, location, locationIcon, avatar, email,
          locationName, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
