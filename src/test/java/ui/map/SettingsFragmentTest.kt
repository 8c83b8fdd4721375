/*
 * Drives SettingsActivity as MainActivity's drawer opens it. The setup signs in and restores
 * purchases. openSettings() takes the intent the drawer started, builds the activity and finds its
 * SettingsFragment. Helpers click preferences, pick list values, press dialog buttons and answer
 * document pickers, and each one idles afterwards so the fragment's work lands before the next
 * check. Effects are read back from the repositories, from the server store's user record, or from
 * whether the app restarted at SplashComposeActivity.
 */
package ui.map

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.sync.Repositories
import dev.gitlive.firebase.Firebase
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
import org.robolectric.shadows.ShadowEnvironment
import standin.server.StandInServer
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CabinClass
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CityMarkerSize
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryMarkerSize
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MapType
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PreferenceKey
import talsavik.enoler.es.talsavik.ui.activities.SettingsActivity
import talsavik.enoler.es.talsavik.ui.activities.SplashComposeActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The settings screen as MainActivity's drawer opens it, against the stand-in servers and the real database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingsFragmentTest {
    private lateinit var r: Repositories
    private lateinit var settings: SettingsActivity
    private lateinit var fragment: SettingsFragment

    @Before
    fun signIn() {
        r = AppDriver.start()
        AppDriver.signIn(r)
        // Purchases are restored before any screen opens, so the plan the settings see is the one
        // on the server account.
        runBlocking { r.products.restorePurchases() }
    }

    @After
    fun stop() = stopKoin()

    private fun openSettings() {
        val main = AppDriver.startMain()
        AppDriver.open(main, R.id.nav_ajustes)
        // The started intent is read from the application's shadow rather than the main
        // activity's.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        settings = Robolectric.buildActivity(SettingsActivity::class.java, started).setup().get()
        AppDriver.idle(settings)
        fragment = settings.supportFragmentManager.findFragmentById(android.R.id.content) as SettingsFragment
    }

    /**
     * key.key is the preference's string key. The !! fails if the screen has no such preference.
     */
    private fun <T : Preference> pref(key: PreferenceKey): T = fragment.findPreference(key.key)!!

    private fun click(key: PreferenceKey) {
        pref<Preference>(key).performClick()
        AppDriver.idle(settings, 2)
    }

    /** Waits with frames running, as the main looper's plain messages need them. */
    private fun waitFor(done: () -> Boolean) = AppDriver.until(settings) { AppDriver.idle(settings, 2); done() }

    /** The dialog shown last (the progress dialogs are not AlertDialogs). */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    /**
     * Gives null when the latest dialog isn't an AlertDialog or has no message view.
     */
    private fun message() = latestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun press(button: Int) {
        latestDialog()!!.getButton(button).performClick()
        AppDriver.idle(settings, 2)
    }

    /** Picks [value] in a list preference's dialog, as the user taps its row. */
    private fun choose(key: PreferenceKey, value: String) {
        click(key)
        // findIndexOfValue turns the value into its row in the dialog's list, and performItemClick
        // taps that row as a user would.
        latestDialog()!!.listView.performItemClick(null, pref<ListPreference>(key).findIndexOfValue(value), 0)
        AppDriver.idle(settings, 2)
    }

    /** Answers the document picker that the screen started with [action] with a file in the cache dir. */
    private fun answerPicker(action: String, file: File) {
        // The activity the screen started for a result. Its action tells a create-document picker
        // from an open-document one.
        val asked = shadowOf(settings).nextStartedActivityForResult
        assertEquals(action, asked.intent.action)
        // The picker's answer goes back as RESULT_OK with a file Uri, so the screen writes to or
        // reads from the cache-dir file.
        shadowOf(settings).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        AppDriver.idle(settings, 2)
    }

    private fun account() = StandInServer.store.user(Firebase.auth.currentUser!!.uid, null)

    /**
     * The "countries" list inside the user record's "locations" map.
     */
    private fun serverCountries() = (account()["locations"] as Map<*, *>)["countries"] as List<*>

    private fun country(code: String) = r.countries.findCountryByCode(code)!!

    /**
     * True only when the next queued start is the splash and settings is finishing. peek leaves
     * the start queued.
     */
    private fun restartedAtSplash() = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className ==
        SplashComposeActivity::class.java.name && settings.isFinishing

    @Test
    fun originCountryAndMapTypeChangesPersist() {
        openSettings()
        choose(PreferenceKey.PREF_ORIGIN_COUNTRY, "FR")
        assertTrue(waitFor { r.countries.getSavedCountry()?.code == "FR" })
        // Choosing FR as the origin also marks it visited.
        assertTrue(country("FR").visited)

        // A locked type (an economy account) goes to the shop's dialog and is not kept.
        choose(PreferenceKey.PREF_MAP_TYPE_COUNTRY, MapType.SATELLITE.key)
        assertEquals(settings.getString(R.string.section_shop), latestDialog()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        // After the refused choice, mapTypeId keeps the value 1 it had before.
        assertEquals(1, r.platform.mapTypeId)
        press(DialogInterface.BUTTON_POSITIVE)

        // With a first-class plan bought, the same choice is kept.
        StandInServer.store.paidPurchaseTokens += "settings-first-class"
        runBlocking {
            r.products.validatePurchase("first_class_plan_purchase", "settings-first-class")
            r.products.restorePurchases()
        }
        choose(PreferenceKey.PREF_MAP_TYPE_COUNTRY, MapType.SATELLITE.key)
        assertEquals(2, r.platform.mapTypeId)
        // The saved plan is set back to economy at the end of the test.
        r.products.savePlan(CabinClass.ECONOMY.value)
    }

    @Test
    fun anExportedBackupImportedBackRestoresTheVisits() {
        r.countries.visitCountry(country("FR"), r.sync)
        // Without mounted storage the export shows the API error and saves nothing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)
        openSettings()
        click(PreferenceKey.PREF_EXPORT_BACKUP)
        assertEquals(settings.getString(R.string.api_error), message())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The picker is answered with this cache-dir file, and the export writes the backup into
        // it.
        val file = File(settings.cacheDir, "backup.json")
        click(PreferenceKey.PREF_EXPORT_BACKUP)
        answerPicker(Intent.ACTION_CREATE_DOCUMENT, file)
        assertEquals(settings.getString(R.string.exportar_completo), message())
        assertTrue(file.readText().contains("\"FR\""))

        // FR is unvisited here, so finding it visited after the import shows the backup was
        // restored.
        r.countries.unvisitCountry(country("FR"), r.sync)
        // A backup whose origin country is unknown is refused.
        val broken = File(settings.cacheDir, "broken.json").apply { writeText(file.readText().replace("\"valor\":\"ES\"", "\"valor\":\"XX\"")) }
        // Checks that the replacement happened, that is, the backup held "valor":"ES" to begin
        // with.
        assertTrue(broken.readText().contains("\"XX\""))
        click(PreferenceKey.PREF_IMPORT_BACKUP)
        answerPicker(Intent.ACTION_OPEN_DOCUMENT, broken)
        assertTrue(waitFor { message() == settings.getString(R.string.error_importar) })
        click(PreferenceKey.PREF_IMPORT_BACKUP)
        answerPicker(Intent.ACTION_OPEN_DOCUMENT, file)
        // A good import ends on the reset_app dialog with FR visited again. Its positive button
        // restarts the app at the splash.
        assertTrue(waitFor { message() == settings.getString(R.string.reset_app) })
        assertTrue(country("FR").visited)
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(restartedAtSplash())
    }

    @Test
    fun resetClearsTheVisitsAndRestartsAtTheSplash() {
        r.countries.visitCountry(country("FR"), r.sync)
        // FR is pushed so the server holds it before the reset.
        runBlocking { r.sync.pushLocalChanges() }
        assertTrue("FR" in serverCountries())
        openSettings()
        click(PreferenceKey.PREF_RESET_DB)
        // The first positive press confirms the reset. The second answers the reset_app message
        // shown afterwards.
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitFor { message() == settings.getString(R.string.reset_app) })
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(r.countries.getVisitedCountries().orEmpty().isEmpty())
        // The origin country stays visited (a sync may send it again); the others are gone.
        assertFalse("FR" in serverCountries())
        assertTrue(restartedAtSplash())
    }

    /**
     * Unlike ProfileScreensTest's views(), this one returns every view depth-first, hidden ones
     * included.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun theMarkerSizeBarsSaveTheSizes() {
        openSettings()
        // The raw ints are MeasureSpecs whose mode bits are zero, that is UNSPECIFIED with sizes
        // 1080 and 20000. The layout binds every preference row, so both bars exist.
        fragment.listView.apply { measure(1080, 20000); layout(0, 0, 1080, 20000) }
        // The destructuring takes the first two SeekBars in tree order: the country bar, then the
        // city bar.
        val (countryBar, cityBar) = views(fragment.listView).filterIsInstance<SeekBar>()
        // One DPAD key press moves each bar by one step through its own onKeyDown.
        countryBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        cityBar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        // The view model stores the city sizes for countries and the country sizes for cities.
        assertEquals(CityMarkerSize.BIG.value, r.preferences.countryMarkerSize)
        assertEquals(CountryMarkerSize.SMALL.value, r.preferences.cityMarkerSize)
    }

    @Test
    fun thePrivateProfileToggleUpdatesTheAccountOnTheServer() {
        openSettings()
        val private = pref<CheckBoxPreference>(PreferenceKey.PREF_PRIVATE_USER)
        // The toggle only becomes visible after the screen has loaded the account, and it starts
        // unchecked.
        assertTrue(waitFor { private.isVisible })
        assertFalse(private.isChecked)
        click(PreferenceKey.PREF_PRIVATE_USER)
        // One click makes the server's personalData record say isPrivate = true.
        assertTrue(waitFor { (account()["personalData"] as Map<*, *>)["isPrivate"] == true })
    }

    @Test
    fun theLastSyncDateShows() {
        // A push before the screen opens gives it a last sync date to show.
        runBlocking { r.sync.pushLocalChanges() }
        openSettings()
        val sync = pref<Preference>(PreferenceKey.PREF_SYNC)
        // Only the current year is looked for in the summary, so the exact date format doesn't
        // matter.
        val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(Date())
        assertTrue(waitFor { sync.isEnabled && sync.summary.toString().contains(year) })
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServerAndRestartsAtTheSplash() {
        openSettings()
        // The uid is read before the deletion, while a user is still signed in.
        val uid = Firebase.auth.currentUser!!.uid
        click(PreferenceKey.PREF_DELETE_USER)
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitFor { restartedAtSplash() })
        // store.user throws for a deleted uid, so runCatching reports a failure.
        assertTrue(runCatching { StandInServer.store.user(uid, null) }.isFailure)
    }
}
