/*
 * Shows a single card holding one formatted integer amount in a RecyclerView. The adapter keeps
 * the amount and a PlatformInfo used for number formatting; onBindViewHolder casts to
 * MyCoinsViewHolder and passes both to bindAmount, which writes the formatted value into the
 * card's text. setAmount replaces the stored amount and asks RecyclerView to rebind position 0,
 * the only row.
 */
package app.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.sync.PlatformInfo;

import app.ui.binding.TicketBinding;

import kotlin.jvm.internal.Intrinsics;

import talsavik.enoler.es.talsavik.R;

public final class MyCoinsAdapter extends RecyclerView.Adapter {
   private final PlatformInfo platformRepository;
   /**
    * Nullable; while it is null, binding leaves the card text as the layout or an earlier bind set
    * it.
    */
   private Integer amount;

   public static final class MyCoinsViewHolder extends RecyclerView.ViewHolder {
      private final TicketBinding binding;

      public MyCoinsViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         TicketBinding ticketBinding = TicketBinding.bind(view);
         Intrinsics.checkNotNullExpressionValue(ticketBinding, "bind(...)");
         this.binding = ticketBinding;
      }

      public final void bindAmount(PlatformInfo platformRepository, Integer amount) {
         Intrinsics.checkNotNullParameter(platformRepository, "platformRepository");
         // A null amount skips the update rather than showing an empty or zero value.
         if (amount != null) {
            int value = amount.intValue();
            this.binding.coinsAmountText.setText(platformRepository.formatNumber(Integer.valueOf(value)));
         }
      }
   }

   public MyCoinsAdapter(PlatformInfo platformRepository, Integer num) {
      Intrinsics.checkNotNullParameter(platformRepository, "platformRepository");
      this.platformRepository = platformRepository;
      this.amount = num;
   }

   public void bindHolder(MyCoinsViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      holder.bindAmount(this.platformRepository, this.amount);
   }

   @Override
   public int getItemCount() {
      // Always one row, so position 0 is the only index setAmount has to refresh.
      return 1;
   }

   @Override
   public MyCoinsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.cardview_my_coins, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
      return new MyCoinsViewHolder(view);
   }

   public final void setAmount(int amount) {
      this.amount = Integer.valueOf(amount);
      notifyItemChanged(0);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      // The cast holds because onCreateViewHolder only creates MyCoinsViewHolder instances.
      bindHolder((MyCoinsViewHolder) viewHolder, i);
   }
}
