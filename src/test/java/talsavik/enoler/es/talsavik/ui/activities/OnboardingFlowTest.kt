/*
 * Walks the app's first-run screens under Robolectric, from SplashComposeActivity through login
 * and the guide to MainActivity, against StandInServer and Firebase auth. Each test gets fresh
 * Repositories from AppDriver.start in setUp, and tearDown cancels the sync job before stopKoin so
 * the next test's start can build its own. Screens are chained by next, which waits for the
 * current activity to start another and then builds that one from the captured intent.
 * answerSignIn completes an external sign-in screen by feeding its result back to the login
 * activity. Helpers such as guideAtNickname and anonymousTravellerSignsInAndAnswers set up account
 * state directly before handing control to the UI.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.sync.Repositories
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.GoogleAuthProvider
import dev.gitlive.firebase.auth.auth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import standin.signin.GoogleSignInActivity
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.resumeCompose
import java.util.UUID

/** From the launcher through login and the guide, as a new user goes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OnboardingFlowTest {
    /**
     * Built for each test by setUp; tests reach preferences, countries, sync and the API clients
     * through it.
     */
    private lateinit var r: Repositories

    @Before
    fun setUp() {
        // Starts the app's dependencies and returns the repositories; Koin stays running until
        // tearDown's stopKoin.
        r = AppDriver.start()
        AppDriver.resumeCompose()
    }

    @After
    fun tearDown() {
        // Cancelled before stopKoin so that no sync job is left running into the next test's
        // setup.
        r.preferences.cancelSyncJob()
        stopKoin()
    }

    /** Runs the screen's work until it starts the next screen, and starts that screen. */
    private fun next(activity: Activity): Activity {
        // Captured inside the until predicate, since nextStartedActivity removes the intent from
        // Robolectric's queue and a second read would return null.
        var intent: Intent? = null
        assertTrue(AppDriver.until(activity) { shadowOf(activity).nextStartedActivity?.also { intent = it } != null })
        // The target is loaded by the component's class name, so the intent must be explicit; an
        // intent with no component fails here with a null-pointer exception.
        val target = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the activity through create, start, resume and visible, and the same
        // intent is passed so the new screen can read its extras.
        return Robolectric.buildActivity(target, intent).setup().get()
    }

    /**
     * The failure message lists every text in the Compose tree, to show what the screen held when
     * the wait ran out.
     */
    private fun waitFor(activity: Activity, text: String) =
        assertTrue("no \"$text\" in ${ComposeTree.texts(activity)}", AppDriver.until(activity) { text in ComposeTree.texts(activity) })

    /** A new user (signed out) at the launcher. */
    private fun splashNext(): Activity {
        // Signing out first makes the splash treat the run as a new user, even when an earlier
        // test left a session.
        runBlocking { Firebase.auth.signOut() }
        return next(Robolectric.buildActivity(SplashComposeActivity::class.java).setup().get())
    }

    private fun loginScreen(): Activity = splashNext().also { assertTrue(it is LoginComposeActivity) }

    /** Accepts the terms, then picks a way in. */
    private fun logIn(login: Activity, button: String) {
        // The terms checkbox is the first node that carries a toggleable state; its click action
        // is invoked directly rather than through a gesture.
        val checkbox = ComposeTree.nodes(login).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        checkbox.config[SemanticsActions.OnClick].action!!.invoke()
        ComposeTree.click(login, button)
    }

    /** The stand-in sign-in screen that [login] opened: picks its first button and hands its answer back. */
    private fun answerSignIn(login: Activity) {
        // Taken from the for-result queue, which holds the request intent needed to return the
        // answer to the login screen.
        val request = shadowOf(login).nextStartedActivityForResult
        // Without this read the start would stay in the plain queue, and the next call to next
        // would return the sign-in screen instead of the screen after login.
        shadowOf(login).nextStartedActivity // the same start, also listed there
        // The Facebook screen is declared as an alias of the name that the SDK starts.
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(request.intent, 0)!!.activityInfo
        // targetActivity is null for an ordinary activity, so its own name is used; for an alias
        // it names the class to build.
        val screen = Robolectric.buildActivity(Class.forName(info.targetActivity ?: info.name).asSubclass(Activity::class.java), request.intent)
            .setup().get()
        // Clicks the first Button found depth-first in the view tree; the double-bang fails the
        // test if the screen has none.
        findButton(screen.window.decorView)!!.performClick()
        // Delivers the sign-in screen's result code and data to the login activity, as the
        // platform would on return.
        shadowOf(login).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * Depth-first: a Button is returned as it is, a ViewGroup's children are searched in order and
     * the first hit wins, and any other view gives null.
     */
    private fun findButton(v: android.view.View): Button? = when (v) {
        is Button -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findButton(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun newUserAtTheSplashLandsOnLogin() {
        loginScreen()
    }

    @Test
    fun aTravellerWhoReachedMainBeforeGoesStraightThereFromTheSplash() {
        // Signs in a user who already has an account, so the splash can route past login and the
        // guide.
        AppDriver.signIn(r)
        r.preferences.setPrimeraShown(false) // as MainActivity's header leaves it
        assertTrue(next(Robolectric.buildActivity(SplashComposeActivity::class.java).setup().get()) is MainActivity)
    }

    @Test
    fun aServerUnderMaintenanceSendsTheSplashToMaintenance() {
        // The flag lives on the shared store, so finally resets it even when an assertion fails;
        // otherwise later tests would see maintenance too.
        StandInServer.store.maintenance = true
        try {
            val screen = splashNext()
            assertTrue(screen is MaintenanceComposeActivity)
            waitFor(screen, "We are doing maintenance. Please try again later.")
        } finally {
            StandInServer.store.maintenance = false
        }
    }

    @Test
    fun anonymousLoginReachesTheGuide() {
        val login = loginScreen()
        logIn(login, "Anonymous")
        assertTrue(next(login) is GuideComposeActivity)
        // Confirms that the anonymous button signed in through Firebase, not just that the screen
        // moved on.
        assertTrue(Firebase.auth.currentUser!!.isAnonymous)
    }

    @Test
    fun googleLoginReachesTheGuideAndTheAccountNamesTheDrawerHeader() = thenDropGoogleAccount {
        val login = loginScreen()
        logIn(login, "Continue with Google")
        answerSignIn(login)
        // Set before the guide starts, since the guide preselects the origin country from the
        // SIM's country code, here Spain.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setSimCountryIso("es")
        val guide = next(login)
        assertTrue(guide is GuideComposeActivity)
        assertFalse(Firebase.auth.currentUser!!.isAnonymous)
        // Through the guide to the map: the header and the server account hold the chooser's name and e-mail.
        waitFor(guide, "Spain")
        ComposeTree.click(guide, "Next")
        waitFor(guide, "Choose a nickname")
        // A random suffix keeps the nickname unique, so the server's already-taken check does not
        // refuse it on later runs.
        typeNickname(guide, "traveller_" + UUID.randomUUID().toString().take(8))
        // The guide's last step starts MainActivity; the drawer header is read from its first
        // header view.
        val header = next(guide).findViewById<NavigationView>(R.id.navView).getHeaderView(0)
        val account = listOf("Stand-in Traveller", "traveller@example.com")
        assertEquals(account, listOf(R.id.tvName, R.id.tvEmail).map { header.findViewById<TextView>(it).text.toString() })
        // Reads the server's copy of the account to check that the name and e-mail reached it, as
        // well as the header.
        val data = StandInServer.store.user(Firebase.auth.currentUser!!.uid, null)["personalData"] as Map<*, *>
        assertEquals(account, listOf(data["name"], data["email"]))
    }

    @Test
    fun facebookLoginReachesTheGuide() {
        val login = loginScreen()
        logIn(login, "Continue with Facebook")
        answerSignIn(login)
        assertTrue(next(login) is GuideComposeActivity)
        // single() also checks that the account has exactly one linked provider.
        assertEquals("facebook.com", Firebase.auth.currentUser!!.providerData.single().providerId)
    }

    /** A new Google user with a Spanish SIM, as the login leaves one, at the guide's nickname step after the origin (Spain, preselected). */
    private fun guideAtNickname(): Activity {
        // Signs in and primes the API clients and reference data directly, the state the login
        // screen leaves, so these tests start at the guide without driving login.
        runBlocking {
            Firebase.auth.signInWithCredential(GoogleAuthProvider.credential("google-" + UUID.randomUUID(), null))
            r.legacy.initApi()
            r.api.initApi()
            r.referenceData.refreshStaleData()
        }
        // The SIM country is set before the guide is built, because the guide reads it on start to
        // preselect the origin.
        val telephony = RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setSimCountryIso("es")
        val guide = Robolectric.buildActivity(GuideComposeActivity::class.java).setup().get()
        waitFor(guide, "Spain")
        ComposeTree.click(guide, "Next")
        waitFor(guide, "Choose a nickname")
        return guide
    }

    private fun typeNickname(guide: Activity, nickname: String) {
        ComposeTree.nodes(guide).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(nickname))
        ComposeTree.click(guide, "Next")
    }

    @Test
    fun guideSavesOriginCountryAndNicknameAndRoutesOn() {
        val guide = guideAtNickname()
        val uid = Firebase.auth.currentUser!!.uid
        // The origin is saved as soon as the guide passes its first step, before any nickname is
        // typed.
        assertEquals("ES", r.countries.getSavedCountry()!!.code)
        // The account was made with this device's messaging token.
        assertEquals(FirebaseMessaging.getInstance().token.result, StandInServer.store.notificationToken(uid))
        val nickname = "traveller_" + UUID.randomUUID().toString().take(8)
        typeNickname(guide, nickname)
        // A valid, free nickname moves the guide on to MainActivity, and the server's personalData
        // then holds it.
        assertTrue(next(guide) is MainActivity)
        assertEquals(nickname, (StandInServer.store.user(uid, null)["personalData"] as Map<*, *>)["nickname"])
    }

    @Test
    fun anInvalidNicknameIsRefused() {
        val guide = guideAtNickname()
        // The space makes this nickname invalid to the guide, so no screen should start.
        typeNickname(guide, "a b")
        waitFor(guide, "Invalid nickname")
        // peek does not consume the queue, so null here means the guide started nothing.
        assertEquals(null, shadowOf(guide).peekNextStartedActivity())
    }

    @Test
    fun aNicknameThatAnotherTravellerHoldsIsRefused() {
        val other = "other-" + UUID.randomUUID()
        // A second account is made directly on the server and given the nickname, so the new
        // user's choice collides with it.
        StandInServer.store.createAccount(other, mapOf("email" to "o@example.com", "name" to "O", "loginMethod" to "google", "language" to "en"))
        val nickname = "taken_" + UUID.randomUUID().toString().take(8)
        StandInServer.store.updateUser(other, mapOf("nickname" to nickname))
        val guide = guideAtNickname()
        typeNickname(guide, nickname)
        waitFor(guide, "This nickname is already taken")
    }

    /** Norway, Chile, New York and Hong Kong marked visited. */
    private fun visitSome() {
        // Each visit is recorded through r.sync, which queues the change for the server.
        listOf("NO", "CL").forEach { r.countries.visitCountry(r.countries.findCountryByCode(it)!!, r.sync) }
        r.usaStates.setStateVisited(r.usaStates.getStateByCode("US-NY")!!, r.sync)
        r.territories.markVisited(r.territories.findTerritoryByCode("CN-HK")!!, r.sync)
        // Stops the sync job, so the queued visits are sent only when a test pushes them itself.
        r.preferences.cancelSyncJob()
    }

    /** Runs [steps], then deletes the account of this machine's Google account, which the other tests find new. */
    private fun thenDropGoogleAccount(steps: () -> Unit) =
        try { steps() } finally { runCatching { StandInServer.store.deleteAccount(Firebase.auth.currentUser!!.uid) } }

    @Test
    fun aReturningGoogleTravellerGetsTheVisitsBack() = thenDropGoogleAccount {
        // ACCOUNT_ID is the account that the Google sign-in screen answers with, so the later
        // login finds this same server account as a returning one.
        AppDriver.signIn(r, account = GoogleSignInActivity.ACCOUNT_ID)
        visitSome()
        // Pushes the visits to the server so that, after login, they can only come back from
        // there.
        runBlocking { r.sync.pushLocalChanges() }
        val login = loginScreen()
        logIn(login, "Continue with Google")
        answerSignIn(login)
        // A returning user skips the guide and lands on MainActivity.
        assertTrue(next(login) is MainActivity)
        // Besides Norway and Chile, the restored set also holds ES, which visitSome did not add.
        assertEquals(setOf("CL", "ES", "NO"), r.countries.loadCountriesFromDb().map { it.code }.toSet())
        assertEquals(listOf("US-NY"), r.usaStates.getUsaStatesFromDao().map { it.code })
        assertEquals(listOf("CN-HK"), r.territories.getStoredTerritories().map { it.code })
    }

    /** An anonymous traveller from Greece with visits signs in with Google from the drawer and answers [answer] in the import dialog. */
    private fun anonymousTravellerSignsInAndAnswers(answer: String): Activity {
        runBlocking {
            Firebase.auth.signInAnonymously()
            r.legacy.initApi()
            r.api.initApi()
            r.referenceData.refreshStaleData()
            // Sets the profile's origin to Greece, with the platform's locale tag.
            r.profile.updateProfile(r.platform.localeTag, "GR")
        }
        // Greece is both visited and saved as the selected country, as if it had been chosen in
        // the guide.
        r.countries.findCountryByCode("GR")!!.let { r.countries.visitCountry(it, r.sync); r.countries.saveSelectedCountry(it) }
        r.preferences.setSharingCountryNotification(false) // as the guide leaves it
        visitSome()
        val main = AppDriver.startMain()
        AppDriver.open(main, R.id.nav_login)
        val login = next(main)
        logIn(login, "Continue with Google")
        answerSignIn(login)
        // Waits for the import dialog that the login shows when the anonymous user's visits could
        // move to the Google account.
        assertTrue(AppDriver.until(login) { ShadowDialog.getLatestDialog()?.isShowing == true })
        ComposeTree.clickInDialog(answer)
        // Where this leads depends on the answer: MainActivity for Yes, GuideComposeActivity for
        // No.
        return next(login)
    }

    @Test
    fun yesUploadsTheAnonymousTravellersVisits() = thenDropGoogleAccount {
        assertTrue(anonymousTravellerSignsInAndAnswers("Yes") is MainActivity)
        val locations = StandInServer.store.user(Firebase.auth.currentUser!!.uid, null)["locations"] as Map<*, *>
        // The server now holds the anonymous user's countries, Greece among them, under the Google
        // account.
        assertEquals(setOf("CL", "GR", "NO"), (locations["countries"] as List<*>).toSet())
        assertEquals(listOf(listOf("US-NY"), listOf("CN-HK")), listOf(locations["usaStates"], locations["territories"]))
    }

    @Test
    fun noDiscardsTheAnonymousTravellersVisitsAndReachesTheGuide() {
        assertTrue(anonymousTravellerSignsInAndAnswers("No") is GuideComposeActivity)
        // After No, the local visits are cleared, so the country table is empty.
        assertTrue(r.countries.loadCountriesFromDb().isEmpty())
    }
}
