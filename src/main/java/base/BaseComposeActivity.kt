package base

import androidx.compose.runtime.Composable
import ui.components.ErrorDialog

/** The base of the onboarding activity: BaseActivity with its screen log and its alert dialog. */
open class BaseComposeActivity : BaseActivity() {

    fun logScreen(screenName: String, screenClass: String) = analytics.logScreen(screenName, screenClass)

    /**
     * The error dialog with message, while show is true. OK closes the screen when
     * isFullScreen.
     */
    @Composable
    fun showAlertDialog(show: Boolean?, message: String, isFullScreen: Boolean, cancelable: Boolean) {
        ErrorDialog(
            isOpen = show == true,
            closeOnOk = isFullScreen,
            cancelable = cancelable,
            message = message,
            closeScreen = ::finish,
            onCloseDialog = {},
        )
    }
}
