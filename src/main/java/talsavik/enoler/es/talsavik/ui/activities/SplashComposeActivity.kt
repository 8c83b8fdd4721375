/*
 * Shows the splash screen in Compose and sends the user on to the next screen once the view model
 * has picked one. onCreate turns on Crashlytics collection, sets the Compose content and
 * subscribes handlers to the view model's flags. Only then does it call checkUserExists, so any
 * results it posts reach handlers that are already in place. versionBlocked brings up the update
 * prompt, noInternet the offline message and serverUnreachable the error dialog through the screen
 * state, while startDestination chooses the next activity. Navigation carries notification extras
 * over from the launching intent, then finishes this activity.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.CreationExtras
import app.login.SplashScreen
import app.viewmodel.SplashViewModel
import base.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import state.observeAsState
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.enums.NotificationField
import talsavik.enoler.es.talsavik.shared.domain.models.enums.ScreenName

class SplashComposeActivity : BaseActivity() {

    /**
     * Created on first access without thread synchronisation, since every access here comes from
     * activity callbacks and Compose content. It is resolved through Koin with no qualifier,
     * extras producer or parameters, so the defaults apply.
     */
    private val viewModel: SplashViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelLazyInitializer(activity = this,
            qualifier = null,
            extrasProducer = null,
            parameters = null).createViewModel()
    }

    // Resolves the view model from the activity's Koin scope and view model store
    private class ViewModelLazyInitializer(
        private val activity: ComponentActivity,
        private val qualifier: Qualifier?,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?
    ) {
        fun createViewModel(): SplashViewModel {
            // With no extras producer, the activity's default creation extras are used, and that
            // is the only path the lazy delegate above takes.
            val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
            return resolveViewModel(
                vmClass = SplashViewModel::class,
                viewModelStore = activity.viewModelStore,
                key = null,
                extras = extras,
                qualifier = qualifier,
                scope = activity.getKoinScope(),
                parameters = parameters
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCrashlytics()
        setUpView()
        observeViewModel()
        viewModel.checkUserExists()
    }

    private fun observeViewModel() {
        viewModel.versionBlocked.observe(::onUpdateRequired)
        viewModel.noInternet.observe(::onOfflineFlagChanged)
        viewModel.serverUnreachable.observe(::onLoadingFlagChanged)
        viewModel.startDestination.observe(::navigateTo)
    }

    override fun onDestroy() {
        super.onDestroy()
        unobserveViewModel()
    }

    private fun unobserveViewModel() {
        viewModel.serverUnreachable.removeObserver(ClearUpdateObserver)
        viewModel.loginReady.removeObserver(ClearOfflineObserver)
        viewModel.sessionChecked.removeObserver(ClearLoadingObserver)
        viewModel.noInternet.removeObserver(ClearMainObserver)
        viewModel.versionBlocked.removeObserver(ClearErrorObserver)
        viewModel.startDestination.removeObserver(ClearScreenObserver)
    }

    private fun setUpView() {
        setContent {
            // errorState is the same holder that onLoadingFlagChanged writes to, so observing it
            // here recomposes the dialog whenever that flag changes.
            val state = screenState()
            val showError by state.errorState.observeAsState()
            val updateRequired by viewModel.versionBlocked.observeAsState()
            val noInternet by viewModel.noInternet.observeAsState()
            // Dialog presses go back to the view model, except the update button, which opens the
            // store and closes this activity itself.
            SplashScreen(
                showError = noInternet,
                updateRequired = updateRequired,
                onUpdateClick = ::onClickOkDialogUpdate,
                onUpdateBack = { viewModel.onClickCloseDialogUpdate() },
                onOfflineContinue = { viewModel.onClickOkDialogOffline() },
                onRetry = { viewModel.onClickCancelDialogOffline() },
                onErrorDismiss = { viewModel.onClickCloseDialogOffline() }
            )
            showErrorDialog(
                showError = showError,
                message = stringResource(R.string.error_internet),
                isCancelable = true,
                isFullScreen = false,
            )
        }
    }

    private fun initCrashlytics() {
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
    }


    private fun navigateTo(screen: ScreenName?) {
        // Each known screen maps to one activity, while a null destination means none has been
        // decided yet, so nothing happens.
        val target = when (screen) {
            ScreenName.LOGIN -> LoginComposeActivity::class.java
            ScreenName.MAIN -> MainActivity::class.java
            ScreenName.GUIDE -> GuideComposeActivity::class.java
            ScreenName.MAINTENANCE -> MaintenanceComposeActivity::class.java
            null -> return
        }
        val intent = Intent(this, target).withUserExtras(getIntent())
        startActivity(intent)
        // Finishing after the start takes the splash off the back stack, so Back from the target
        // screen does not come back here.
        finish()
    }

    private fun onUpdateRequired(updateRequired: Boolean) {
        if (updateRequired) {
            showUpdateRequired()
        }
    }

    private fun onClickOkDialogUpdate() {
        // Opens the view model's store URL in whatever app handles ACTION_VIEW, logs the forced
        // update event and then closes the splash.
        val playIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(viewModel.getPlayStoreUrl())
        }
        startActivity(playIntent)
        screenName().logEvent("force_update")
        finish()
    }

    /** The server could not be reached: the error dialog shows (or hides) with this flag. */
    private fun onLoadingFlagChanged(serverUnreachable: Boolean) {
        screenState().errorState.value = serverUnreachable
    }

    private fun onOfflineFlagChanged(offline: Boolean) {
        if (offline) {
            showOfflineMessage()
        }
    }

    private object ClearUpdateObserver : (Boolean) -> Unit {
        override fun invoke(value: Boolean) {}
    }

    private object ClearOfflineObserver : (Boolean) -> Unit {
        override fun invoke(offline: Boolean) {}
    }

    private object ClearLoadingObserver : (Boolean) -> Unit {
        override fun invoke(value: Boolean) {}
    }

    private object ClearMainObserver : (Boolean) -> Unit {
        override fun invoke(value: Boolean) {}
    }

    private object ClearErrorObserver : (Boolean) -> Unit {
        override fun invoke(value: Boolean) {}
    }

    private object ClearScreenObserver : (ScreenName?) -> Unit {
        override fun invoke(value: ScreenName?) {}
    }

    private fun Intent.withUserExtras(sourceIntent: Intent): Intent {
        // Extras are copied only as a pair, and a missing user id reads as 0. For example, id 0
        // with a type set, or id 7 with no type, copies nothing, and the target starts without
        // notification context.
        val userId = sourceIntent.getIntExtra(NotificationField.USER_ID.key, 0)
        val notificationType = sourceIntent.getStringExtra(NotificationField.NOTIFICATION_TYPE.key)
        if (userId > 0 && notificationType != null) {
            putExtra(NotificationField.NOTIFICATION_TYPE.key, notificationType)
            putExtra(NotificationField.USER_ID.key, userId)
        }
        return this
    }
}
