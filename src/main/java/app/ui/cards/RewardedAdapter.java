/*
 * Lists rewarded products as cards and reports taps through RewardedClickListener, reusing the
 * real money card layout and its binding. bindReward hides the label, loads the image with Coil
 * and shows the price. It resolves the title as a string resource name in the app package and
 * gives the title a light red background. The list can be replaced through setRewardedItems or its
 * alias setProducts, and both redraw every row. getProducts returns the same list as
 * getRewardedItems.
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

import app.ui.binding.ProductListItemBinding;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.Product;

public final class RewardedAdapter extends RecyclerView.Adapter {
   private final RewardedClickListener listener;
   /**
    * May be null, in which case getItemCount reports no rows.
    */
   private List rewardedItems;

   public interface RewardedClickListener {
      void onRewardedClick(Product product);
   }

   public static final class RewardedViewHolder extends RecyclerView.ViewHolder {
      private final ProductListItemBinding binding;
      private final View root;

      public RewardedViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         this.root = view;
         ProductListItemBinding productListItemBinding = ProductListItemBinding.bind(view);
         Intrinsics.checkNotNullExpressionValue(productListItemBinding, "bind(...)");
         this.binding = productListItemBinding;
      }

      private static final void dispatchClick(RewardedClickListener rewardedClickListener, Product product, View view) {
         rewardedClickListener.onRewardedClick(product);
      }

      public final void bindReward(final Product product, final RewardedClickListener listener) {
         // The label takes no space in any row.
         this.binding.label.setVisibility(View.GONE);
         ImageView ivLogo = this.binding.logo;
         Intrinsics.checkNotNullExpressionValue(ivLogo, "ivLogo");
         // A null product yields a null image URL and a null price instead of throwing, unlike
         // RealMoneyAdapter.
         String imageUrl = product != null ? product.getImageUrl() : null;
         ImageLoader imageLoader = Coil.imageLoader(ivLogo.getContext());
         ImageRequest imageRequest = new ImageRequest.Builder(ivLogo.getContext()).data(imageUrl).target(ivLogo).build();
         imageLoader.enqueue(imageRequest);
         this.binding.price.setText(product != null ? product.getPrice() : null);
         // The product title holds the name of a string resource
         String titleName = product != null ? product.getTitle() : null;
         // getIdentifier returns 0 when no string resource has that name, for example a title that
         // is already display text. That 0 becomes a null title instead of reaching getString,
         // which would throw for an unknown id.
         int titleId = titleName != null ? this.root.getContext().getResources().getIdentifier(titleName, "string", this.root.getContext().getPackageName()) : 0;
         this.binding.productTitle.setText(titleId != 0 ? this.root.getContext().getString(titleId) : null);
         // Set on every bind, so every rewarded card gets the same title background whatever its
         // product.
         this.binding.productTitle.setBackground(ContextCompat.getDrawable(this.root.getContext(), R.color.material_red_light));
         // Replaced on every bind so that a recycled card reports the product it now shows;
         // product may be null here.
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               RewardedAdapter.RewardedViewHolder.dispatchClick(listener, product, view);
            }
         });
      }
   }

   public RewardedAdapter(List rewardedItems, RewardedClickListener onClickListener) {
      Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
      this.rewardedItems = rewardedItems;
      this.listener = onClickListener;
   }

   public final List getRewardedItems() {
      return this.rewardedItems;
   }

   /** The rewarded items under the name the shop screen uses for every product list. */
   public final List getProducts() {
      return getRewardedItems();
   }

   public final void setProducts(List newRewarded) {
      // Delegates so that the null check and notifyDataSetChanged apply under either name.
      setRewardedItems(newRewarded);
   }

   @Override
   public int getItemCount() {
      List list = this.rewardedItems;
      if (list != null) {
         return list.size();
      }
      return 0;
   }

   @Override
   public RewardedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Same layout as RealMoneyAdapter, which is why ProductListItemBinding and its label view
      // are available here.
      View view = inflater.inflate(R.layout.cardview_product_real_money, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
      return new RewardedViewHolder(view);
   }

   public final void setRewardedItems(List newRewarded) {
      Intrinsics.checkNotNullParameter(newRewarded, "newRewarded");
      this.rewardedItems = newRewarded;
      notifyDataSetChanged();
   }

   public void bindHolder(RewardedViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      List list = this.rewardedItems;
      // Throws if the list is null; binding happens only after getItemCount reported rows.
      Intrinsics.checkNotNull(list);
      holder.bindReward((Product) list.get(position), this.listener);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      bindHolder((RewardedViewHolder) viewHolder, i);
   }
}
