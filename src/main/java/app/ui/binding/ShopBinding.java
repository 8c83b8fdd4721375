/*
 * Binds a shop screen whose ConstraintLayout root holds one required RecyclerView, and throws a
 * NullPointerException naming rvShop when its lookup yields null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class ShopBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView shopList;

  private ShopBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView shopList) {
    this.rootView = rootView;
    this.shopList = shopList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBinding bind(@NonNull View rootView) {
    // A single lookup needs no labelled block, so the failure check and the throw are inline.
    int id = R.id.rvShop;
    RecyclerView shopList = (RecyclerView) a_2.a(rootView, id);
    if (shopList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ShopBinding((ConstraintLayout) rootView, shopList);
  }
}
