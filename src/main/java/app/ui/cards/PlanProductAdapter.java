/*
 * Lists purchasable plan products as cards and reports taps through PlanClickListener. The adapter
 * holds the product list, a text size factor and the listener, and each bind passes the product at
 * that position to bindPlan together with the factor and the listener. bindPlan fills price and
 * title, then styles the card by product code for a business purchase or for a first class
 * purchase or upgrade. It also attaches a click handler that calls onPlanClick with the bound
 * product. setProducts swaps the list and redraws every row.
 */
package app.ui.cards;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ui.binding.TicketBinding2;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PlanProductType;
import talsavik.enoler.es.talsavik.shared.domain.models.Product;

public final class PlanProductAdapter extends RecyclerView.Adapter {
   private final PlanClickListener listener;
   private List products;
   /**
    * A scale factor compared with 1.0; any value above it shrinks the business card's texts.
    */
   private float textSize;

   public interface PlanClickListener {
      void onPlanClick(Product product);
   }

   public static final class PlanProductViewHolder extends RecyclerView.ViewHolder {
      private final TicketBinding2 binding;
      private final View root;
      /**
       * Layout text sizes in pixels, captured before any bind changes them, so a first class card
       * can restore sizes that a recycled business card shrank.
       */
      private final float layoutDescriptionTextSize;
      private final float layoutTitleTextSize;

      public PlanProductViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         this.root = view;
         TicketBinding2 ticketBinding = TicketBinding2.bind(view);
         Intrinsics.checkNotNullExpressionValue(ticketBinding, "bind(...)");
         this.binding = ticketBinding;
         this.layoutDescriptionTextSize = ticketBinding.description.getTextSize();
         this.layoutTitleTextSize = ticketBinding.productTitle.getTextSize();
      }

      private static final void dispatchClick(PlanClickListener planClickListener, Product product, View view) {
         planClickListener.onPlanClick(product);
      }

      public final void bindPlan(final Product product, float textSize, final PlanClickListener listener) {
         Intrinsics.checkNotNullParameter(listener, "listener");
         TextView textView = this.binding.price;
         String code = null;
         // A null product clears price and title and leaves code null, which matches neither
         // branch below, so the card keeps its previous description and colour.
         textView.setText(product != null ? product.getPrice() : null);
         this.binding.productTitle.setText(product != null ? product.getTitle() : null);
         if (product != null) {
            code = product.getCode();
         }
         if (Intrinsics.areEqual(code, PlanProductType.BUSINESS_PURCHASE.getValue())) {
            // Smaller texts when the text size factor is enlarged
            if (textSize > 1.0f) {
               // setTextSize(float) uses sp units, so these are 12sp and 18sp, unlike the pixel
               // values restored in the first class branch.
               this.binding.description.setTextSize(12.0f);
               this.binding.productTitle.setTextSize(18.0f);
            }
            this.binding.description.setText(this.root.getContext().getString(R.string.business_description_short));
            this.binding.ticketCard.setCardBackgroundColor(ContextCompat.getColor(this.root.getContext(), R.color.silver));
         } else if (Intrinsics.areEqual(code, PlanProductType.FIRST_CLASS_PURCHASE.getValue()) || Intrinsics.areEqual(code, PlanProductType.FIRST_CLASS_UPGRADE.getValue())) {
            // COMPLEX_UNIT_PX is needed because getTextSize returned pixels; passing them as sp
            // would scale them a second time.
            this.binding.description.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.layoutDescriptionTextSize);
            this.binding.productTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.layoutTitleTextSize);
            this.binding.description.setText(this.root.getContext().getString(R.string.first_class_description_short));
            this.binding.ticketCard.setCardBackgroundColor(ContextCompat.getColor(this.root.getContext(), R.color.gold));
         }
         // A new listener is set on every bind, replacing the one for the item this recycled view
         // showed before, so a tap reports the current product.
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               PlanProductAdapter.PlanProductViewHolder.dispatchClick(listener, product, view);
            }
         });
      }
   }

   public PlanProductAdapter(List products, float f, PlanClickListener onClickListener) {
      Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
      this.products = products;
      this.textSize = f;
      this.listener = onClickListener;
   }

   public final List getProducts() {
      return this.products;
   }

   @Override
   public int getItemCount() {
      // A null list counts as empty rather than failing.
      List list = this.products;
      if (list != null) {
         return list.size();
      }
      return 0;
   }

   @Override
   public PlanProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.cardview_product_plan, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
      return new PlanProductViewHolder(view);
   }

   public final void setProducts(List newPlans) {
      Intrinsics.checkNotNullParameter(newPlans, "newPlans");
      this.products = newPlans;
      // Redraws all rows, since the new list may differ in length and order.
      notifyDataSetChanged();
   }

   public void bindHolder(PlanProductViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      List list = this.products;
      // Throws if the list is null; RecyclerView binds only after getItemCount reported rows, and
      // that needs a non-null list.
      Intrinsics.checkNotNull(list);
      holder.bindPlan((Product) list.get(position), this.textSize, this.listener);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      bindHolder((PlanProductViewHolder) viewHolder, i);
   }
}
