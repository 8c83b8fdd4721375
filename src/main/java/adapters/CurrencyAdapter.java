/*
 * Lists selectable currencies with a flag, name and acronym, loads a banner into the last row and
 * reports taps through OnCurrencyClickListener. The adapter holds the list, a CurrencyRepository
 * for icons, an AddBanner and the listener. Each bind passes these to the holder together with the
 * list size. The holder resets visibility, loads the flag with Coil, fills the text and sets a
 * click listener for the bound Currency. setCurrencies replaces the contents and rebinds every
 * row.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import d8.BannerView;

import coil.request.ImageRequest;

import hf.AddBanner;

import if_.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.sync.CurrencyRepository;

import app.ui.binding.AdContainerBinding;

import wd.CountryFlag;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.Currency;

import coil.Coil;

public final class CurrencyAdapter extends RecyclerView.Adapter {
    private final AddBanner addBanner;
    private ArrayList currencies;
    private final CurrencyRepository currencyRepository;
    private final OnCurrencyClickListener onClick;

    public static final class CurrencyViewHolder extends RecyclerView.ViewHolder {
        private final AdContainerBinding binding;
        private final View root;

        public CurrencyViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.root = view;
            AdContainerBinding bind = AdContainerBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.binding = bind;
        }

        /**
         * This is the target of the click lambda. It receives the currency captured at bind time,
         * so a tap reports the row's current item, and it ignores the clicked view.
         */
        private static final void onItemClick(OnCurrencyClickListener onCurrencyClickListener, Currency currency, View view) {
            Intrinsics.checkNotNullParameter(onCurrencyClickListener, "$onClick");
            Intrinsics.checkNotNullParameter(currency, "$currency");
            onCurrencyClickListener.onCurrencyClick(currency);
        }

        public final void bind(Currency currency, int i, AddBanner addBanner, CurrencyRepository currencyRepository, OnCurrencyClickListener onCurrencyClickListener) {
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(addBanner, "addBanner");
            Intrinsics.checkNotNullParameter(currencyRepository, "currencyRepository");
            Intrinsics.checkNotNullParameter(onCurrencyClickListener, "onClick");
            // Hiding the ad area and showing the content first matters because a recycled holder
            // may last have been the banner row.
            this.binding.adLayout.setVisibility(View.GONE);
            this.binding.content.layoutItem.setVisibility(View.VISIBLE);
            CountryFlag currencyIcon = CountryFlag.of(currencyRepository.getCurrencyIcon(currency));
            // Without an icon, the image view is cleared.
            if (currencyIcon != null) {
                ImageView imageView = this.binding.content.ivPicture;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivPicture");
                Integer image = currencyIcon.getImage();
                // The request is queued on Coil's loader for the view's context, so the image
                // arrives after bind returns.
                Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(image).target(imageView).build());
            } else {
                ImageView imageView = this.binding.content.ivPicture;
                Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(null).target(imageView).build());
            }
            this.binding.content.tvName.setText(currency.getName());
            // Unlike the converter list, the value field holds only the acronym, with no computed
            // amount.
            this.binding.content.tvValue.setText(currency.getAcronym());
            // The last row also carries the banner.
            if (getBindingAdapterPosition() == i - 1) {
                // i is the list size, so with three currencies only position 2 gets a BannerView
                // loaded into itemListConverter with the banner_converter string.
                BannerView bannerView = new BannerView(this.root.getContext());
                LinearLayout linearLayout = this.binding.itemListConverter;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "itemListConverter");
                String string = this.root.getContext().getString(R.string.banner_converter);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                addBanner.loadBanner(bannerView, linearLayout, string, Boolean.FALSE);
                // Here the ad area is also made visible, which undoes the GONE set at the top of
                // bind.
                this.binding.adLayout.setVisibility(View.VISIBLE);
            }
            // The listener is replaced on every bind, so a recycled holder never keeps a lambda
            // for its previous currency.
            this.itemView.setOnClickListener(view -> onItemClick(onCurrencyClickListener, currency, view));
        }
    }

    /**
     * Callback for row taps; it receives the Currency object from the list, not its position.
     */
    public interface OnCurrencyClickListener {
        void onCurrencyClick(Currency currency);
    }

    public CurrencyAdapter(ArrayList currencies, CurrencyRepository currencyRepository, AddBanner addBanner, OnCurrencyClickListener onCurrencyClickListener) {
        Intrinsics.checkNotNullParameter(currencies, "currencies");
        Intrinsics.checkNotNullParameter(currencyRepository, "currencyRepository");
        Intrinsics.checkNotNullParameter(addBanner, "addBanner");
        Intrinsics.checkNotNullParameter(onCurrencyClickListener, "onClick");
        this.currencies = currencies;
        this.currencyRepository = currencyRepository;
        this.addBanner = addBanner;
        this.onClick = onCurrencyClickListener;
    }

    @Override
    public CurrencyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_converter, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CurrencyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindCurrency((CurrencyViewHolder) viewHolder, i);
    }

    public void bindCurrency(CurrencyViewHolder currencyViewHolder, int i) {
        Intrinsics.checkNotNullParameter(currencyViewHolder, "holder");
        Object obj = this.currencies.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The holder receives the list size rather than the position and compares it with its own
        // adapter position.
        currencyViewHolder.bind((Currency) obj, this.currencies.size(), this.addBanner, this.currencyRepository, this.onClick);
    }

    @Override
    public int getItemCount() {
        return this.currencies.size();
    }

    public final void setCurrencies(List list) {
        Intrinsics.checkNotNullParameter(list, "newCurrencies");
        this.currencies.clear();
        this.currencies.addAll(list);
        // The constructor's list object is cleared and refilled, so a caller holding it sees the
        // change; then every row is rebound.
        notifyDataSetChanged();
    }
}
