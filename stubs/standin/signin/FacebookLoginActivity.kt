// Stand-in: Facebook's login screen. The real Facebook SDK (facebook-login, a dependency) starts its login
// with an intent for com.facebook.FacebookActivity, whose screen would reach Facebook through its app, a
// browser tab or a web view, none of which the host has. src/main/AndroidManifest.xml declares that name as
// an alias of this screen, which answers in the form that FacebookActivity answers in: for a login request
// it offers the one Facebook account of this machine (ACCOUNT_NAME). Continuing hands back RESULT_OK with a
// granted access token for the requested permissions, whose token string names the account
// (standin.StandInTokens), so that the GitLive sign-in stand-in accepts it as a Facebook credential; the
// SDK's LoginManager then makes it the current AccessToken and calls the app's callback. Cancel or Back hands
// back a cancelled login. Other requests (not logins) are answered as closed by the user.
package standin.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import standin.StandInTokens
import java.util.Date
import java.util.concurrent.TimeUnit

class FacebookLoginActivity : Activity() {
    private var request: LoginClient.Request? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val request = intent.getBundleExtra(REQUEST_KEY)?.apply { classLoader = LoginClient.Request::class.java.classLoader }
            ?.getParcelable<LoginClient.Request>("request")
        if (request == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        this.request = request
        val padding = (24 * resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = "Log in to ${applicationInfo.loadLabel(packageManager)} with Facebook" })
            addView(Button(context).apply {
                text = "Continue as $ACCOUNT_NAME"
                setOnClickListener { logIn() }
            })
            addView(Button(context).apply {
                text = "Cancel"
                setOnClickListener { answer(RESULT_CANCELED, LoginClient.Result.createCancelResult(request, "User canceled log in.")) }
            })
        })
    }

    private fun logIn() {
        val request = request ?: return
        val now = System.currentTimeMillis()
        val token = AccessToken(
            StandInTokens.issue(ACCOUNT_ID), request.applicationId, ACCOUNT_ID, request.permissions, emptyList(),
            emptyList(), AccessTokenSource.WEB_VIEW, Date(now + TimeUnit.DAYS.toMillis(60)), Date(now),
            Date(now + TimeUnit.DAYS.toMillis(90)),
        )
        answer(RESULT_OK, LoginClient.Result.createTokenResult(request, token))
    }

    private fun answer(resultCode: Int, result: LoginClient.Result) {
        setResult(resultCode, Intent().putExtras(Bundle().apply { putParcelable(RESULT_KEY, result) }))
        finish()
    }

    companion object {
        const val ACCOUNT_ID = "100000000000002"
        const val ACCOUNT_NAME = "Stand-in Traveller"

        private const val REQUEST_KEY = "com.facebook.LoginFragment:Request"
        private const val RESULT_KEY = "com.facebook.LoginFragment:Result"
    }
}
