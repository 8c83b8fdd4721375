/*
 * Binds a nickname entry form in a ConstraintLayout root: an edit field, a validity icon, a
 * loading bar, an error text and a label. bind checks the five children in order and throws naming
 * the first one absent. The root itself serves as nicknameLayout. Two alias fields are set from
 * the same arguments as their counterparts, so they never point elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class NicknameBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText nicknameEdit;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout nicknameLayout;

  @NonNull
  public final ImageView validIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView nicknameText;

  /** The same views under the names that callers use: etNickname, ivValidNickname. */
  public final EditText etNickname;
  public final ImageView ivValidNickname;

  private NicknameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText nicknameEdit,
      @NonNull ConstraintLayout nicknameLayout, @NonNull ImageView validIcon,
      @NonNull ProgressBar loadingBar, @NonNull TextView errorText,
      @NonNull TextView nicknameText) {
    this.rootView = rootView;
    this.nicknameEdit = nicknameEdit;
    this.nicknameLayout = nicknameLayout;
    this.validIcon = validIcon;
    this.loadingBar = loadingBar;
    this.errorText = errorText;
    this.nicknameText = nicknameText;
    this.etNickname = nicknameEdit;
    this.ivValidNickname = validIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicknameBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Example: if etNickname resolves but ivValidNickname does not, id is R.id.ivValidNickname at
    // the break, and pbLoading, tvError and tvNickname are not looked up.
    missingId: {
      id = R.id.etNickname;
      EditText nicknameEdit = (EditText) a_2.a(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      // Casting the root sits between lookups and leaves id unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException here, after etNickname was already resolved.
      ConstraintLayout nicknameLayout = (ConstraintLayout) rootView;

      id = R.id.ivValidNickname;
      ImageView validIcon = (ImageView) a_2.a(rootView, id);
      if (validIcon == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar loadingBar = (ProgressBar) a_2.a(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = (TextView) a_2.a(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView nicknameText = (TextView) a_2.a(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      return new NicknameBinding((ConstraintLayout) rootView, nicknameEdit, nicknameLayout,
          validIcon, loadingBar, errorText, nicknameText);
    }
    // Reached only through a break. The id left by the failed lookup becomes a readable resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
