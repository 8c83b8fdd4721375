/*
 * Lists currencies with each one's converted value for a single entered amount, and loads a banner
 * into the last row. The adapter holds the list, the amount, a CurrencyRepository for flag icons
 * and an AddBanner, and each bind passes these to the holder together with the list size.
 * setAmount and setCurrencies change that state and rebind every row.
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

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.sync.CurrencyRepository;

import app.ui.binding.AdContainerBinding;

import wd.CountryFlag;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.Currency;

import coil.Coil;

public final class ConverterAdapter extends RecyclerView.Adapter {
    private final AddBanner addBanner;
    private double amount;
    private ArrayList currencies;
    private final CurrencyRepository currencyRepository;

    public static final class ConverterViewHolder extends RecyclerView.ViewHolder {
        private final AdContainerBinding binding;
        private final View root;

        public ConverterViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.root = view;
            AdContainerBinding bind = AdContainerBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.binding = bind;
        }

        public final void bind(Currency currency, int i, double amount, CurrencyRepository currencyRepository, AddBanner addBanner) {
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(currencyRepository, "currencyRepository");
            Intrinsics.checkNotNullParameter(addBanner, "addBanner");
            // Holders are recycled, so each bind first hides adLayout and shows layoutItem before
            // it fills the row again.
            this.binding.adLayout.setVisibility(View.GONE);
            this.binding.content.layoutItem.setVisibility(View.VISIBLE);
            CountryFlag currencyIcon = CountryFlag.of(currencyRepository.getCurrencyIcon(currency));
            if (currencyIcon != null) {
                ImageView imageView = this.binding.content.ivPicture;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivPicture");
                Integer image = currencyIcon.getImage();
                // The flag's image value is queued as Coil request data with the ImageView as
                // target, so the image arrives after bind returns.
                Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(image).target(imageView).build());
            } else {
                ImageView imageView = this.binding.content.ivPicture;
                // A request with null data still targets the ImageView, which replaces whatever
                // image a recycled row showed for its earlier currency.
                Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(null).target(imageView).build());
            }
            this.binding.content.tvName.setText(currency.getName());
            // The converted value is the currency's rate times the amount; for example, a rate of
            // 0.92 and an amount of 100 give 92.0.
            double exchange = ((double) currency.getExchange()) * amount;
            // The default locale sets the separators, and exactly two decimals are forced, so 92.0
            // prints as 92.00 in an English locale or 92,00 in a German one, followed by a space
            // and the acronym.
            NumberFormat instance = NumberFormat.getInstance(Locale.getDefault());
            instance.setMaximumFractionDigits(2);
            instance.setMinimumFractionDigits(2);
            this.binding.content.tvValue.setText(instance.format(exchange) + ' ' + currency.getAcronym());
            // The last row also carries the banner.
            if (getBindingAdapterPosition() == i - 1) {
                // i is the list size, so with five currencies only position 4 matches; the banner
                // is loaded into the itemListConverter layout using the banner_converter string.
                BannerView bannerView = new BannerView(this.root.getContext());
                LinearLayout linearLayout = this.binding.itemListConverter;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "itemListConverter");
                String string = this.root.getContext().getString(R.string.banner_converter);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                addBanner.loadBanner(bannerView, linearLayout, string, Boolean.FALSE);
            }
        }
    }

    public ConverterAdapter(ArrayList currencies, double amount, CurrencyRepository currencyRepository, AddBanner addBanner) {
        Intrinsics.checkNotNullParameter(currencies, "currencies");
        Intrinsics.checkNotNullParameter(currencyRepository, "currencyRepository");
        Intrinsics.checkNotNullParameter(addBanner, "addBanner");
        this.currencies = currencies;
        this.amount = amount;
        this.currencyRepository = currencyRepository;
        this.addBanner = addBanner;
    }

    @Override
    public ConverterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_converter, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ConverterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindConverter((ConverterViewHolder) viewHolder, i);
    }

    public void bindConverter(ConverterViewHolder converterViewHolder, int i) {
        Intrinsics.checkNotNullParameter(converterViewHolder, "holder");
        Object obj = this.currencies.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The holder receives the full list size, not the position, so it can tell whether it is
        // the last row.
        converterViewHolder.bind((Currency) obj, this.currencies.size(), this.amount, this.currencyRepository, this.addBanner);
    }

    @Override
    public int getItemCount() {
        return this.currencies.size();
    }

    public final void setAmount(double amount) {
        this.amount = amount;
        // Every row's converted value depends on amount, so the whole list is rebound rather than
        // single items.
        notifyDataSetChanged();
    }

    public final void setCurrencies(List list) {
        Intrinsics.checkNotNullParameter(list, "newCurrencies");
        // The list object received by the constructor is edited in place, so any caller that still
        // holds it sees the new contents too.
        this.currencies.clear();
        this.currencies.addAll(list);
        notifyDataSetChanged();
    }
}
