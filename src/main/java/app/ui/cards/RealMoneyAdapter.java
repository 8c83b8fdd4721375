/*
 * Lists products bought with real money and reports taps through RealMoneyClickListener. Each
 * holder captures the card colour, the price colours, and the sale badge's visibility and rotation
 * from the freshly inflated layout. For a product with an offer, bindItem applies a green card, a
 * rotated and animated sale badge and a white price. Without an offer it restores the captured
 * defaults, so a recycled row gets back the layout's styling. It then loads the image with Coil,
 * fills price and title, and sets a click handler that calls onItemClick.
 */
package app.ui.cards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.changelog.LogoAnimator;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import app.ui.binding.ProductListItemBinding;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PlaceholderToken;
import talsavik.enoler.es.talsavik.shared.domain.models.Product;

public final class RealMoneyAdapter extends RecyclerView.Adapter {
   private final RealMoneyClickListener listener;
   private List products;

   public interface RealMoneyClickListener {
      void onItemClick(Product product);
   }

   public static final class RealMoneyViewHolder extends RecyclerView.ViewHolder {
      private final ProductListItemBinding binding;
      private final View root;
      /**
       * Snapshots of the inflated layout's styling, taken before any bind alters the view; they
       * serve as the no-offer state.
       */
      private final ColorStateList defaultCardColor;
      private final ColorStateList defaultPriceColors;
      private final int defaultSaleVisibility;
      private final float defaultSaleRotation;

      public RealMoneyViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         this.root = view;
         ProductListItemBinding productListItemBinding = ProductListItemBinding.bind(view);
         Intrinsics.checkNotNullExpressionValue(productListItemBinding, "bind(...)");
         this.binding = productListItemBinding;
         this.defaultCardColor = productListItemBinding.card.getCardBackgroundColor();
         this.defaultPriceColors = productListItemBinding.price.getTextColors();
         this.defaultSaleVisibility = productListItemBinding.sale.getVisibility();
         this.defaultSaleRotation = productListItemBinding.sale.getRotation();
      }

      private static final void dispatchClick(RealMoneyClickListener realMoneyClickListener, Product product, View view) {
         realMoneyClickListener.onItemClick(product);
      }

      public final void bindItem(final Product product, int position, final RealMoneyClickListener listener) {
         Boolean hasOffer;
         Intrinsics.checkNotNullParameter(listener, "listener");
         // The label is shown on the first item and only keeps its space on the second
         if (position != 0) {
            if (position != 1) {
               this.binding.label.setVisibility(View.GONE);
            } else {
               this.binding.label.setVisibility(View.INVISIBLE);
            }
         } else {
            this.binding.label.setVisibility(View.VISIBLE);
         }
         // hasOffer must be non-null. A null product or a null flag fails checkNotNull below and
         // throws, so every element needs an offer flag.
         if (product != null) {
            hasOffer = product.getHasOffer();
         } else {
            hasOffer = null;
         }
         Intrinsics.checkNotNull(hasOffer);
         if (hasOffer.booleanValue()) {
            this.binding.card.setCardBackgroundColor(ContextCompat.getColor(this.root.getContext(), R.color.material_green));
            TextView textView = this.binding.sale;
            String string = this.root.getContext().getString(R.string.sales);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Builds the localized sales text by replacing the SALE placeholder token with the
            // offer value, so an offer of 20 puts 20 where the token stood; false makes the match
            // case-sensitive.
            textView.setText(StringsKt.replace(string, PlaceholderToken.SALE.getCode(), String.valueOf(product.getOffer()), false));
            this.binding.sale.setVisibility(View.VISIBLE);
            // Rotation is in degrees; the else branch resets it to the captured default so that
            // recycled rows without an offer are not left tilted.
            this.binding.sale.setRotation(23.0f);
            LogoAnimator logoAnimator = LogoAnimator.INSTANCE;
            Context context = this.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            TextView tvSale = this.binding.sale;
            Intrinsics.checkNotNullExpressionValue(tvSale, "tvSale");
            // Runs the animation on the badge every time an offer row is bound, including rebinds
            // of the same row.
            logoAnimator.animateLogo(context, tvSale);
            // The white price goes with the green card; the else branch restores the captured
            // ColorStateList, which keeps every state colour the layout defined.
            this.binding.price.setTextColor(ContextCompat.getColor(this.root.getContext(), R.color.white));
         } else {
            this.binding.card.setCardBackgroundColor(this.defaultCardColor);
            this.binding.sale.setVisibility(this.defaultSaleVisibility);
            this.binding.sale.setRotation(this.defaultSaleRotation);
            this.binding.price.setTextColor(this.defaultPriceColors);
         }
         ImageView ivLogo = this.binding.logo;
         Intrinsics.checkNotNullExpressionValue(ivLogo, "ivLogo");
         // product is non-null here because a null product already failed the hasOffer check.
         String imageUrl = product.getImageUrl();
         ImageLoader imageLoader = Coil.imageLoader(ivLogo.getContext());
         ImageRequest imageRequest = new ImageRequest.Builder(ivLogo.getContext()).data(imageUrl).target(ivLogo).build();
         imageLoader.enqueue(imageRequest);
         this.binding.price.setText(product.getPrice());
         this.binding.productTitle.setText(product.getTitle());
         // Replaced on every bind so that a recycled row reports its current product.
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               RealMoneyAdapter.RealMoneyViewHolder.dispatchClick(listener, product, view);
            }
         });
      }
   }

   public RealMoneyAdapter(List products, RealMoneyClickListener onClickListener) {
      Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
      this.products = products;
      this.listener = onClickListener;
   }

   public final List getProducts() {
      return this.products;
   }

   @Override
   public int getItemCount() {
      List list = this.products;
      // A null list counts as empty.
      if (list != null) {
         return list.size();
      }
      return 0;
   }

   @Override
   public RealMoneyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.cardview_product_real_money, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
      return new RealMoneyViewHolder(view);
   }

   public final void setProducts(List newCoins) {
      Intrinsics.checkNotNullParameter(newCoins, "newCoins");
      this.products = newCoins;
      // Redraws every row, since the new list may differ in length and order.
      notifyDataSetChanged();
   }

   public void bindHolder(RealMoneyViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      List list = this.products;
      // Throws if the list is null; binding happens only after getItemCount reported rows.
      Intrinsics.checkNotNull(list);
      holder.bindItem((Product) list.get(position), position, this.listener);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      bindHolder((RealMoneyViewHolder) viewHolder, i);
   }
}
