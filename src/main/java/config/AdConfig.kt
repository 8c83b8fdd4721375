package config

import com.google.android.gms.ads.RequestConfiguration

/** The app's ad configuration: the SDK's defaults, as the shop's banners request them. */
object AdConfig {
    fun content(): RequestConfiguration = RequestConfiguration.Builder().build()
}
