/*
 * Shows a single list row that either loads a banner ad into an inflated card or hides that card,
 * depending on one showAd flag. The adapter creates one holder from the cardview_ad layout, and
 * each bind passes the current flag and the shared AddBanner to the holder. Calling setShowAd
 * changes the flag and makes the RecyclerView rebind, so the row switches between loading a banner
 * and being hidden.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import d8.BannerView;

import hf.AddBanner;

import if_.DefaultConstructorMarker;
import if_.Intrinsics;

import talsavik.enoler.es.talsavik.R;

public final class AdAdapter extends RecyclerView.Adapter {
    private final AddBanner addBanner;
    private boolean showAd;

    // showAd falls back to true when bit 0 of the mask is set.
    public AdAdapter(boolean showAd, AddBanner addBanner, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? true : showAd, addBanner);
    }

    public AdAdapter(boolean showAd, AddBanner addBanner) {
        Intrinsics.checkNotNullParameter(addBanner, "addBanner");
        this.showAd = showAd;
        this.addBanner = addBanner;
    }

    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        private final View adView;

        public AdViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.adView = view;
        }

        /**
         * When showAd is true, a new BannerView is built on every bind and passed to
         * AddBanner.loadBanner along with the row view and the banner_stats string resource; the
         * holder itself adds nothing else to the row.
         */
        public final void bind(boolean showAd, AddBanner addBanner) {
            Intrinsics.checkNotNullParameter(addBanner, "addBanner");
            if (showAd) {
                BannerView bannerView = new BannerView(this.adView.getContext());
                View view = this.adView;
                String string = view.getContext().getString(R.string.banner_stats);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                addBanner.loadBanner(bannerView, view, string, Boolean.TRUE);
                return;
            }
            // With ads off, the row stays in the list but is set to GONE, so it takes no
            // space.
            this.adView.setVisibility(View.GONE);
        }
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_ad, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new AdViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindAd((AdViewHolder) viewHolder, i);
    }

    public void bindAd(AdViewHolder adViewHolder, int i) {
        Intrinsics.checkNotNullParameter(adViewHolder, "holder");
        adViewHolder.bind(this.showAd, this.addBanner);
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, whether or not ads are shown; the flag only changes
        // what bind does with it.
        return 1;
    }

    public final void setShowAd(boolean showAd) {
        this.showAd = showAd;
        // Rebinds the single row so that the new flag takes effect.
        notifyDataSetChanged();
    }
}
