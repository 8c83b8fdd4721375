// Stand-in for the Google Mobile Ads SDK's errors and full-screen ad callbacks (see MobileAds.kt). The
// stand-in ads never fail, so nothing creates these errors; the app's callbacks name the types.
package com.google.android.gms.ads

open class AdError internal constructor()

class LoadAdError internal constructor() : AdError()

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}

    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem)
}
