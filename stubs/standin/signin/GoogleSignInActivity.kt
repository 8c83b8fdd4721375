// Stand-in: Google's sign-in screen, the account chooser that GoogleSignInClient.signInIntent opens (see
// com/google/android/gms/auth/api/signin in stubs/). It offers the one Google account of this machine
// (ACCOUNT_NAME, ACCOUNT_EMAIL). Choosing it hands the account back (RESULT_OK); when the app asked for an
// ID token, the account carries one that names it (standin.StandInTokens), which the GitLive sign-in
// stand-in accepts as a Google credential. Cancel or Back hands nothing back (RESULT_CANCELED).
// Declared in src/main/AndroidManifest.xml.
package standin.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import standin.StandInTokens

class GoogleSignInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (24 * resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = "Choose an account to continue to ${applicationInfo.loadLabel(packageManager)}" })
            addView(Button(context).apply {
                text = "$ACCOUNT_NAME\n$ACCOUNT_EMAIL"
                setOnClickListener { chooseAccount() }
            })
            addView(Button(context).apply {
                text = "Cancel"
                setOnClickListener { finish() }
            })
        })
    }

    private fun chooseAccount() {
        val account = Intent().putExtra(EXTRA_ACCOUNT_ID, ACCOUNT_ID)
        if (intent.getStringExtra(EXTRA_SERVER_CLIENT_ID) != null) {
            account.putExtra(EXTRA_ID_TOKEN, StandInTokens.issue(ACCOUNT_ID))
        }
        setResult(RESULT_OK, account)
        finish()
    }

    companion object {
        const val ACCOUNT_ID = "100000000000000000001"
        const val ACCOUNT_NAME = "Stand-in Traveller"
        const val ACCOUNT_EMAIL = "traveller@example.com"

        internal const val EXTRA_SERVER_CLIENT_ID = "standin.signin.google.SERVER_CLIENT_ID"
        internal const val EXTRA_ACCOUNT_ID = "standin.signin.google.ACCOUNT_ID"
        internal const val EXTRA_ID_TOKEN = "standin.signin.google.ID_TOKEN"
    }
}
