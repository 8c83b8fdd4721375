/*
 * Hosts the login Compose screen and turns AuthViewModel state into platform actions: Google
 * sign-in through an activity result, Facebook sign-in through LoginManager, anonymous start, the
 * storage permission request and navigation onward. Screen buttons call onLoginMethodSelected, and
 * the view model publishes pendingLoginMethod, whose observer runs signInWith to start the chosen
 * provider's flow. Provider results return to the view model through loginWithGoogle or
 * loginWithFacebook, and a later navigationTarget value makes the activity open the next screen
 * and finish. Observers are added in onCreate and removed in onDestroy, and they must be the same
 * lambda instances for the removal to match.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dev.icerock.moko.mvvm.livedata.compose.observeAsState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.login.LoginScreen
import app.viewmodel.AuthViewModel
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.LoginProvider
import talsavik.enoler.es.talsavik.shared.domain.models.enums.ScreenName

class LoginComposeActivity : BaseActivity() {

    /**
     * Assigned in registerFacebookCallback, which runs from the composable, so composition must
     * happen before the FACEBOOK branch of signInWith reads it; reading a lateinit earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callbackManager: CallbackManager
    private val viewModel: AuthViewModel by viewModel()

    /**
     * Each observer is held in a field so that unobserveViewModel can pass this exact instance to
     * removeObserver; a new lambda with the same body would not be recognised as the registered
     * observer.
     */
    private val signUpSucceededObserver: (Boolean?) -> Unit = { showLoginError(it) }
    private val importFinishedObserver: (Boolean) -> Unit = { onPendingUploadChanged(it) }
    private val needsStoragePermissionObserver: (Boolean) -> Unit = { requestStoragePermission(it) }
    private val navigationTargetObserver: (ScreenName?) -> Unit = { navigateToScreen(it) }
    private val pendingLoginMethodObserver: (LoginProvider?) -> Unit = { signInWith(it) }

    /**
     * Result launchers are registered in property initializers because the Activity Result API
     * requires registration before the activity reaches STARTED.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleSignInResult(result)
    }

    /**
     * The callback receives a map from each requested permission to whether it was granted;
     * viewModel.hasPermissions reduces it to the single flag used by handleWritePermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        handleWritePermissionResult(viewModel.hasPermissions(it))
    }

    private fun createGoogleSignInIntent(): Intent {
        // requestIdToken with the web client id makes the returned account carry an ID token,
        // which is what handleSignInResult forwards to the view model; requestEmail adds the email
        // scope.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(this, gso).signInIntent
    }

    private fun createBrowserIntent(url: String): Intent {
        return Intent(android.content.Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
    }

    /**
     * Only a RESULT_OK result with non-null data starts the backend login, so a cancelled picker
     * changes nothing. If the intent holds no account, loginWithGoogle receives a null token.
     */
    private fun handleSignInResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                viewModel.setSyncing(true)
                val signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                val account = signInResult?.signInAccount
                viewModel.loginWithGoogle(account?.idToken)
            }
        }
    }

    private fun signInWith(loginMethod: LoginProvider?) {
        when (loginMethod) {
            LoginProvider.FACEBOOK -> {
                Log.d("Tracing", "Signing in with facebook")
                // Syncing is set before the Facebook flow starts; the onCancel and onError
                // callbacks in registerFacebookCallback set it back to false.
                viewModel.setSyncing(true)
                LoginManager.getInstance()
                    .logInWithReadPermissions(this@LoginComposeActivity, callbackManager, listOf("email"))
            }

            LoginProvider.GOOGLE -> {
                Log.d("Tracing", "Signing in with google")
                signInLauncher.launch(createGoogleSignInIntent())
            }

            LoginProvider.NONE -> {
                Log.d("Tracing", "Signing in anonymously")
                // True only for API 23 through 32; for example, API 28 gives true, while API 33 or
                // API 22 gives false.
                val isApiVersionInBetweenMarshmallowAndTiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                viewModel.initializeData(isApiVersionInBetweenMarshmallowAndTiramisu)
            }

            // A null value, such as an unset pendingLoginMethod, is ignored so that registering
            // the observer starts no login.
            null -> Unit

            else -> {
                // Any provider without a branch above is reported to the user as a failed login.
                showLoginError(true)
            }
        }
    }

    private fun navigateToScreen(screen: ScreenName?) {
        if (screen != null) {
            // GUIDE opens GuideComposeActivity and every other screen opens MainActivity. The call
            // to finish removes this activity from the back stack, so Back does not return to
            // login.
            val nextScreen = when (screen) {
                ScreenName.GUIDE -> GuideComposeActivity::class.java
                else -> MainActivity::class.java
            }
            startActivity(Intent(this, nextScreen))
            finish()
        }
    }

    /**
     * Called once from onCreate; each observer registered here has a matching removeObserver in
     * unobserveViewModel.
     */
    private fun observeViewModel() {
        viewModel.signUpSucceeded.addObserver(signUpSucceededObserver)
        viewModel.importFinished.addObserver(importFinishedObserver)
        viewModel.needsStoragePermission.addObserver(needsStoragePermissionObserver)
        viewModel.navigationTarget.addObserver(navigationTargetObserver)
        viewModel.pendingLoginMethod.addObserver(pendingLoginMethodObserver)
    }

    private fun openWebPage(url: String, analyticsName: String) {
        // The analytics event is recorded before the browser is launched, so it is logged even if
        // no app can handle the link.
        getAnalytics().trackEvent(analyticsName)
        startActivity(createBrowserIntent(url))
    }

    private fun onPendingUploadChanged(pendingUpload: Boolean) {
        if (pendingUpload)
            handlePendingUpload()
    }

    /** The restored pictures are uploaded. */
    private fun handlePendingUpload() {
        viewModel.uploadPendingPictures()
    }

    /**
     * Nothing happens for false. When the permission is already granted, the system dialog is
     * skipped and the view model is told directly; otherwise the answer arrives in
     * handleWritePermissionResult.
     */
    private fun requestStoragePermission(writeToExternalStorage: Boolean) {
        if (writeToExternalStorage) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Log.d("Tracing", "User has permissions to write in storage")
                viewModel.setNeedsPermissions(true)
            } else {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ),
                )
            }
        }
    }

    /**
     * The outcome is logged to analytics under a "success" key either way. On denial, syncing is
     * cleared and a short toast explains the refusal.
     */
    private fun handleWritePermissionResult(result: Boolean) {
        val data = HashMap<String, Boolean>()
        if (result) {
            data["success"] = true
            viewModel.setNeedsPermissions(true)
        } else {
            data["success"] = false
            viewModel.setSyncing(false)
            Toast.makeText(this, getStringProvider().getString(MR.strings.permiso_escritura), Toast.LENGTH_SHORT)
                .show()
        }
        getAnalytics().logEvent("permission_write_external_storage", data)
    }

    /**
     * Only an explicit true shows the long error toast; null and false are both ignored.
     */
    private fun showLoginError(eventLoginFailed: Boolean?) {
        eventLoginFailed?.let {
            if (it) {
                Toast.makeText(this, getStringProvider().getString(MR.strings.error_autenticacion), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun registerFacebookCallback() {
        // A fresh CallbackManager is created and registered on the LoginManager singleton each
        // time this runs. On success, only the access token string is handed to the view model.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    viewModel.loginWithFacebook(loginResult.accessToken.token)
                }
                override fun onCancel() {
                    viewModel.setSyncing(false)
                    showLoginError(true)
                }

                override fun onError(error: FacebookException) {
                    viewModel.setSyncing(false)
                    showLoginError(true)
                }
            },
        )
    }

    private fun setUpView() {
        setContent {
            LoginComposeContent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before setContent, so values the view model publishes while the
        // screen is built still reach this activity.
        logScreenView("login", "LoginFragment")
        observeViewModel()
        setUpView()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the stored observers from view-model data that can outlive this activity.
        unobserveViewModel()
    }

    private fun unobserveViewModel() {
        viewModel.run {
            syncing.removeObserver {}
            signUpSucceeded.removeObserver(signUpSucceededObserver)
            importFinished.removeObserver(importFinishedObserver)
            restoreFailed.removeObserver {}
            facebookLoginPending.removeObserver {}
            needsStoragePermission.removeObserver(needsStoragePermissionObserver)
            needsPermissions.removeObserver {}
            googleLoginPending.removeObserver {}
            onboardingDone.removeObserver {}
            navigationTarget.removeObserver(navigationTargetObserver)
            pendingLoginMethod.removeObserver(pendingLoginMethodObserver)
        }
    }

    @Composable
    private fun LoginComposeContent() {
        // The six state values are read with observeAsState, so a change in any of them recomposes
        // the screen. The two link lambdas throw IllegalArgumentException on click, not during
        // composition, when the section has no link.
        LoginScreen(
            viewModel.holdLoginMethod.observeAsState().value,
            viewModel.facebookLoginPending.observeAsState().value,
            viewModel.restoreFailed.observeAsState().value,
            viewModel.needsPermissions.observeAsState().value,
            viewModel.googleLoginPending.observeAsState().value,
            viewModel.onboardingDone.observeAsState().value,
            { viewModel.onCheckedChange(it) },
            { viewModel.onLoginMethodSelected(LoginProvider.NONE) },
            viewModel::onClickCancelDialogRestorePictures,
            viewModel::onClickCancelDialogUploadAnonymousData,
            { viewModel.onLoginMethodSelected(LoginProvider.FACEBOOK) },
            { viewModel.onLoginMethodSelected(LoginProvider.GOOGLE) },
            viewModel::onClickOkDialogRestorePictures,
            viewModel::onClickOkDialogUploadAnonymousData,
            { openWebPage(
                url = AppSection.PRIVACY_POLICY.link?: throw IllegalArgumentException("Required value was null."),
                analyticsName = "download_data_privacy"
            ) },
            { openWebPage(
                url = AppSection.TERMS_CONDITIONS.link?: throw IllegalArgumentException("Required value was null."),
                analyticsName = "download_terms_conditions"
            ) },
            viewModel::onCloseDialogErrorInternet,
            viewModel::onCloseDialogRestorePictures,
            viewModel::onCloseDialogTermsPrivacy,
            viewModel::onCloseDialogUploadAnonymousData
        )

        // Runs on every composition
        registerFacebookCallback()
    }
}
