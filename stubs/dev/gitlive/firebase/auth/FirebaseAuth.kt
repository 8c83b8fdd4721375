// Stand-in for GitLive's Firebase Authentication (dev.gitlive:firebase-auth), which the registry doesn't
// serve. Sign-in is a service, so this keeps the signed-in user on this machine: anonymous users get a
// new uid, credential users a uid derived from their provider and account (the account that a token of the
// stand-in sign-in screens names, else the token itself), and every user's ID token is one that the
// stand-in servers accept (standin.StandInTokens). A user of a stand-in sign-in screen's account carries
// that account's name and e-mail, as far as the screen has them. Only the members the app calls are here.
package dev.gitlive.firebase.auth

import dev.gitlive.firebase.Firebase
import java.security.MessageDigest
import java.util.UUID
import standin.StandInTokens
import standin.signin.FacebookLoginActivity
import standin.signin.GoogleSignInActivity

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.instance

class FirebaseAuth private constructor() {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    suspend fun signInAnonymously(): AuthResult = signIn(FirebaseUser(UUID.randomUUID().toString(), true, emptyList()))

    suspend fun signInWithCredential(authCredential: AuthCredential): AuthResult {
        val signed = StandInTokens.verify(authCredential.token)
        val account = signed ?: authCredential.token
        val digest = MessageDigest.getInstance("SHA-256").digest("${authCredential.providerId}|$account".toByteArray())
        val uid = digest.take(14).joinToString("") { "%02x".format(it) }
        val (name, email) = when ("${authCredential.providerId}|$signed") {
            "google.com|${GoogleSignInActivity.ACCOUNT_ID}" -> GoogleSignInActivity.ACCOUNT_NAME to GoogleSignInActivity.ACCOUNT_EMAIL
            "facebook.com|${FacebookLoginActivity.ACCOUNT_ID}" -> FacebookLoginActivity.ACCOUNT_NAME to null
            else -> null to null
        }
        return signIn(FirebaseUser(uid, false, listOf(UserInfo(authCredential.providerId, uid)), name, email))
    }

    suspend fun signOut() {
        currentUser = null
    }

    internal fun signOut(user: FirebaseUser) {
        if (currentUser == user) currentUser = null
    }

    private fun signIn(user: FirebaseUser): AuthResult {
        currentUser = user
        return AuthResult(user)
    }

    internal companion object {
        val instance = FirebaseAuth()
    }
}

class AuthResult internal constructor(val user: FirebaseUser?)

class FirebaseUser internal constructor(
    val uid: String,
    val isAnonymous: Boolean,
    val providerData: List<UserInfo>,
    val displayName: String? = null,
    val email: String? = null,
) {
    val photoUrl: String? = null

    /** When this machine's sign-in made the account. */
    val metaData: UserMetaData? = UserMetaData(System.currentTimeMillis().toDouble())

    /** A signed token naming this user; [forceRefresh] always gets a new one here. */
    suspend fun getIdToken(forceRefresh: Boolean): String? = StandInTokens.issue(uid)

    suspend fun delete() = FirebaseAuth.instance.signOut(this)
}

/** [creationTime] in milliseconds since the epoch. */
class UserMetaData internal constructor(val creationTime: Double?)

class UserInfo internal constructor(val providerId: String, val uid: String)

open class AuthCredential internal constructor(val providerId: String, internal val token: String)

object GoogleAuthProvider {
    fun credential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential("google.com", requireNotNull(idToken ?: accessToken) { "idToken or accessToken is needed" })
}

object FacebookAuthProvider {
    fun credential(accessToken: String): AuthCredential = AuthCredential("facebook.com", accessToken)
}
