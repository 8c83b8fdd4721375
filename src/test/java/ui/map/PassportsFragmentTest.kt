/*
 * Drives the drawer's passports screen. The setup signs in, opens the screen, and waits until the
 * list holds more than the passport row. rows() turns the laid-out RecyclerView into "name =
 * value" lines. The first line is the home passport's ranking and the others are visa rows. The
 * tests check the order of those lines, filtering by the search box, and the reload after the home
 * country changes in the settings. One lazily built controller owns the MainActivity, so a test
 * can pause, stop and later restart that same activity.
 */
package ui.map

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.ListPreference
import androidx.recyclerview.widget.RecyclerView
import app.sync.Repositories
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.ui.activities.MainActivity
import talsavik.enoler.es.talsavik.ui.activities.SettingsActivity

/** The drawer's passports screen: the home passport's ranking and what it needs to enter each country. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PassportsFragmentTest {
    private lateinit var r: Repositories
    /**
     * setup() takes the activity through create, start and resume. Keeping the controller lets the
     * last test call restart() on the same instance.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    /**
     * On first access the activity is idled, so work queued during creation runs before the drawer
     * is used.
     */
    private val main by lazy { controller.get().also { AppDriver.idle(it) } }
    private lateinit var screen: PassportsFragment

    @Before
    fun open() {
        r = AppDriver.start()
        AppDriver.signIn(r)
        screen = AppDriver.open(main, R.id.nav_passports) as PassportsFragment
        // More than one row means at least one visa row is bound after the passport row.
        assertTrue(AppDriver.until(main) { rows().size > 1 })
    }

    @After
    fun stop() = stopKoin()

    /** The passport row, then the visa rows, laid out in full: name = what the row tells. */
    private fun rows(): List<String> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvVisas)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Children that are not VISIBLE are left out of the lines.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.visibility == View.VISIBLE }.map { v ->
            (v.findViewById<TextView>(R.id.tvCountryName) ?: v.findViewById(R.id.tvTitle)).text.toString() + " = " +
                (v.findViewById<TextView>(R.id.tvCountryPoints) ?: v.findViewById(R.id.content)).text
        }
    }

    @Test
    fun theHomePassportsRankingAndItsVisasByCountryName() {
        val rows = rows()
        // Spain's passport enters 8 of the served countries without a visa; the ranking puts it first.
        assertEquals("Spain = 1st · 8 Visa points", rows[0])
        assertEquals(listOf("Australia = Electronic travel authorization (ETA)", "Brazil = Visa free"), rows.subList(1, 3))
        assertEquals(10, rows.size)
        // Each visa row's name is the text before " =", for example "Brazil". The list must equal
        // its case-insensitive sort.
        val names = rows.drop(1).map { it.substringBefore(" =") }
        assertEquals(names.sortedBy { it.lowercase() }, names)
    }

    @Test
    fun theSearchBoxFiltersTheVisasByName() {
        // "fr" leaves only France among the visa rows. The passport row stays first.
        screen.requireView().findViewById<EditText>(R.id.etSearch).setText("fr")
        // The predicate never holds, so this call only gives the text watcher's filtering a chance
        // to run.
        AppDriver.until(main, 1) { false }
        assertEquals(listOf("Spain = 1st · 8 Visa points", "France = Visa free"), rows())
    }

    @Test
    fun aHomeCountryChangedInTheSettingsReloadsTheRankingOnResume() {
        // Selecting the settings item makes MainActivity start SettingsActivity. The intent is
        // taken from Robolectric, and main is paused and stopped as when another screen covers it.
        main.onNavigationItemSelected(main.findViewById<NavigationView>(R.id.navView).menu.findItem(R.id.nav_ajustes))
        val intent = shadowOf(main).nextStartedActivity
        controller.pause().stop()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        AppDriver.idle(settings)
        val origin = (settings.supportFragmentManager.findFragmentById(android.R.id.content) as SettingsFragment)
            .findPreference<ListPreference>("pais")!!
        // callChangeListener runs the preference's listener as a user's pick would. The value is
        // stored only if the listener accepts it.
        if (origin.callChangeListener("JP")) origin.value = "JP"
        assertTrue(AppDriver.until(settings) { r.countries.getSavedCountry()?.code == "JP" })
        // Extra idling lets whatever the change queued finish before the settings screen closes.
        AppDriver.idle(settings, 30)
        settings.finish()

        // Restarting and resuming main reloads the ranking. Japan's passport comes first, and
        // Spain then appears among its visa rows as visa free.
        controller.restart().start().resume()
        assertTrue(AppDriver.until(main) { rows().firstOrNull()?.startsWith("Japan = ") == true })
        assertTrue("Spain = Visa free" in rows())
    }
}
