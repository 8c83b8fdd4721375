// Stand-in for the AppLovin ad SDK (com.applovin:applovin-sdk). Ads are a service: this only records
// that the app started the SDK with its key, so the app's start runs. Only the members the app calls
// are here.
package com.applovin.sdk

import android.content.Context

class AppLovinSdkSettings(context: Context)

class AppLovinSdk private constructor(val sdkKey: String) {
    /** Whether the app has started the SDK. */
    var isInitialized: Boolean = false
        private set

    fun initializeSdk() {
        isInitialized = true
    }

    companion object {
        private val instances = mutableMapOf<String, AppLovinSdk>()

        @JvmStatic
        fun getInstance(sdkKey: String, settings: AppLovinSdkSettings, context: Context): AppLovinSdk =
            instances.getOrPut(sdkKey) { AppLovinSdk(sdkKey) }
    }
}
