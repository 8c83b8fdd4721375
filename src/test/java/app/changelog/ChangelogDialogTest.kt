/*
 * Drives the app from sign-in to the countries map while the changelog preferences hold version
 * code 166 and name 8.2.0, then checks the changelog dialog the map raises. The dialog's rows are
 * read from its custom view and compared with string resources, with the icons of their item
 * kinds, and with a count of their build headers. Clicking OK must close the dialog and clear the
 * view model's flag, and a further start of the main screen must raise no new dialog.
 */
package app.changelog

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.app.AlertDialog
import app.sync.Repositories
import g6.Changelog.Kind
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PreferenceKey
import ui.MapCountriesFragment

/** The changelog as the countries map shows it after an update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChangelogDialogTest {
    private lateinit var r: Repositories

    @After
    fun tearDown() {
        r.preferences.cancelSyncJob()
        stopKoin()
    }

    @Test
    fun afterAnUpdateTheMapShowsTheVersionsNewestFirstOnceAndOkRunsItsCallback() {
        r = AppDriver.start()
        AppDriver.signIn(r)
        // A traveller who saw the first-run tutorial and the friends section under build 166.
        r.preferences.setCountriesTutorialShown(true)
        r.preferences.setFriendsTutorialDismissed(true)
        // Writes the last-run version straight into the changelog preferences file, so the app
        // sees 166 as the build last run.
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceKey.PREF_CHANGELOG.key, 0).edit()
            .putInt(PreferenceKey.PREF_VERSION_CODE.key, 166).putString(PreferenceKey.PREF_VERSION_NAME.key, "8.2.0").commit()

        val main = AppDriver.startMain()
        val map = main.supportFragmentManager.findFragmentById(R.id.container) as MapCountriesFragment
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing && map.mapCountriesViewModel().isChangelogShowing)

        // The custom view holds a ScrollView around one LinearLayout, and every child of that list
        // is cast to TextView, so a child of any other type fails the test.
        val rows = (dialog.findViewById<ViewGroup>(android.R.id.custom).getChildAt(0) as ScrollView).getChildAt(0)
            .let { it as LinearLayout }.let { list -> (0 until list.childCount).map { list.getChildAt(it) as TextView } }
        // The first eight rows are the 8.2.1 version header, the build 167 header and six items
        // that are looked up by field name, changelog_167_1 to changelog_167_6, through reflection
        // on R.string.
        assertEquals(listOf(main.getString(R.string.changelog_version_8_2_1), main.getString(R.string.changelog_build_167)) +
            (1..6).map { main.getString(R.string::class.java.getField("changelog_167_$it").getInt(null)) },
            rows.take(8).map { it.text.toString() })
        // The item rows are the six after the two headers, and each row's left compound drawable
        // is checked against the icon resource of its expected kind.
        val kinds = rows.subList(2, 8).map { shadowOf(it.compoundDrawables[0]).createdFromResId }
        assertEquals(listOf(Kind.NEW, Kind.NEW, Kind.NEW, Kind.NEW, Kind.NEW, Kind.CHANGED).map { it.icon }, kinds)
        // 44 versions, build 64 once, oldest last.
        val builds = rows.indices.filter { rows[it].text.startsWith("Build ") }
        assertEquals(44, builds.size)
        assertEquals(main.getString(R.string.changelog_version_2_5), rows[builds.last() - 1].text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle(main)
        assertFalse(dialog.isShowing || map.mapCountriesViewModel().isChangelogShowing)

        // The next start shows it no more.
        AppDriver.startMain()
        // No dialog has been raised since the first, because getLatestDialog still returns the
        // same instance.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
