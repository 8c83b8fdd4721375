// Stand-in: the ID tokens that the sign-in stand-in (dev.gitlive.firebase.auth in stubs/) hands out and
// that the stand-in GraphQL servers accept. A token names its user and is signed with a key that only
// these stand-ins know, so a server can check it without asking the sign-in side. The stand-in Google and
// Facebook sign-in screens (standin.signin) sign their accounts' tokens the same way.
package standin

import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object StandInTokens {
    private val key = SecretKeySpec("talsavik-stand-in-signing-key".toByteArray(), "HmacSHA256")
    private val encoder = Base64.getUrlEncoder().withoutPadding()

    /** A token for [uid]; [issuedAt] makes each refresh a new token. */
    fun issue(uid: String, issuedAt: Long = System.currentTimeMillis()): String {
        val payload = encoder.encodeToString("$uid|$issuedAt".toByteArray())
        return "$payload.${sign(payload)}"
    }

    /** The uid that [token] was issued for, or null when the token was not issued here. */
    fun verify(token: String?): String? {
        val parts = token?.removePrefix("Bearer ")?.trim()?.split('.') ?: return null
        if (parts.size != 2 || sign(parts[0]) != parts[1]) return null
        return String(Base64.getUrlDecoder().decode(parts[0])).substringBeforeLast('|')
    }

    private fun sign(payload: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(key)
        return encoder.encodeToString(mac.doFinal(payload.toByteArray()))
    }
}
