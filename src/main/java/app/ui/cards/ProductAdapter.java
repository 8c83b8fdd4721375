/*
 * Lists shop products as cards under one section label and reports taps through
 * ProductClickListener. The adapter holds the list, the label text, an int highlight value and the
 * listener, and bindHolder passes them with the position to bindProduct. For a null element
 * bindProduct hides the card and the label. Otherwise it shows the label according to position,
 * loads the product image with Coil, fills price and title, and sets a click handler that calls
 * onProductClick. setProducts swaps the list and redraws every row.
 */
package app.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ui.binding.ProductCardBinding;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.Product;

public final class ProductAdapter extends RecyclerView.Adapter {
   /**
    * Set only by the constructor and passed unchanged to every bind.
    */
   private int highlightColor;
   private final ProductClickListener listener;
   private List products;
   private String title;

   public interface ProductClickListener {
      void onProductClick(Product product);
   }

   public static final class ProductViewHolder extends RecyclerView.ViewHolder {
      private final ProductCardBinding binding;
      private final View root;

      public ProductViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         this.root = view;
         ProductCardBinding productCardBinding = ProductCardBinding.bind(view);
         Intrinsics.checkNotNullExpressionValue(productCardBinding, "bind(...)");
         this.binding = productCardBinding;
      }

      private static final void dispatchClick(ProductClickListener productClickListener, Product product, View view) {
         productClickListener.onProductClick(product);
      }

      public final void bindProduct(String title, int highlightColor, final Product product, int position, final ProductClickListener listener) {
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(listener, "listener");
         // The label text is set even for a null product, before the early return hides it.
         this.binding.label.setText(title);
         this.binding.productTitle.setBackgroundColor(highlightColor);
         // A null element still takes a row position but collapses to nothing, because both card
         // and label become GONE.
         if (product == null) {
            this.binding.card.setVisibility(View.GONE);
            this.binding.label.setVisibility(View.GONE);
            return;
         }
         // Made visible again because a recycled holder may have been hidden by a null element
         // earlier.
         this.binding.card.setVisibility(View.VISIBLE);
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
         ImageView ivLogo = this.binding.logo;
         Intrinsics.checkNotNullExpressionValue(ivLogo, "ivLogo");
         String imageUrl = product.getImageUrl();
         // Coil loads the image asynchronously from the product's URL into the logo view.
         ImageLoader imageLoader = Coil.imageLoader(ivLogo.getContext());
         ImageRequest imageRequest = new ImageRequest.Builder(ivLogo.getContext()).data(imageUrl).target(ivLogo).build();
         imageLoader.enqueue(imageRequest);
         this.binding.price.setText(product.getPrice());
         this.binding.productTitle.setText(product.getTitle());
         this.binding.productTitle.setBackground(ContextCompat.getDrawable(this.root.getContext(), highlightColor));
         // Replaced on every bind so that a recycled card reports the product it now shows, not
         // the earlier one.
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               ProductAdapter.ProductViewHolder.dispatchClick(listener, product, view);
            }
         });
      }
   }

   public ProductAdapter(List products, String title, int i, ProductClickListener onClickListener) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
      this.products = products;
      this.title = title;
      this.highlightColor = i;
      this.listener = onClickListener;
   }

   public final List getProducts() {
      return this.products;
   }

   @Override
   public int getItemCount() {
      List list = this.products;
      if (list != null) {
         // A null list counts as empty, so the list can be supplied later through setProducts.
         return list.size();
      }
      return 0;
   }

   @Override
   public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.cardview_product, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
      return new ProductViewHolder(view);
   }

   public final void setProducts(List newProducts) {
      Intrinsics.checkNotNullParameter(newProducts, "newProducts");
      this.products = newProducts;
      // The whole list is redrawn because nothing tracks which entries changed.
      notifyDataSetChanged();
   }

   public void bindHolder(ProductViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      String str = this.title;
      int i = this.highlightColor;
      List list = this.products;
      // Throws if the list is null; binding happens only after getItemCount reported rows, and
      // that needs a non-null list.
      Intrinsics.checkNotNull(list);
      holder.bindProduct(str, i, (Product) list.get(position), position, this.listener);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      bindHolder((ProductViewHolder) viewHolder, i);
   }
}
