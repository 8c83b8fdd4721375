/*
 * Binds the same ad layout as AdContainerAltBinding: a LinearLayout root, an ad RelativeLayout and
 * a nested content row bound through ContentItemBinding.bind. bind requires adView and then
 * contentLayout, and throws a NullPointerException naming the first ID it cannot find. It also
 * exposes the root under a second field name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class AdContainerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ContentItemBinding content;

  @NonNull
  public final LinearLayout container;

  /** The same view under the name that callers use. */
  public final LinearLayout itemListConverter;

  private AdContainerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull ContentItemBinding content, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.content = content;
    this.container = container;
    // container, itemListConverter and rootView all end up pointing to one view, so a change made
    // through any of them shows through the others.
    this.itemListConverter = container;
  }

  @NonNull
  public static AdContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves the failing ID in it for the
      // message below.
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
      // Binding the nested row can throw on its own, naming one of that row's IDs rather than
      // contentLayout.
      ContentItemBinding binding_content = ContentItemBinding.bind(content);

      LinearLayout container = (LinearLayout) rootView;

      return new AdContainerBinding((LinearLayout) rootView, adLayout, binding_content, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
