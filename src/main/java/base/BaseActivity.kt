package base

import analytics.AnalyticsLogger
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import dev.icerock.moko.mvvm.livedata.LiveData
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.resources.StringResource
import org.koin.android.ext.android.inject
import ui.components.ErrorDialog
import observable.setListener as setStateListener

/**
 * The base of the app's Compose activities: analytics, the screen's error state and its error
 * dialog, strings, and observers of view-model values that live as long as the activity.
 */
open class BaseActivity : ComponentActivity() {

    /** The app's analytics logger, from the Koin graph. */
    val analytics: AnalyticsLogger by inject()

    /** Screen views and events in the forms the activities report them. */
    inner class Analytics {
        fun trackScreen(screenName: String, screenClass: String) = analytics.logScreen(screenName, screenClass)

        fun trackEvent(name: String) = analytics.logEvent(name)

        fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) =
            analytics.logEvent(name, params.mapValues { it.value.toString() })
    }

    private val analyticsEvents = Analytics()

    val analyticsReporter: Analytics
        get() = analyticsEvents

    fun getAnalytics(): Analytics = analyticsEvents

    /** The events of this screen (the force-update event, for one). */
    fun screenName(): Analytics = analyticsEvents

    fun logScreenView(screenName: String, screenClass: String) = analytics.logScreen(screenName, screenClass)

    /** The app's strings, in this activity's language. */
    inner class StringProvider {
        fun getString(resource: StringResource): String = resource.getString(this@BaseActivity)
    }

    fun getStringProvider() = StringProvider()

    /** What the screen shows besides its content: an error, an update request, being offline. */
    class ScreenState {
        val errorState = MutableLiveData(false)
        val updateRequiredState = MutableLiveData(false)
        val offlineState = MutableLiveData(false)
    }

    private val state = ScreenState()

    fun screenState(): ScreenState = state

    fun showUpdateRequired() {
        state.updateRequiredState.value = true
    }

    fun showOfflineMessage() {
        state.offlineState.value = true
    }

    /**
     * The error dialog with message, while showError is true. OK closes the screen when
     * isFullScreen; the dialog then clears the screen's error state.
     */
    @Composable
    fun showErrorDialog(showError: Boolean?, message: String, isCancelable: Boolean, isFullScreen: Boolean) {
        ErrorDialog(
            isOpen = showError == true,
            closeOnOk = isFullScreen,
            cancelable = isCancelable,
            message = message,
            closeScreen = ::finish,
            onCloseDialog = { state.errorState.value = false },
        )
    }

    /** Calls observer with each value while this activity lives (from its creation to its end). */
    fun <T> LiveData<T>.observe(observer: (T) -> Unit) {
        ld().observe(this@BaseActivity) { observer(it) }
    }

    /** See observable.setListener: the value's one listener, which the Compose state uses. */
    fun <T> LiveData<T>.setListener(listener: (T) -> Unit) = setStateListener(listener)

    /** The short name under which the credits screen sets the listener. */
    fun <T> LiveData<T>.g(listener: (T) -> Unit) = setStateListener(listener)
}
