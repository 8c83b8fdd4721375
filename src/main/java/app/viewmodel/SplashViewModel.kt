/*
 * Runs the startup checks and picks the first screen, or raises a dialog flag instead. The usual
 * chain is checkUserExists, initApi, checkServerReachable, checkVersion, then initData (directly
 * or through restoreSession), then onUserHasToken, resolveStartDestination and navigateTo, which
 * sets startDestination. Most steps launch on viewModelScope and return at once, so callers learn
 * the outcome only from the observable fields, not from return values. Failures end the chain by
 * setting serverUnreachable, noInternet or versionBlocked, and the dialog handlers at the end
 * restart it through retryConnection or offlineMode.
 */
package app.viewmodel

import app.api.LegacyApi
import app.api.TalsaVikApi
import app.sync.AppPreferences
import app.sync.CountryRepository
import app.sync.PassportRepository
import app.sync.PlatformInfo
import app.sync.ProfileRepository
import app.sync.ReferenceDataSync
import app.sync.SyncRepository
import app.sync.VisaRepository
import app.migration.MigrationService
import analytics.AnalyticsLogger
import kotlinx.coroutines.launch
import dev.gitlive.firebase.auth.FirebaseAuth as FirebaseAuthSource
import dev.gitlive.firebase.auth.FirebaseUser as Profile
import dev.gitlive.firebase.crashlytics.FirebaseCrashlytics as b_2
import dev.icerock.moko.mvvm.livedata.MutableLiveData as c_2
import app.base.BaseViewModel
import app.logging.Logger
import talsavik.enoler.es.talsavik.shared.domain.models.EntityUpToDate
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.ScreenName
import talsavik.enoler.es.talsavik.shared.domain.models.enums.UpdatePictureOptin
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2

