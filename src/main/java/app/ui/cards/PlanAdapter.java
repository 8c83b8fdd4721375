/*
 * Shows one card describing a cabin class plan. The plan string is compared with the values of
 * CabinClass ECONOMY, BUSINESS, FIRST_CLASS and PREMIUM. A match replaces the raw text with a
 * localized label and gives the card that class's colour: red, silver, gold or blue. setPlan
 * stores a new value and rebinds the single row at position 0, and onBindViewHolder forwards the
 * stored plan to the holder.
 */
package app.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.TicketSummaryBinding;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CabinClass;

public final class PlanAdapter extends RecyclerView.Adapter {
   /**
    * Nullable; a null plan leaves both the text and the card colour untouched when the row is
    * bound.
    */
   private String plan;

   public static final class PlanViewHolder extends RecyclerView.ViewHolder {
      private final TicketSummaryBinding binding;
      /**
       * Kept so string and colour resources are resolved from the card's own context.
       */
      private final View root;

      public PlanViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         this.root = view;
         TicketSummaryBinding ticketSummaryBinding = TicketSummaryBinding.bind(view);
         Intrinsics.checkNotNullExpressionValue(ticketSummaryBinding, "bind(...)");
         this.binding = ticketSummaryBinding;
      }

      public final void bindPlanClass(String plan) {
         if (plan != null) {
            // Unknown plans keep their raw value as the label
            this.binding.productDescriptionText.setText(plan);
            String value = CabinClass.ECONOMY.getValue();
            // Comparison is exact string equality through areEqual, so a value that differs in
            // case or spacing falls through and keeps the raw-text label.
            if (Intrinsics.areEqual(plan, value)) {
               this.binding.productDescriptionText.setText(this.root.getContext().getString(R.string.economy_class));
               this.binding.ticketCard.setCardBackgroundColor(ContextCompat.getColor(this.root.getContext(), R.color.material_red));
               // The early return ends the chain once a class has matched.
               return;
            }
            String value2 = CabinClass.BUSINESS.getValue();
            if (Intrinsics.areEqual(plan, value2)) {
               this.binding.productDescriptionText.setText(this.root.getContext().getString(R.string.business_class));
               this.binding.ticketCard.setCardBackgroundColor(ContextCompat.getColor(this.root.getContext(), R.color.silver));
               return;
            }
            String value3 = CabinClass.FIRST_CLASS.getValue();
            if (Intrinsics.areEqual(plan, value3)) {
               this.binding.productDescriptionText.setText(this.root.getContext().getString(R.string.first_class));
               this.binding.ticketCard.setCardBackgroundColor(ContextCompat.getColor(this.root.getContext(), R.color.gold));
               return;
            }
            String value4 = CabinClass.PREMIUM.getValue();
            if (Intrinsics.areEqual(plan, value4)) {
               this.binding.productDescriptionText.setText(this.root.getContext().getString(R.string.premium));
               // Premium is the last branch, so it needs no return. A plan matching none of the
               // four keeps the raw text and whatever card colour the view already had.
               this.binding.ticketCard.setCardBackgroundColor(ContextCompat.getColor(this.root.getContext(), R.color.material_blue));
            }
         }
      }
   }

   public PlanAdapter(String plan) {
      this.plan = plan;
   }

   public void bindHolder(PlanViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      holder.bindPlanClass(this.plan);
   }

   @Override
   public int getItemCount() {
      // Exactly one row regardless of the plan value, including null.
      return 1;
   }

   @Override
   public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.cardview_my_plan, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
      return new PlanViewHolder(view);
   }

   public final void setPlan(String newPlan) {
      // Unlike the constructor, setPlan throws on null, so the stored plan can only be replaced by
      // another string.
      Intrinsics.checkNotNullParameter(newPlan, "newPlan");
      this.plan = newPlan;
      notifyItemChanged(0);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      bindHolder((PlanViewHolder) viewHolder, i);
   }
}
