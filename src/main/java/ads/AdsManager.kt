package ads

import android.app.Activity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

/** Starts the Google Mobile Ads SDK for a screen, with the ad configuration given as [content]. */
object AdsManager {
    fun initialize(activity: Activity, content: RequestConfiguration) {
        MobileAds.setRequestConfiguration(content)
        MobileAds.initialize(activity) {}
    }
}
