/*
 * Wraps an inflated layout whose root is a LinearLayout, holding typed references to the ad area
 * and to a nested content row. The static bind method looks up each required child by ID and hands
 * the content row to ContentItemBinding.bind. It builds the instance only after every lookup
 * succeeds. A missing child ends in a NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class AdContainerAltBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ContentItemBinding content;

  @NonNull
  public final LinearLayout container;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private AdContainerAltBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull ContentItemBinding content, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.content = content;
    this.container = container;
  }

  @NonNull
  public static AdContainerAltBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and breaks out of this labeled block on null, so the
    // code after the block knows which ID failed.
    missingId: {
      id = R.id.adView;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentItemBinding binding_content = ContentItemBinding.bind(content);

      // container and the stored rootView are the same object cast from the argument; a root of
      // another type throws ClassCastException here, after both lookups succeed.
      LinearLayout container = (LinearLayout) rootView;

      return new AdContainerAltBinding((LinearLayout) rootView, adLayout, binding_content,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
