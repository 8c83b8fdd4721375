// Stand-in for the native Firebase Crashlytics SDK (com.google.firebase:firebase-crashlytics), which the
// screens call directly. It hands the custom keys on to the GitLive Crashlytics stand-in
// (stubs/dev/gitlive/firebase/crashlytics), so both keep one set, and keeps whether collection is on. Only
// the members the app calls are here.
package com.google.firebase.crashlytics

import dev.gitlive.firebase.crashlytics.FirebaseCrashlytics as GitLiveCrashlytics

class FirebaseCrashlytics private constructor(private val crashlytics: GitLiveCrashlytics) {
    /** Whether crash reports would be sent; on unless the app turns it off. */
    var isCrashlyticsCollectionEnabled: Boolean = true

    fun setCustomKey(key: String, value: Int) = crashlytics.setCustomKey(key, value.toString())

    companion object {
        private val instance = FirebaseCrashlytics(GitLiveCrashlytics.instance)

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
