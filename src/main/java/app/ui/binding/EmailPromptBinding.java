/*
 * Holds typed references to an email prompt laid out in a RelativeLayout: an EditText for the
 * address and the text view with ID tvAskTranslation. bind requires both children, checking
 * etEmail first. getRoot returns the cast root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class EmailPromptBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView askTranslationText;

  private EmailPromptBinding(@NonNull RelativeLayout rootView, @NonNull EditText emailInput,
      @NonNull TextView askTranslationText) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.askTranslationText = askTranslationText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etEmail;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.tvAskTranslation;
      TextView askTranslationText = ViewBindings.findChildViewById(rootView, id);
      if (askTranslationText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups pass; a root of another type throws
      // ClassCastException here.
      return new EmailPromptBinding((RelativeLayout) rootView, emailInput, askTranslationText);
    }
    // When etEmail is missing, tvAskTranslation is never looked up, so the message names only
    // etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
