// Stand-in for the Google Mobile Ads SDK's start-up callback and its status (see ../MobileAds.kt).
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}

class InitializationStatus internal constructor()
