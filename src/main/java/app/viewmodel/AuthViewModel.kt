/*
 * Drives the sign-in screen: it signs users in anonymously or with Facebook or Google credentials
 * through Firebase, then decides whether to show the guide, ask about local pictures, restore a
 * server backup or upload data kept from an anonymous session. Results reach the screen only
 * through MutableState fields, with a second set of alias names at the end that return the same
 * objects. Credential sign-in passes through signInWithCredential into downloadUserData, which
 * either restores a backup with restoreFromBackup or routes to the guide. When an anonymous user
 * upgrades, its uid is kept in sessionId before that account is deleted, and
 * createAccountFromAnonymous later sends it with the profile update. Most long work runs in
 * coroutines launched on the inherited scope, and most failures end in loginError or restoreFailed
 * being set rather than escaping to the caller.
 */
package app.viewmodel

import analytics.AnalyticsLogger
import app.api.LegacyApi
import app.api.TalsaVikApi
import app.base.BaseViewModel
import app.logging.Logger
import app.migration.MigrationService
import app.state.MutableState
import app.sync.AppPreferences
import app.sync.CityRepository
import app.sync.CountryRepository
import app.sync.MapCacheRepository
import app.sync.PassportRepository
import app.sync.PictureStore
import app.sync.PlatformInfo
import app.sync.ProductRepository
import app.sync.ProfileRepository
import app.sync.ReferenceDataSync
import app.sync.SyncRepository
import app.sync.TerritoryRepository
import app.sync.UsaStateRepository
import app.sync.VisaRepository
import dev.gitlive.firebase.auth.AuthCredential
import dev.gitlive.firebase.auth.FacebookAuthProvider
import dev.gitlive.firebase.auth.FirebaseAuth
import dev.gitlive.firebase.auth.FirebaseUser
import dev.gitlive.firebase.auth.GoogleAuthProvider
import talsavik.enoler.es.talsavik.shared.domain.models.EntityUpToDate
import talsavik.enoler.es.talsavik.shared.domain.models.QueueItem
import talsavik.enoler.es.talsavik.shared.domain.models.User2
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.LoginProvider
import talsavik.enoler.es.talsavik.shared.domain.models.enums.ScreenName
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PurchaseCategory as SyncItemType
import talsavik.enoler.es.talsavik.shared.domain.models.enums.UpdatePictureOptin
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * Every launched flow uses the scope from BaseViewModel, so the returned Job can be ignored or
 * joined by the caller; the repositories are only called, never stored elsewhere.
 */
