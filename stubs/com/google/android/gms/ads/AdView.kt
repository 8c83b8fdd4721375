// Stand-in for the Google Mobile Ads SDK's banner (AdView, AdSize, AdListener). A banner here is a plain,
// empty View of the banner's size: loading it fetches nothing and pays nothing, and its listener hears that
// it loaded (on the main thread, as the SDK answers). Unlike the SDK's, AdView is open, so that the app's
// BannerView (d8.BannerView) can be one. Only the members the app calls are here.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import kotlin.math.roundToInt

open class AdView(context: Context) : View(context) {
    private var adSize: AdSize? = null

    var adUnitId: String? = null

    var adListener: AdListener? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
        requestLayout()
    }

    fun loadAd(adRequest: AdRequest) {
        Handler(Looper.getMainLooper()).post { adListener?.onAdLoaded() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = adSize ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((size.width * density).roundToInt(), widthMeasureSpec),
            resolveSize((size.height * density).roundToInt(), heightMeasureSpec),
        )
    }
}

/** A banner's size in dp. */
class AdSize(internal val width: Int, internal val height: Int) {
    companion object {
        /**
         * The anchored adaptive banner for [width] dp in the current orientation (the app calls it under its
         * R8 name, a): as wide as asked, as high as the standard banner that fits that width.
         */
        @JvmStatic
        fun a(context: Context, width: Int): AdSize = AdSize(width, if (width >= 728) 90 else if (width >= 468) 60 else 50)
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}
