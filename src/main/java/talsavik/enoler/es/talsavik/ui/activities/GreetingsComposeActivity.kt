/*
 * Shows a credits list in Compose and opens a selected item's URL in an external app. On create it
 * reports the screen to analytics and sets content that reads the view model's credits state as
 * Compose state. It then asks the view model to load credits, and the screen shows the new state
 * when it arrives. A back click finishes the activity, and detachListener runs during destruction.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.login.GreetingsScreen
import observable.toComposeState
import app.viewmodel.CreditsViewModel
import talsavik.enoler.es.talsavik.shared.domain.models.ListItem

class GreetingsComposeActivity : BaseActivity() {

    private val viewModel: CreditsViewModel by viewModel()

    private fun detachListener() {
        viewModel.creditsState.g { }
    }

    private fun onClickBack() {
        finish()
    }

    private fun openGreetingUrl(item: ListItem) {
        // Does nothing for an item without a URL.
        item.url?.let { url ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app can handle the URL; nothing to open.
            }
        }
    }

    private fun trackScreen() {
        analyticsReporter.trackScreen("greetings", "GreetingsFragment")
    }

    private fun setUpView() {
        setContent {
            // Reading through the delegate makes GreetingsScreen recompose whenever the credits
            // state changes.
            val items by viewModel.creditsState.toComposeState()
            GreetingsScreen(
                greetings = items,
                onGreetingSelected = { openGreetingUrl(it) },
                onBackClick = ::onClickBack)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackScreen()
        setUpView()

        // Runs on every creation, including recreation after a configuration change, because
        // nothing checks savedInstanceState.
        viewModel
            .loadCredits()
    }

    override fun onDestroy() {
        super.onDestroy()
        detachListener()
    }
}
