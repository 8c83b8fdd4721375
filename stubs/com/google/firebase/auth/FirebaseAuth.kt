// Stand-in for the native Firebase Authentication SDK (com.google.firebase:firebase-auth, not served by the
// registry), which a screen calls directly. It hands on to the GitLive sign-in stand-in
// (stubs/dev/gitlive/firebase/auth), so the app has one signed-in user whichever SDK asks; its tasks are the
// real Tasks of play-services-tasks. Only the members the app calls are here.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.runBlocking
import dev.gitlive.firebase.auth.FirebaseAuth as GitLiveAuth
import dev.gitlive.firebase.auth.FirebaseUser as GitLiveUser

class FirebaseAuth private constructor(private val auth: GitLiveAuth) {
    val currentUser: FirebaseUser?
        get() = auth.currentUser?.let { FirebaseUser(it) }

    fun signInAnonymously(): Task<AuthResult> {
        runBlocking { auth.signInAnonymously() }
        return Tasks.forResult(AuthResult())
    }

    companion object {
        private val instance = FirebaseAuth(GitLiveAuth.instance)

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(internal val user: GitLiveUser)

class AuthResult internal constructor()
