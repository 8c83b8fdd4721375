/*
 * Binds a share panel in a RelativeLayout root holding a share button, a checkbox for turning
 * sharing off, and a message text. bind checks the three children in order and throws a
 * NullPointerException naming the first one absent. Only after all three are found does it cast
 * the root and build the instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.share.widget.ShareButton;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class ShareBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShareButton shareButton;

  @NonNull
  public final CheckBox disableSharingBox;

  @NonNull
  public final TextView shareText;

  /** The same views under the names that callers use: btnShareFacebook, tvShareMessage, cbDisableSharing. */
  public final ShareButton btnShareFacebook;
  public final TextView tvShareMessage;
  public final CheckBox cbDisableSharing;

  private ShareBinding(@NonNull RelativeLayout rootView, @NonNull ShareButton shareButton,
      @NonNull CheckBox disableSharingBox, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.disableSharingBox = disableSharingBox;
    this.shareText = shareText;
    this.btnShareFacebook = shareButton;
    this.tvShareMessage = shareText;
    this.cbDisableSharing = disableSharingBox;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // If the share button resolves but cbDisableSharing does not, id is R.id.cbDisableSharing at
    // the break and the text lookup never runs.
    missingId: {
      id = R.id.btShareFacebook;
      ShareButton shareButton = (ShareButton) a_2.a(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.cbDisableSharing;
      CheckBox disableSharingBox = (CheckBox) a_2.a(rootView, id);
      if (disableSharingBox == null) {
        break missingId;
      }

      // The layout id here is tvShare, while the alias field is tvShareMessage. Renaming must keep
      // the layout id, not the alias name, or this lookup fails.
      id = R.id.tvShare;
      TextView shareText = (TextView) a_2.a(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups pass.
      return new ShareBinding((RelativeLayout) rootView, shareButton, disableSharingBox, shareText);
    }
    // Reached only through a break. The failing id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
