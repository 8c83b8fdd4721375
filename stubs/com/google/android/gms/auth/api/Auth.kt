// Stand-in for Google Sign-In's entry point Auth (com.google.android.gms:play-services-auth); see
// signin/GoogleSignIn.kt. Only the members the app calls are here.
package com.google.android.gms.auth.api

import com.google.android.gms.auth.api.signin.GoogleSignInApi

object Auth {
    @JvmField
    val GoogleSignInApi: GoogleSignInApi = GoogleSignInApi()
}