class AuthViewModel(
    private val apiLegacy: LegacyApi,
    private val api: TalsaVikApi,
    private val firebaseAuth: FirebaseAuth,
    private val googleAnalytics: AnalyticsLogger,
    private val migrationService: MigrationService,
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,
    private val cityRepository: CityRepository,
    private val countryRepository: CountryRepository,
    private val locationRepository: ReferenceDataSync,
    private val passportRepository: PassportRepository,
    private val pictureRepository: PictureStore,
    private val placeRepository: MapCacheRepository,
    private val platformRepository: PlatformInfo,
    private val productRepository: ProductRepository,
    private val syncRepository: SyncRepository,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository,
    private val visaRepository: VisaRepository
) : BaseViewModel() {
    
    /**
     * Captured from the anonymous user before delete() is called on it, then passed to updateProfile in
     * createAccountFromAnonymous. It stays null when login starts without an anonymous user.
     */
    var sessionId: String? = null

    /**
     * Stays null until a flow picks GUIDE or MAIN; the screen reacts to each new value.
     */
    val navigation = MutableState<ScreenName?>(null)
    /**
     * When true, onLoginMethodSelected only records the chosen provider in selectedLoginMethod
     * instead of setting startLogin.
     */
    val holdLoginMethod = MutableState(false)
    /**
     * Only onAccountCreated writes this, always to true, so it marks a failed or aborted sign-in
     * step.
     */
    val loginError = MutableState<Boolean?>(null)
    val importFinished = MutableState(false)
    val loading = MutableState(false)
    val startLogin = MutableState(false)
    val showImportPrompt = MutableState(false)
    val requestStoragePermission = MutableState(false)
    val userDataMissing = MutableState(false)
    /**
     * Set true by setRestoreFailed, onImportResult(false) and onGuideResultFlag(false), and reset
     * by clearLoginError.
     */
    val restoreFailed = MutableState(false)
    val selectedLoginMethod = MutableState<LoginProvider?>(null)

    /**
     * Shared across flows: each login method or import choice overwrites the "method" key, and
     * restoreFromBackup and downloadUserData log whatever value was written last.
     */
    private val analyticsParams = HashMap<String, String>()

    fun hasPermissions(permissions: Map<String, Boolean>): Boolean {
        return applicationRepository.allPermissionsGranted(permissions)
    }

    fun shouldShowGuide(): Boolean {
        val country = countryRepository.getSavedCountry()
        // Returns false only when isSharingCountryNotification is false and a saved country with a
        // non-blank code exists; for example, no saved country gives true, and a saved "ES" with
        // the flag false gives false.
        return if (!applicationRepository.isSharingCountryNotification && !country?.code.isNullOrBlank() && country != null) false else true
    }

    fun signInAnonymously(requestPermissions: Boolean): Job {
        return scope.launch {
            setLoading(true)
            val profile = getCurrentUser()
            // Three cases follow: an existing anonymous user goes straight to onSignUpComplete, a
            // registered user is signed out first, and no user at all is signed in anonymously.
            val isRegistered = profile != null && !profile.isAnonymous

            // Reusing an anonymous user avoids creating a second anonymous account each time the
            // screen starts.
            if (profile != null && !isRegistered) {
                onSignUpComplete(requestPermissions)
                return@launch
            }
            // A signed-in non-anonymous user is signed out before signing in anonymously
            if (isRegistered) {
                // Signing out first makes the anonymous sign-in below replace the registered
                // session rather than run beside it.
                firebaseAuth.signOut()
            }
            // A null user on the result raises loginError. Otherwise the flow continues as a
            // completed sign-up.
            val res = try {
                firebaseAuth.signInAnonymously()
            } catch (e: Exception) {
                Logger.withTag("Tracing").log("Error signing in anonymously")
                // A thrown error becomes a null result, so it takes the same onAccountCreated
                // branch as a result without a user.
                null
            }
            if (res?.user != null) {
                onSignUpComplete(requestPermissions)
            } else {
                onAccountCreated()
            }
        }
    }

    fun loadLegacyVersionCode(): Job {
        return scope.launch {
            platformRepository.versionCode
        }
    }

    fun navigateAfterLogin(): Job {
        return scope.launch {
            // Uses the same guide rule as shouldShowGuide; clearing the sharing flag here means
            // the next check depends only on the saved country.
            if (shouldShowGuide()) {
                Logger.withTag("Tracing").log("New user, navigate to Guide")
                applicationRepository.setSharingCountryNotification(false)
                navigation.value = ScreenName.GUIDE
            } else {
                Logger.withTag("Tracing").log("Anonymous user coming from an update, go to MainActivity")
                // Reference data is brought up to date before MAIN is shown, because this suspend
                // call finishes before navigation changes.
                onEnsureRequirementsUpToDate()
                navigation.value = ScreenName.MAIN
            }
        }
    }

    /**
     * Local pictures lead to either a storage permission request or the import prompt; with none,
     * navigation happens at once; the sign_up events are logged in every case.
     */
    fun onSignUpComplete(requestPermissions: Boolean) {
        // Temporary files are removed before hasLocalFiles is checked, so they are not counted as
        // local pictures.
        migrationService.deleteTempFiles()
        if (pictureRepository.hasLocalFiles()) {
            if (requestPermissions) {
                requestStoragePermission.value = true
            } else {
                Logger.withTag("Tracing").log("User does not need permissions to write in storage")
                showImportPrompt.value = true
            }
        } else {
            navigateAfterLogin()
        }

        val params = HashMap<String, String>()
        params["method"] = "anonymous"
        googleAnalytics.logEvent("sign_up", params)
        googleAnalytics.logEvent("auth_anonymous")
    }

    /**
     * Ends a failed step: loading is turned off and loginError is raised, which the screen sees as
     * signUpSucceeded.
     */
    fun onAccountCreated() {
        loadLegacyVersionCode()
        loading.value = false
        loginError.value = true
    }

    fun onGuideResult(success: Boolean) {
        holdLoginMethod.value = success
    }

    /**
     * Returns the navigation Job when syncAll succeeds, or Unit after flagging restoreFailed when
     * syncAll throws.
     */
    fun syncPicturesAndContinue(): Any {
        return try {
            pictureRepository.syncAll(syncRepository)
            navigateAfterLogin()
        } catch (e: Exception) {
            e.printStackTrace()
            setRestoreFailed(true)
            Unit
        }
    }

    /**
     * Failures inside the launched discardAnonymousData are handled there through
     * onGuideResultFlag(false); this catch covers exceptions raised synchronously while launching
     * and logging.
     */
    fun importLegacyData() {
        try {
            discardAnonymousData()
            analyticsParams["method"] = "auth_not_import_anonymous_data"
            googleAnalytics.logEvent("sign_up", analyticsParams)
        } catch (e: Exception) {
            onGuideResultFlag(true)
        }
    }

    fun loginWithFacebook(token: String): Job {
        return scope.launch {
            analyticsParams["method"] = "facebook.com"
            val profile = getCurrentUser()
            // A null user counts as not anonymous, so the plain credential sign-in branch is
            // taken.
            val isAnonymous = profile != null && profile.isAnonymous

            if (!isAnonymous) {
                Logger.withTag("Tracing").log("Login Facebook without anonymous user")
                // The Facebook access token becomes a Firebase credential; signInWithCredential
                // catches its own errors and reports them through onAccountCreated.
                val credential = FacebookAuthProvider.credential(token)
                signInWithCredential(credential)
            } else {
                Logger.withTag("Tracing").log("Login Facebook with anonymous user")
                // The session id is read before delete() runs on the current user. If delete() throws, no
                // sign-in is attempted.
                sessionId = getCurrentUser()?.uid
                try {
                    val user = getCurrentUser()
                    // The anonymous account is deleted before the credential sign-in, so the new
                    // session does not keep it; its uid survives only in sessionId.
                    user?.delete()
                } catch (e: Exception) {
                    Logger.withTag("Tracing").log("Error deleting previous anonymous user")
                    onAccountCreated()
                    return@launch
                }
                try {
                    Logger.withTag("Tracing").log("Deleted previous anonymous user")
                    val credential = FacebookAuthProvider.credential(token)
                    signInWithCredential(credential)
                } catch (e: Exception) {
                    Logger.withTag("Tracing").log("Error deleting previous anonymous user")
                    onAccountCreated()
                }
            }
        }
    }

    fun loginWithGoogle(idToken: String?, accessToken: String? = null): Job {
        return scope.launch {
            analyticsParams["method"] = "google.com"
            if (idToken == null) {
                Logger.withTag("Tracing").log("Error signing in with Google")
                onAccountCreated()
            } else {
                Logger.withTag("Tracing").log("Success signing in with Google")
                // A missing user gives false, so the credential is used directly without deleting
                // anything.
                val isAnonymous = getCurrentUser()?.isAnonymous ?: false
                // The id token is required while the access token may stay null; a null id token
                // never reaches this line because it ends the flow above.
                val credential = GoogleAuthProvider.credential(idToken, accessToken)

                if (isAnonymous) {
                    Logger.withTag("Tracing").log("Login Google with anonymous user")
                    // Same order as the Facebook path: uid first, then delete, then sign in with
                    // the credential.
                    sessionId = getCurrentUser()?.uid
                    try {
                        val user = getCurrentUser()
                        user?.delete()
                    } catch (e: Exception) {
                        Logger.withTag("Tracing").log("Error deleting previous anonymous user")
                        onAccountCreated()
                        return@launch
                    }
                    try {
                        Logger.withTag("Tracing").log("Deleted previous anonymous user")
                        signInWithCredential(credential)
                    } catch (e: Exception) {
                        Logger.withTag("Tracing").log("Error deleting previous anonymous user")
                        onAccountCreated()
                    }
                } else {
                    signInWithCredential(credential)
                }
            }
        }
    }

    fun startNavigation(): Job {
        return navigateAfterLogin()
    }

    suspend fun onEnsureRequirementsUpToDate() {
        // Sends the last update values for visas and passports and receives per-section results
        // matched by the AppSection id.
        val results = applicationRepository.syncPictureList(
            arrayListOf(
                EntityUpToDate(AppSection.VISA.id, visaRepository.getLastUpdatedVisas()),
                EntityUpToDate(AppSection.PASSPORT.id, passportRepository.lastUpdatedPassports)
            )
        )

        // The comparison with false yields true when results is null, when no VISA entry exists or
        // when isUpToDate is null or true; only an explicit false yields false.
        val needsVisa = results?.firstOrNull { it.entity == AppSection.VISA.id }?.isUpToDate != false
        visaRepository.getVisas(needsVisa)

        // Same rule for passports, so a missing passport entry gives true even when the visa entry
        // exists.
        val needsPassports = results?.firstOrNull { it.entity == AppSection.PASSPORT.id }?.isUpToDate != false
        passportRepository.getPassports(needsPassports)
    }

    fun logAnonymousImport() {
        // The launched account creation runs on its own, so the "login" event is logged before it
        // finishes.
        createAccountFromAnonymous()
        analyticsParams["method"] = "auth_import_anonymous_data"
        googleAnalytics.logEvent("login", analyticsParams)
    }

    fun onLoginMethodSelected(loginMethod: LoginProvider) {
        // A null holdLoginMethod value counts as not held, because only true takes this branch.
        if (holdLoginMethod.value == true) {
            selectedLoginMethod.value = loginMethod
        } else {
            // Both branches set startLogin; Facebook also runs loadLegacyVersionCode first.
            if (loginMethod == LoginProvider.FACEBOOK) {
                loadLegacyVersionCode()
                startLogin.value = true
            } else {
                startLogin.value = true
            }
        }
    }

    /**
     * Only restoreFailed is reset here; loginError keeps its value.
     */
    fun clearLoginError() {
        restoreFailed.value = false
    }

    fun dismissPermissions() {
        userDataMissing.value = false
    }

    fun dismissFacebookLogin() {
        startLogin.value = false
    }

    fun dismissGoogleLogin() {
        showImportPrompt.value = false
    }

    /**
     * importFinished records the outcome, and only a failed import goes through setRestoreFailed.
     */
    fun onImportResult(success: Boolean) {
        importFinished.value = success
        if (success) {
            navigation.value = ScreenName.MAIN
        } else {
            setRestoreFailed(true)
        }
    }

    fun onGuideResultFlag(success: Boolean) {
        if (success) {
            navigation.value = ScreenName.GUIDE
        } else {
            setRestoreFailed(true)
        }
    }

    /**
     * Passing false only clears the flag; loading is turned off only when a failure is being
     * reported.
     */
    fun setRestoreFailed(failed: Boolean) {
        restoreFailed.value = failed
        if (failed) {
            loadLegacyVersionCode()
            loading.value = false
        }
    }

    /**
     * Called before both restoring a backup and discarding anonymous data, so each starts from
     * cleared caches, no visited places and no cached products.
     */
    fun resetDatabase() {
        Logger.withTag("Tracing").log("Resetting database")
        applicationRepository.clearCaches(true)
        placeRepository.resetVisited()
        productRepository.clearProductCache()
    }

    /**
     * The "login" event is logged before any work, so it is sent even when the restore fails.
     */
    suspend fun restoreFromBackup(user: User2) {
        googleAnalytics.logEvent("login", analyticsParams)
        try {
            Logger.withTag("Tracing").log("Restoring data")
            // The local store is wiped first, so the backup replaces local data instead of merging
            // with it.
            resetDatabase()
            // An unknown origin country code leaves the selected country unchanged instead of
            // failing.
            countryRepository.findCountryByCode(user.originCountry)?.let {
                countryRepository.saveSelectedCountry(it)
            }
            user.countries.forEach {
                countryRepository.setCountryVisited(it, true)
            }
            user.usaStates.forEach {
                usaStateRepository.saveVisitedToStore(it, true)
            }
            user.territories.forEach {
                territoryRepository.setVisitedInDatabase(it, true)
            }
            // Each city is inserted on its own, so one bad city is printed and skipped while the
            // rest of the restore goes on.
            user.cities.forEach { city ->
                try {
                    cityRepository.insertCity(city)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            user.places.forEach { place ->
                val map = placeRepository.loadMap(place.code)
                // Mark the backed-up locations as visited in the freshly loaded map
                place.data.forEach { location ->
                    map?.data?.firstOrNull { it.code == location.code }?.isVisited = true
                }
                // loadMap must return a map for every backed-up place code; a null throws here and
                // sends the whole restore to the catch below.
                placeRepository.saveMap(map!!, map.code)
            }
            user.pictures?.forEach { pictureRepository.savePictureEntity(it) }
            // Refresh, requirement checks, purchase restore and picture URL updates run after all
            // local writes, and onImportResult(true) only runs once all of them have returned.
            locationRepository.refresh()
            onEnsureRequirementsUpToDate()
            productRepository.restorePurchases()
            updatePictureUrls()
            onImportResult(true)
        } catch (e: Exception) {
            // The remote report is sent only when the exception has a message;
            // onImportResult(false) runs in every failure case.
            val message = e.message
            if (message != null) {
                googleAnalytics.logScreen("Importing data")
                applicationRepository.updateRemoteUser(message, "Importing data")
            }
            onImportResult(false)
        }
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun setShowImportPrompt(value: Boolean) {
        showImportPrompt.value = value
    }

    /**
     * The current user is read through accountRepository rather than from firebaseAuth directly.
     */
    fun getCurrentUser(): FirebaseUser? {
        return accountRepository.getProfile()
    }

    /**
     * Returns the Job from downloadUserData on success, null when no current user is found after
     * sign-in, and Unit on the failure paths, which also call onAccountCreated.
     */
    suspend fun signInWithCredential(credential: AuthCredential): Any? {
        try {
            Logger.withTag("Tracing").log("Created signed in user with credential")
            val authResult = firebaseAuth.signInWithCredential(credential)
            if (authResult.user != null) {
                Logger.withTag("Tracing").log("User signed in")
                val user = getCurrentUser()
                // The user is read again through getCurrentUser instead of taken from authResult,
                // so downloadUserData gets the profile kept by accountRepository.
                return if (user != null) downloadUserData(user) else null
            } else {
                Logger.withTag("Tracing").log("Error signing in created user")
                onAccountCreated()
            }
        } catch (e: Exception) {
            Logger.withTag("Tracing").log("Error signing in")
            onAccountCreated()
        }
        return Unit
    }

    /**
     * Runs three stages; a failed profile update ends in onAccountCreated, while failures after it
     * end in restoreFailed.
     */
    fun createAccountFromAnonymous(): Job {
        return scope.launch {
            try {
                Logger.withTag("Tracing").log("Creating account with anonymous data")
                val localeTag = platformRepository.localeTag
                val countryCode = countryRepository.getSavedCountry()?.code
                accountRepository.updateProfile(
                    localeTag,
                    countryCode!!,
                    sessionId
                )
            } catch (e: Exception) {
                Logger.withTag("Tracing").log("Error creating user with previous anonymous data because: ${e.message}")
                onAccountCreated()
                return@launch
            }
            
            try {
                // Legacy picture files are moved before uploadLocalData, so the upload sees the
                // migrated files.
                pictureRepository.migrateLegacyFiles()
                Logger.withTag("Tracing").log("Renamed pictures directory")
                uploadLocalData()
            } catch (e: Exception) {
                Logger.withTag("Tracing").log("Error creating user with previous anonymous data because: ${e.message}")
                setRestoreFailed(true)
                return@launch
            }

            try {
                Logger.withTag("Tracing").log("User created successfully with previous anonymous data")
                navigation.value = ScreenName.MAIN
            } catch (e: Exception) {
                Logger.withTag("Tracing").log("Error creating user with previous anonymous data because: ${e.message}")
                setRestoreFailed(true)
            }
        }
    }

    /**
     * Clears the local store, map caches and reference data, restores purchases, then opens the
     * guide; any failure opens nothing and raises restoreFailed.
     */
    fun discardAnonymousData(): Job {
        return scope.launch {
            try {
                resetDatabase()
                productRepository.clearMapCaches()
                locationRepository.refresh()
                productRepository.restorePurchases()
                onGuideResultFlag(true)
            } catch (e: Exception) {
                onGuideResultFlag(false)
            }
        }
    }

    /**
     * The token from getIdToken(true) is set on both API clients before the backup fetch. A null backup
     * leads to the guide for users who still need it, with "sign_up" logged. For everyone else,
     * userDataMissing is raised instead.
     */
    fun downloadUserData(user: FirebaseUser): Job {
        // The token is set on both clients before the fetch because the backup request needs it.
        return scope.launch {
            val token = user.getIdToken(true)
            apiLegacy.initApi(token)
            api.initApi(token)
            Logger.withTag("Tracing").log("Downloaded user data")
            val backup = accountRepository.fetchUserWithLocation(null, countryRepository, territoryRepository, usaStateRepository)

            if (backup == null) {
                if (shouldShowGuide()) {
                    googleAnalytics.logEvent("sign_up", analyticsParams)
                    navigation.value = ScreenName.GUIDE
                } else {
                    userDataMissing.value = true
                }
            } else {
                // The restore runs inside this same coroutine, so its navigation result arrives
                // after the backup has been applied.
                restoreFromBackup(backup)
            }
        }
    }
    
    suspend fun updatePictureUrls() {
        val profile = getCurrentUser()
        // Skipped when there is no profile or when isAnonymous is true.
        if (profile == null || profile.isAnonymous) return

        try {
            if (accountRepository.hasAcceptedFeature(UpdatePictureOptin.UPDATE_PICTURE_URL)) {
                accountRepository.updatePersonalData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun uploadLocalData() {
        // Every visited country, state and territory is marked as not synced, so the push below
        // sends all of them again.
        countryRepository.getVisitedCountries()?.forEach {
            countryRepository.setCountrySynced(it, false)
        }
        usaStateRepository.getVisitedStates().forEach {
            usaStateRepository.saveVisitedToDao(it, false)
        }
        territoryRepository.getVisitedTerritories().forEach {
            territoryRepository.updateVisitedFlag(it, false)
        }

        // Only product ids that begin with the MAP value are treated as map files; other products
        // are skipped.
        productRepository.firebaseProductIds.forEach { item ->
            if (item.startsWith(SyncItemType.MAP.value)) {
                val currentMap = placeRepository.loadMapFromFile(item)
                currentMap?.let { map ->
                    val queue = map.data.filter { it.isVisited }
                    val updated = HashMap<String, Boolean>()
                    queue.forEach { updated[it.code!!] = true }
                    
                    queue.forEach { place ->
                        placeRepository.enqueueSync(QueueItem.from(place, map))
                    }
                }
            }
        }

        // Cities and pictures are also flagged as not synced before the push, so the push covers
        // all local data.
        cityRepository.getAllCities().forEach {
            cityRepository.setSyncFlag(it, false)
        }
        pictureRepository.getAllPictures().forEach {
            pictureRepository.updateSyncStatus(it, false)
        }
        try {
            // A failed push or requirement check is only logged, so createAccountFromAnonymous
            // still reaches MAIN.
            syncRepository.pushLocalChanges()
            onEnsureRequirementsUpToDate()
        } catch (e: Exception) {
            Logger.withTag("Tracing").log("Not synced")
        }
        Logger.withTag("Tracing").log("Uploaded data")
    }

    // ── Names that the login screen uses ────────────────────────────

    val syncing get() = loading
    /**
     * These getters return the same MutableState objects as the fields above; syncing and
     * facebookLoginPending both return loading, and signUpSucceeded returns loginError, which
     * onAccountCreated sets to true.
     */
    val signUpSucceeded get() = loginError
    val needsStoragePermission get() = requestStoragePermission
    val navigationTarget get() = navigation
    val pendingLoginMethod get() = selectedLoginMethod
    val facebookLoginPending get() = loading
    val needsPermissions get() = showImportPrompt
    val googleLoginPending get() = startLogin
    val onboardingDone get() = userDataMissing

    /**
     * The screen-facing functions below forward to the methods above without adding logic.
     */
    fun setSyncing(value: Boolean) = setLoading(value)

    /**
     * The launched Job is dropped, so the caller cannot wait for the anonymous sign-in to finish.
     */
    fun initializeData(requestPermissions: Boolean) {
        signInAnonymously(requestPermissions)
    }

    fun setNeedsPermissions(value: Boolean) = setShowImportPrompt(value)

    fun onCheckedChange(checked: Boolean) = onGuideResult(checked)

    /**
     * Closing the internet error dialog clears restoreFailed through clearLoginError.
     */
    fun onCloseDialogErrorInternet() = clearLoginError()

    /**
     * Closing the terms dialog sets startLogin back to false.
     */
    fun onCloseDialogTermsPrivacy() = dismissFacebookLogin()

    /**
     * Closing the restore pictures dialog hides the import prompt.
     */
    fun onCloseDialogRestorePictures() = dismissGoogleLogin()

    /**
     * Closing the upload dialog clears userDataMissing.
     */
    fun onCloseDialogUploadAnonymousData() = dismissPermissions()

    /**
     * Confirming syncs all pictures and then navigates, or raises restoreFailed if the sync
     * throws.
     */
    fun onClickOkDialogRestorePictures() {
        syncPicturesAndContinue()
    }

    /**
     * Declining skips the picture sync and moves on with the usual guide or main navigation.
     */
    fun onClickCancelDialogRestorePictures() {
        navigateAfterLogin()
    }

    /**
     * Accepting uploads the anonymous data into the new account; declining discards it and opens
     * the guide.
     */
    fun onClickOkDialogUploadAnonymousData() = logAnonymousImport()

    fun onClickCancelDialogUploadAnonymousData() = importLegacyData()

    /** Marks the pictures as not synced and schedules a sync, which uploads them. */
    fun uploadPendingPictures() = pictureRepository.syncAll(syncRepository)
}
