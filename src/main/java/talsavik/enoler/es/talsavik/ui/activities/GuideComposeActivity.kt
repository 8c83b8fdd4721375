/*
 * Runs the onboarding guide screen by drawing a Compose GuideScreen from OnboardingViewModel state
 * and sending the user's actions back as view model calls. On create it logs the tutorial start
 * and installs a back handler that returns to LoginComposeActivity. It then sets the content,
 * attaches the two callback observers and asks the view model for the default country code and the
 * country list. When the passport-prompt value is true, the Firebase messaging token is fetched
 * and handed to createAccount. Each screen value either loads the nickname for GUIDE or moves on
 * to MainActivity, and onDestroy detaches the observers by instance.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import analytics.logEvent
import app.login.GuideScreen
import app.viewmodel.OnboardingViewModel
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import base.BaseComposeActivity
import observable.observeAsState
import org.koin.androidx.viewmodel.ext.android.viewModel
import errors.ErrorState
import kotlinx.collections.immutable.ImmutableList
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.ListItem
import talsavik.enoler.es.talsavik.shared.domain.models.enums.ScreenName

class GuideComposeActivity : BaseComposeActivity() {
    private val viewModel by viewModel<OnboardingViewModel>()

    /**
     * Held as a field so that the same function instance goes to addObserver in observeStates and
     * to removeObserver in removeObservers; a new lambda at each call would be a different object.
     */
    private val passportPromptObserver: (Boolean) -> Unit = { fetchFcmToken(it) }

    private val screenObserver: (ScreenName?) -> Unit = { routeToScreen(it) }

    /**
     * Enabled from the start, so back never takes the default path: it opens the login screen and
     * finishes this activity, which takes it off the back stack.
     */
    private val backCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            startActivity(Intent(this@GuideComposeActivity, LoginComposeActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreen("guide_origin", "GuideOriginFragment")
        analytics.logEvent("tutorial_begin")

        setUpBackHandling()
        setUpView()
        observeStates()
        viewModel.loadDefaultCountryCode()
        viewModel.loadCountries()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeObservers()
    }

    /**
     * Observers are matched by instance; of these, only passportPromptObserver and screenObserver
     * are attached in observeStates.
     */
    private fun removeObservers() {
        viewModel.countries.removeObserver(ItemObserverNoOp)
        viewModel.shouldShowPassportPrompt.removeObserver(passportPromptObserver)
        viewModel.nicknameLoading.removeObserver(ProgressObserverNoOp)
        viewModel.nicknameError.removeObserver(DataObserverNoOp)
        viewModel.busy.removeObserver(FlagObserverNoOp)
        viewModel.error.removeObserver(ToggleObserverNoOp)
        viewModel.showCountryError.removeObserver(DialogObserverNoOp)
        viewModel.nickname.removeObserver(StringObserverNoOp)
        viewModel.screen.removeObserver(screenObserver)
        viewModel.selectedIndex.removeObserver(IntObserverNoOp)
    }

    /**
     * Singleton no-op observers, one per observable value type, so a fixed instance can be passed
     * to removeObserver.
     */
    private object ItemObserverNoOp : (ImmutableList<ListItem>) -> Unit {
        override fun invoke(value: ImmutableList<ListItem>) = Unit
    }

    private object IntObserverNoOp : (Int) -> Unit {
        override fun invoke(value: Int) = Unit
    }

    private object LoadingObserverNoOp : (Boolean) -> Unit {
        override fun invoke(value: Boolean) = Unit
    }

    private object ProgressObserverNoOp : (Boolean) -> Unit {
        override fun invoke(value: Boolean) = Unit
    }

    private object DataObserverNoOp : (ErrorState?) -> Unit {
        override fun invoke(value: ErrorState?) = Unit
    }

    private object FlagObserverNoOp : (Boolean) -> Unit {
        override fun invoke(value: Boolean) = Unit
    }

    private object ToggleObserverNoOp : (Boolean) -> Unit {
        override fun invoke(value: Boolean) = Unit
    }

    private object DialogObserverNoOp : (Boolean) -> Unit {
        override fun invoke(value: Boolean) = Unit
    }

    private object StringObserverNoOp : (String) -> Unit {
        override fun invoke(value: String) = Unit
    }

    private object ScreenObserverNoOp : (ScreenName?) -> Unit {
        override fun invoke(value: ScreenName?) = Unit
    }

    /**
     * A null screen does nothing. GUIDE keeps the user here and loads the nickname. Any other
     * value, for example a screen reached after the account exists, opens MainActivity and
     * finishes this one so that back cannot return to the guide.
     */
    private fun routeToScreen(screen: ScreenName?) {
        when (screen) {
            null -> Unit
            ScreenName.GUIDE -> viewModel.loadNickname()
            else -> {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    private fun observeStates() {
        viewModel.shouldShowPassportPrompt.addObserver(passportPromptObserver)
        viewModel.screen.addObserver(screenObserver)
    }

    private fun setUpBackHandling() {
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * A false value returns without contacting Firebase. A true value requests the token
     * asynchronously, and onFcmTokenResult receives the finished task.
     */
    private fun fetchFcmToken(isFcmEnabled: Boolean) {
        if (!isFcmEnabled) return
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            onFcmTokenResult(task)
        }
    }

    /**
     * On failure it only logs, so createAccount is not called and this method does not retry. On
     * success the token string is passed as the notification token.
     */
    private fun onFcmTokenResult(task: Task<String>) {
        if (!task.isSuccessful) {
            Log.d("Tracing", "Fetching FCM registration token failed", task.exception)
            return
        }
        viewModel.createAccount(notificationToken = task.result)
        Log.d("Tracing", "FCM token obtained")
    }

    /**
     * Each delegated value is read through observeAsState from the matching view model observable,
     * and GuideScreen receives those values plus callbacks that forward into the view model.
     */
    private fun setUpView() = setContent {
        val countries by viewModel.countries.observeAsState()
        val nicknameError by viewModel.nicknameError.observeAsState()
        val busy by viewModel.busy.observeAsState()
        val nicknameLoading by viewModel.nicknameLoading.observeAsState()
        val error by viewModel.error.observeAsState()
        val showCountryError by viewModel.showCountryError.observeAsState()
        val nickname by viewModel.nickname.observeAsState()
        val selectedIndex by viewModel.selectedIndex.observeAsState()

        GuideScreen(
            nicknameLoading = nicknameLoading,
            busy = busy,
            nicknameError = nicknameError,
            showCountryError = showCountryError,
            countries = countries,
            selectedIndex = selectedIndex,
            nickname = nickname,
            onCountrySelected = { position, countrySelected -> viewModel.selectCountry(position, countrySelected) },
            onUpdateNickname = viewModel::updateNickname,
            onClickNext = viewModel::onClickNext,
            onNicknameChanged = { nick -> viewModel.setNickname(nick) },
            onCloseDialog = viewModel::onCloseSelectCountryDialog
        )
        // The error value drives a dialog with the internet error text, and the named cancelable =
        // false argument keeps it from being dismissed by cancel.
        showAlertDialog(error, stringResource(R.string.error_internet), true, cancelable = false)
    }

}
