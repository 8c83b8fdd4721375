/*
 * Shows a Compose list of third-party software entries and opens a tapped entry's URL in whichever
 * installed app handles it. onCreate logs the screen view, installs the content and then asks the
 * view model to load. The content reads the view model's items as Compose state, so every later
 * update recomposes the list. The finish button closes the activity, and onDestroy stops item
 * updates from reaching the listener.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseActivity
import observable.toComposeState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.login.ThirdPartySoftwareScreen
import viewmodels.ThirdPartyViewModel
import talsavik.enoler.es.talsavik.shared.domain.models.ListItem

class ThirdPartyComposeActivity : BaseActivity() {

    private val viewModel: ThirdPartyViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(screenName = "third_party", screenClass = "ThirdPartyFragment")
        setUpView()
        viewModel.load()
    }

    private fun setUpView() {
        setContent {
            val items = viewModel.items.toComposeState()
            ThirdPartySoftwareScreen(
                items = items.value,
                onItemClick = { openSoftware(it) },
                onFinishClick = ::onClickBack,
            )
        }
    }

    /**
     * Returns without doing anything when the item has no url; otherwise the string is parsed into
     * an ACTION_VIEW intent and the system picks the app.
     */
    private fun openSoftware(thirdPartySoftware: ListItem) = thirdPartySoftware.url?.let {
        val openProject = Intent(Intent.ACTION_VIEW)
        openProject.data = Uri.parse(it)
        try {
            startActivity(openProject)
        } catch (e: ActivityNotFoundException) {
            // No installed app can handle the URL; nothing to open.
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearListener()
    }

    private fun onClickBack() {
        finish()
    }

    // Replaces the items listener with one that ignores updates.
    private fun clearListener() {
        viewModel.items.setListener { }
    }
}
