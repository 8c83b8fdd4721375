package talsavik.enoler.es.talsavik.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import base.BaseActivity
import app.login.AboutScreen

class AboutComposeActivity : BaseActivity() {

    /**
     * Go back on back button click.
     */
    private fun onClickBack() {
        finish()
    }

    /**
     * Reports this screen to analytics.
     */
    private fun trackScreen() {
        analyticsReporter.trackScreen("about", "AboutFragment")
    }

    /**
     * Sets the Compose content of this screen.
     */
    private fun setUpView() {
        setContent {
            // Remembering keyed on the activity keeps one callback reference across
            // recompositions.
            AboutScreen(onBackClick = remember(this) { ::onClickBack })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, including recreation after a configuration change.
        trackScreen()
        setUpView()
    }
}
