/*
 * Binds a coin dialog laid out in a ScrollView. bind checks five required children in order and
 * throws a NullPointerException naming the first one that is missing. The buy button is resolved
 * separately in the constructor rather than among bind's required lookups. getRoot hands back the
 * scroll container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class CoinsBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout coinsLayout;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView descriptionText;

  /** ivHeader and tvDescription: the same views under the names that callers use. btnBuy: the
   * dialog's buy button, which only some callers show. */
  public final ImageView ivHeader;
  public final TextView tvDescription;
  public final android.widget.Button btnBuy;

  private CoinsBinding(@NonNull ScrollView rootView, @NonNull ImageView coinIcon,
      @NonNull ImageView headerImage, @NonNull LinearLayout coinsLayout,
      @NonNull TextView coinsText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.coinIcon = coinIcon;
    this.headerImage = headerImage;
    this.coinsLayout = coinsLayout;
    this.coinsText = coinsText;
    this.descriptionText = descriptionText;
    this.ivHeader = headerImage;
    this.tvDescription = descriptionText;
    // This is the only view resolved in the constructor rather than in bind. It runs after the
    // other fields are set and is cast to the fully qualified Button type.
    this.btnBuy = (android.widget.Button) a_2.a(rootView, R.id.btnBuy);
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Example: if ivCoin and ivHeader are present but llCoins is absent, the break leaves id at
    // R.id.llCoins, which the throw below turns into a resource name.
    missingId: {
      id = R.id.ivCoin;
      ImageView coinIcon = (ImageView) a_2.a(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView headerImage = (ImageView) a_2.a(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.llCoins;
      LinearLayout coinsLayout = (LinearLayout) a_2.a(rootView, id);
      if (coinsLayout == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView coinsText = (TextView) a_2.a(rootView, id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = (TextView) a_2.a(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException even though every
      // child was found.
      return new CoinsBinding((ScrollView) rootView, coinIcon, headerImage, coinsLayout, coinsText,
          descriptionText);
    }
    // Reached only through a break, with id holding the lookup that yielded null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
