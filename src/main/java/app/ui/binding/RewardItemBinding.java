/*
 * Holds typed references to a reward card whose root is a CardView: a reward icon, a layout around
 * it, and name, description and amount texts. bind requires five child IDs, checked in order. The
 * first missing one stops the search and is named in a NullPointerException. Only when all are
 * found is the root cast and the binding built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class RewardItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView amountText;

  private RewardItemBinding(@NonNull CardView rootView, @NonNull ImageView rewardIcon,
      @NonNull LinearLayout rewardLayout, @NonNull TextView descriptionText,
      @NonNull TextView nameText, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.rewardIcon = rewardIcon;
    this.rewardLayout = rewardLayout;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.amountText = amountText;
  }

  @NonNull
  public static RewardItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tvDescription is missing, ivReward and llReward were found, id holds
    // R.id.tvDescription, and tvName and tvRewardAmount are never looked up.
    missingId: {
      id = R.id.ivReward;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvRewardAmount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all five children have
      // already been found.
      return new RewardItemBinding((CardView) rootView, rewardIcon, rewardLayout, descriptionText,
          nameText, amountText);
    }
    // If the ID has no resource name, getResourceName throws Resources.NotFoundException instead
    // of reaching the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