class SplashViewModel (
    private val api: TalsaVikApi,
    private val apiLegacy: LegacyApi,
    private val firebaseAuth: FirebaseAuthSource,
    private val firebaseCrashlytics: b_2,
    private val googleAnalytics: AnalyticsLogger,
    private val migrationService: MigrationService,
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,
    private val countryRepository: CountryRepository,
    private val locationRepository: ReferenceDataSync,
    private val passportRepository: PassportRepository,
    private val platformRepository: PlatformInfo,
    private val syncRepository: SyncRepository,
    private val visaRepository: VisaRepository,
): BaseViewModel() {

    /**
     * All flags start false, and startDestination starts null. Inside this class only noInternet
     * and versionBlocked are ever set back to false, through their setters.
     */
    val serverUnreachable = c_2(false)
    val loginReady = c_2(false)
    val sessionChecked = c_2(false)
    val versionBlocked = c_2(false)
    val noInternet = c_2(false)
    /**
     * Stays null until one of MAINTENANCE, LOGIN, GUIDE or MAIN is chosen.
     */
    val startDestination = c_2<ScreenName?>(null)

    private fun runMigration() =
        migrationService.run()

    /**
     * This flag decides the branch in checkVersion and initData, and whether
     * updateLanguageIfNeeded rewrites an unchanged language.
     */
    fun isUserSetUp() =
        applicationRepository.isPrimeraShown

    /**
     * Lets checkServerReachable go on to the version check while offline when data is already
     * stored.
     */
    fun hasCachedData() =
        applicationRepository.areAllDataLoaded

    fun restoreSession() {
        // A null and a blank ID token both count as not logged in. sessionChecked is set before
        // branching, so it is set on either path.
        val loggedIn = !accountRepository.idToken.isNullOrBlank()
        sessionChecked.value = true
        if (loggedIn) {
            loginReady.value = true
            initData()
        } else {
            // A missing token raises the same flag as a lost connection, so the offline dialog
            // handlers deal with it.
            noInternet.value = true
        }
    }

    /**
     * A retry starts again at the version check. It does not redo the API setup or the server
     * check.
     */
    fun retryConnection() {
        checkVersion()
        googleAnalytics.logEvent("try_reconnect_internet")
    }

    fun clearNoInternet() {
        setNoInternet(false)
    }

    fun clearVersionBlocked() {
        setVersionBlocked(false)
    }

    /**
     * Skips the version check and goes straight to loading; if that load throws, initData still
     * sets serverUnreachable.
     */
    fun offlineMode() {
        initData()
        googleAnalytics.logEvent("offline_mode")
    }

    /**
     * Migration runs before the profile is refreshed and the destination is resolved. Only
     * exceptions these steps do not catch themselves reach the catch below, such as ones from the
     * migration or from reading the profile or saved country.
     */
    fun onUserHasToken() =
        viewModelScope.launch {
            Logger.tag("Tracing").d("User has token")
            try {
                runMigration()
                ensureUserLoaded()
                resolveStartDestination()
            } catch (e: Exception) {
                logError(e.message, "Splash - onUserHasToken")
                serverUnreachable.value = true
            }
        }

    fun setNoInternet(value: Boolean) {
        noInternet.value = value
    }

    fun setVersionBlocked(value: Boolean) {
        versionBlocked.value = value
    }

    /**
     * Exceptions are not caught here and reach initData's catch. For example, stored "en" with
     * device "es": countries are exported before the new language is saved, and then location data
     * is refreshed.
     */
    suspend fun updateLanguageIfNeeded() {
        val currentLang = platformRepository.localeTag
        val prefLang = applicationRepository.getLanguage()

        if (currentLang != prefLang) {
            Logger.tag("Tracing").d("Updating names of countries because different language")
            countryRepository.exportCountries()
            applicationRepository.setLanguage(currentLang)
            locationRepository.refresh()
        } else {
            if (applicationRepository.isPrimeraShown) {
                Logger.tag("Tracing").d("Setting language")
                applicationRepository.setLanguage(currentLang)
            }
        }
    }

    /**
     * Counts as reachable only when both checks return exactly true. A null or false result is
     * final, and only a thrown exception triggers the second try.
     */
    suspend fun checkServerReachable() {
        // A failed first check is retried once before giving up
        val isReachable = try {
            (applicationRepository.checkSession() == true && applicationRepository.checkUserLogged() == true)
                .also { Logger.tag("Tracing").d("Server is reachable: $it") }
        } catch (e: Exception) {
            try {
                (applicationRepository.checkSession() == true && applicationRepository.checkUserLogged() == true)
                    .also { Logger.tag("Tracing").d("Server is reachable, try 2: $it") }
            } catch (e: Exception) {
                Logger.tag("Tracing").d("Server is reachable: false")
                false
            }
        }
        when {
            // Order matters: if the server check fails while the network is up, the maintenance
            // screen opens. If offline with stored data, the version check still runs; when its
            // fetch throws, it raises noInternet, whose OK button leads to offlineMode.
            isReachable -> {
                checkVersion()
            }
            isOnline() -> {
                startDestination.value = ScreenName.MAINTENANCE
            }
            hasCachedData() -> {
                checkVersion()
            }
            else -> {
                logError("Server not reachable", "Splash - isServerReachable")
                serverUnreachable.value = true
            }
        }
    }

    /**
     * A missing interstitial stores 0 as sync progress and turns rating off. A null response or
     * any exception counts as a disallowed version.
     */
    fun checkVersion() = viewModelScope.launch {
        val allowedVersion = try {
            val data = applicationRepository.fetchUserStats(platformRepository.versionCode)
            val gamify = data?.interstitial?.edge ?: 0
            applicationRepository.setSyncProgress(gamify)
            applicationRepository.setRatingEnabled(data?.interstitial?.isShow == true)
            Logger.tag("Tracing").d("Version allowed")
            data?.isVersionAllowed ?: false
        } catch (e: Exception) {
            Logger.tag("Tracing").d("Version not allowed")
            false
        }
        when {
            allowedVersion -> {
                when {
                    // A set-up user loads data at once. Anyone else first has the stored ID token
                    // checked.
                    isUserSetUp() -> initData()
                    else -> restoreSession()
                }
            }
            // Being online means the server rejected this version, so the update dialog is shown.
            // Being offline means the check could not happen.
            isOnline() -> {
                versionBlocked.value = true
            }
            else -> {
                noInternet.value = true
                googleAnalytics.logEvent("no_internet_connection")
            }
        }
    }

    /**
     * A stale-data refresh or language update that throws makes loadComplete false. isUserSetUp is
     * read only after both have finished.
     */
    fun initData() = viewModelScope.launch {
        val loadComplete = try {
            locationRepository.refreshStaleData()
            updateLanguageIfNeeded()
            true
        } catch (e: Exception) {
            logError(e.message, "Splash - initData")
            false
        }
        when {
            // A set-up user goes to LOGIN and skips onUserHasToken, so no migration or visa and
            // passport sync runs on this path.
            loadComplete && isUserSetUp() -> {
                startDestination.value = ScreenName.LOGIN
            }
            loadComplete -> onUserHasToken()
            else -> {
                serverUnreachable.value = true
                googleAnalytics.logEvent("no_internet_connection")
            }
        }
    }

    /**
     * Usual starting point. An existing profile skips sign-in. A failed anonymous sign-in sets
     * serverUnreachable without checking the network.
     */
    fun checkUserExists() =
        viewModelScope.launch {
            val user = accountRepository.getProfile()
            if (user != null) {
                Logger.tag("Tracing").d("User exists")
                initApi()
                return@launch
            }

            try {
                firebaseAuth.signInAnonymously()
                Logger.tag("Tracing").d("User is new")
                initApi()
            } catch (e: Exception) {
                Logger.tag("Tracing").d("User does not exist")
                logError("User does not exist", "Splash - isUserExist")
                serverUnreachable.value = true
            }
        }

    /**
     * The legacy API is set up before the current one, and both before the server check. The catch
     * tells "online but failing" apart from "offline".
     */
    fun initApi() =
        viewModelScope.launch {
            try {
                apiLegacy.initApi()
                api.initApi()
                checkServerReachable()
            } catch (e: Exception) {
                when {
                    isOnline() -> {  // Internet Connected
                        logError(e.message, "Splash - initApi")
                        serverUnreachable.value = true
                    }
                    else -> {
                        noInternet.value = true
                        googleAnalytics.logEvent("no_internet_connection")
                    }
                }
            }
        }

    /**
     * Runs detached, so callers never wait for it. If the remote update throws, the crash keys are
     * not set. A null message is sent as "No message" remotely and "Null" to crash reporting.
     */
    fun logError(message: String?, tag: String) =
        viewModelScope.launch {
            try {
                googleAnalytics.logScreen(tag)
                applicationRepository.updateRemoteUser(message ?: "No message", tag)
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }

            try {
                firebaseCrashlytics.setCustomKey("error_message", message ?: "Null")
                firebaseCrashlytics.setCustomKey("tag", tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    /**
     * Returns the profile's anonymous flag: true for an anonymous profile, null with no profile,
     * so only false means a non-anonymous account.
     */
    fun hasAccount(): Boolean? = accountRepository.getProfile()?.isAnonymous

    fun isOnline() = platformRepository.networkAvailable

    fun getPlayStoreUrl(): String =
        "https://play.google.com/store/apps/details?id=talsavik.enoler.es.talsavik"

    // ── Login / Session ────────────────────────────────────────────

    suspend fun ensureUserLoaded() {
        val user = accountRepository.getProfile()
        if (user == null || user.isAnonymous) return

        try {
            accountRepository.refreshSession()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ── Navigation ─────────────────────────────────────────────────

    suspend fun resolveStartDestination() {
        val originCountry = countryRepository.getSavedCountry()
        val user = accountRepository.getProfile()
        // A null profile yields null, which is not false, so it counts as not logged in.
        val isLoggedIn = hasAccount() == false

        // Visa and passport sync needs a saved origin country; without one, navigateTo is reached
        // directly.
        if (originCountry != null) {
            // Sends the last-updated stamp of each section. If the call fails, updateEntities is
            // null.
            val updateEntities = try {
                applicationRepository.syncPictureList(
                    arrayListOf(
                        EntityUpToDate(
                            AppSection.VISA.id,
                            visaRepository.getLastUpdatedVisas(),
                        ),
                        EntityUpToDate(
                            AppSection.PASSPORT.id,
                            passportRepository.lastUpdatedPassports,
                        ),
                    )
                )
            } catch (e: Exception) { null }

            try {
                // A section missing from the reply, or a null reply, defaults to true. For
                // example, a reply holding only PASSPORT with isUpToDate false fetches visas with
                // true and passports with false. One try covers both fetches, so a visa failure
                // also skips the passports.
                val visaStatus = updateEntities?.firstOrNull { it.entity == AppSection.VISA.id }
                visaRepository.getVisas(visaStatus?.isUpToDate ?: true)

                val passportStatus = updateEntities?.firstOrNull { it.entity == AppSection.PASSPORT.id }
                passportRepository.getPassports(passportStatus?.isUpToDate ?: true)
            } catch (e: Exception) { e.printStackTrace() }
        }

        // Personal data is updated only for a non-anonymous user who accepted the picture opt-in.
        // Its failure does not stop navigation.
        if (accountRepository.hasAcceptedFeature(UpdatePictureOptin.UPDATE_PICTURE_URL) && isLoggedIn) {
            try { accountRepository.updatePersonalData() } catch (e: Exception) { e.printStackTrace() }
        }

        navigateTo(user, originCountry, isLoggedIn)
    }

    /**
     * Branch order sets priority: a profile without a country code goes to GUIDE even when logged
     * in. A null profile skips that branch and, since isLoggedIn is then false, lands in the last
     * one. Every branch turns analytics off.
     */
    fun navigateTo(
        user: Profile?,
        originCountry: Country2?,
        isLoggedIn: Boolean,
    ) {
        when {
            user != null && originCountry?.code.isNullOrBlank() -> {
                Logger.tag("Tracing").d("User has no origin country, go to guide")
                accountRepository.setAnalyticsEnabled(false)
                startDestination.value = ScreenName.GUIDE
            }

            isLoggedIn -> {
                Logger.tag("Tracing").d("User is logged in, go to MainActivity")
                syncRepository.scheduleSync()
                accountRepository.setAnalyticsEnabled(false)
                startDestination.value = ScreenName.MAIN
            }

            else -> {
                // The flag is read before it is cleared, so it acts once. On the first call with
                // it set, the user goes to LOGIN; any later call finds it false and goes to MAIN.
                val mustLogin = accountRepository.isAnalyticsEnabled
                accountRepository.setAnalyticsEnabled(false)
                if (mustLogin) {
                    Logger.tag("Tracing").d("User goes to login")
                    startDestination.value = ScreenName.LOGIN
                } else {
                    Logger.tag("Tracing").d("User has anonymous account, go to MainActivity")
                    startDestination.value = ScreenName.MAIN
                }
            }
        }
    }

    // ── Names that the splash screen's dialogs use ──────────────────

    fun onClickCloseDialogUpdate() = clearVersionBlocked()

    /**
     * OK on the offline dialog carries on with stored data.
     */
    fun onClickOkDialogOffline() {
        offlineMode()
    }

    /**
     * Cancel retries from the version check.
     */
    fun onClickCancelDialogOffline() {
        retryConnection()
    }

    /**
     * Closing only hides the dialog and does not restart any check.
     */
    fun onClickCloseDialogOffline() = clearNoInternet()
}
