// Stand-in for GitLive's Firebase Crashlytics (dev.gitlive:firebase-crashlytics), which the registry
// doesn't serve. Crash reporting is a service: this only keeps the custom keys that the app sets, in
// memory, so the code that reports them runs. Only the members the app calls are here.
package dev.gitlive.firebase.crashlytics

import dev.gitlive.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.instance

class FirebaseCrashlytics private constructor() {
    /** The custom keys set so far; a crash report would carry them. */
    val customKeys: MutableMap<String, String> = mutableMapOf()

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    internal companion object {
        val instance = FirebaseCrashlytics()
    }
}
