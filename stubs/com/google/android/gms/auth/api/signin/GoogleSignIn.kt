// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth): its sign-in screen belongs to
// Google Play services, which the host lacks. The sign-in intent opens the stand-in account chooser
// (standin.signin.GoogleSignInActivity), and the account that it hands back is read from its result here.
// Only the members the app calls are here.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import standin.signin.GoogleSignInActivity

object GoogleSignIn {
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(activity, options)
}

class GoogleSignInClient internal constructor(private val activity: Activity, private val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() = Intent(activity, GoogleSignInActivity::class.java)
            .putExtra(GoogleSignInActivity.EXTRA_SERVER_CLIENT_ID, options.serverClientId)
}

class GoogleSignInOptions private constructor(internal val serverClientId: String?) {
    class Builder(options: GoogleSignInOptions) {
        private var serverClientId = options.serverClientId

        /** The account handed back carries an ID token for the app's server, [serverClientId]. */
        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }

        /** The app reads no email from the account, so the stand-in hands none back. */
        fun requestEmail() = this

        fun build() = GoogleSignInOptions(serverClientId)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null)
    }
}

class GoogleSignInApi internal constructor() {
    /** The result that the sign-in screen handed back in [data], or null when [data] holds none. */
    fun getSignInResultFromIntent(data: Intent): GoogleSignInResult? {
        if (!data.hasExtra(GoogleSignInActivity.EXTRA_ACCOUNT_ID)) return null
        return GoogleSignInResult(GoogleSignInAccount(data.getStringExtra(GoogleSignInActivity.EXTRA_ID_TOKEN)))
    }
}

class GoogleSignInResult internal constructor(val signInAccount: GoogleSignInAccount?)

class GoogleSignInAccount internal constructor(val idToken: String?)
