// Stand-in for the Google Mobile Ads SDK's rewarded ad. Loading one always succeeds (on the main thread, as
// the SDK answers) with an ad that fetches and pays nothing; showing it displays nothing and grants no
// reward: its callback hears that it was shown and then dismissed. Only a test may make a shown ad grant a
// reward, with RewardedAd.rewardNextShow(type, amount). Only the members the app calls are here.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        val reward = synchronized(RewardedAd) { nextReward.also { nextReward = null } }
        Handler(Looper.getMainLooper()).post {
            fullScreenContentCallback?.onAdShowedFullScreenContent()
            reward?.let { onUserEarnedRewardListener.onUserEarnedReward(it) }
            fullScreenContentCallback?.onAdDismissedFullScreenContent()
        }
    }

    companion object {
        private var nextReward: RewardItem? = null

        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            Handler(Looper.getMainLooper()).post { loadCallback.onAdLoaded(RewardedAd()) }
        }

        /** Test only: the next rewarded ad shown grants [amount] of [type], as if watched to the end. */
        @Synchronized
        fun rewardNextShow(type: String, amount: Int) {
            nextReward = RewardItem(type, amount)
        }
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

class RewardItem internal constructor(val type: String, val amount: Int)
