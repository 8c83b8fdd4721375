// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), a service. The app only gets
// its instance here (which starts collection in the real SDK); it logs its events through
// analytics.AnalyticsLogger (stubs/analytics), which keeps them. Only the members the app calls are here.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {
    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
