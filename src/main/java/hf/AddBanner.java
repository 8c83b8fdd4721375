package hf;

import android.view.View;

import d8.BannerView;

/**
 * How a list adapter has its screen load a banner: the screen's addBanner (app.shop.ShopFragment),
 * given a new banner, the view to put it in, the ad-unit id and whether it is a landscape banner.
 */
@FunctionalInterface
public interface AddBanner {
    void loadBanner(BannerView ad, View view, String adUnitId, Boolean isLandscape);
}
