/*
 * Starts App and signs in before each test, then opens MainActivity and drives its countries map,
 * drawer, toolbar search, place snackbar and logout. The helpers find the MapCountriesFragment in
 * the container, obtain its GoogleMap, look up a marker by title, and read the snackbar's and the
 * latest dialog's texts. The assertions check marker icons, the state in r's repositories and
 * preferences, dialog messages and the activities started.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import app.sync.Repositories
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.navigation.NavigationView
import com.varunest.sparkbutton.SparkButton
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.services.MaterialSearchView
import ui.MapCountriesFragment

/** The main screen: MainActivity with its drawer, search and logout, on the countries map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainActivityTest {
    private lateinit var r: Repositories

    @Before
    fun setUp() {
        // AppDriver.start must come before signIn, because signIn takes the repositories that
        // start returns.
        r = AppDriver.start()
        AppDriver.signIn(r)
    }

    @After
    fun tearDown() {
        r.preferences.cancelSyncJob()
        stopKoin()
    }

    /**
     * The cast fails if the container holds any other fragment, which catches a screen that opened
     * elsewhere.
     */
    private fun countries(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.container) as MapCountriesFragment

    private fun map(main: MainActivity): GoogleMap {
        var map: GoogleMap? = null
        // getMapAsync delivers the map through the main looper. The idle below is what lets the
        // callback set it before the !!.
        countries(main).requireView().findViewById<MapView>(R.id.map).getMapAsync { map = it }
        AppDriver.idle(main)
        return map!!
    }

    /**
     * single fails on zero or duplicate titles, so calling it is itself a check that each place
     * has exactly one marker.
     */
    private fun GoogleMap.marker(title: String): Marker = markers.single { it.title == title }

    /** The snackbar's text views, visited button and "more info" link, once it shows a place. */
    private fun snackText(main: MainActivity, id: Int) =
        countries(main).showSnackbar()!!.view.findViewById<TextView>(id).text.toString()

    /**
     * The latest dialog must be an appcompat AlertDialog. Its message sits in the standard
     * android.R.id.message view.
     */
    private fun dialogMessage() =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun mainOpensOnTheCountriesMapWithMarkers() {
        val main = AppDriver.startMain()
        val map = map(main)

        // Countries, US states and territories; the home country visited (its flag), the others not.
        assertTrue(map.marker("Spain").let { it.isVisible && it.icon.bitmap != null })
        // Hues tell the kinds of unvisited place apart: 30 for a country (France), 330 for a US
        // state (Texas), and 0 for a territory (Hong Kong).
        assertEquals(30f, map.marker("France").icon.hue)
        assertEquals(330f, map.marker("Texas").icon.hue)
        assertEquals(0f, map.marker("Hong Kong").icon.hue)
        // Greenland and Puerto Rico stand once each, as countries, not also as territories.
        listOf("Greenland", "Puerto Rico").forEach { map.marker(it) }
        // Signed in with an account: the drawer offers logout, not login.
        val menu = main.findViewById<NavigationView>(R.id.navView).menu
        assertTrue(menu.findItem(R.id.nav_logout).isVisible)
        assertFalse(menu.findItem(R.id.nav_login).isVisible)
    }

    @Test
    fun theFirstStartShowsTheTutorialOnTheSearch() {
        val main = AppDriver.startMain()
        map(main)
        // TapTargetView adds itself to the decor view. single requires exactly one tip to be
        // showing.
        val tip = (main.window.decorView as ViewGroup).children.filterIsInstance<TapTargetView>().single()
        // TapTargetView's title is read through reflection from its private field.
        val title = TapTargetView::class.java.getDeclaredField("title").apply { isAccessible = true }.get(tip)
        assertEquals(main.getString(R.string.tutorial_countries_title_1), title.toString())
        // Showing the tip also records it in the preferences.
        assertTrue(r.preferences.isCountriesTutorialShown)
    }

    @Test
    fun theNotVisitedFilterHidesTheUnvisitedPlaces() {
        val main = AppDriver.startMain()
        val map = map(main)
        // Toggles the filter through the toolbar menu, as a tap would.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_show_not_visited, 0)
        AppDriver.idle(main)
        // Filtered places are removed from the map, not hidden, so France has no marker at all.
        assertTrue(map.markers.none { it.title == "France" } && map.marker("Spain").isVisible)
    }

    @Test
    fun backClosesTheDrawerTheSnackbarTheSearchThenLeaves() {
        val main = AppDriver.startMain()
        val map = map(main)
        // Opens three layers in turn: the search, the snackbar from a marker click, and the drawer
        // without animation. The back presses below close them in reverse.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_search, 0)
        map.performMarkerClick(map.marker("Spain"))
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout).apply { openDrawer(GravityCompat.START, false) }
        AppDriver.idle(main)
        val search = main.findViewById<MaterialSearchView>(R.id.searchView)

        main.onBackPressed()
        // The drawer slides shut as frames are drawn, which nothing does here.
        repeat(40) { drawer.computeScroll(); AppDriver.idle(main, 1) }
        assertFalse(main.isDrawerOpen())
        assertTrue(countries(main).showSnackbar()!!.isShown && search.isSearchOpen)
        main.onBackPressed()
        AppDriver.idle(main)
        assertFalse(countries(main).showSnackbar()!!.isShownOrQueued)
        assertTrue(search.isSearchOpen)
        main.onBackPressed()
        // The third back only closes the search. The activity keeps running until the fourth.
        assertFalse(search.isSearchOpen || main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun markingACountryVisitedSavesItAndQueuesASync() {
        val main = AppDriver.startMain()
        val map = map(main)
        // Unvisited places show once the user zooms in.
        map.moveCamera(CameraUpdateFactory.zoomTo(6f))
        AppDriver.idle(main)
        map.performMarkerClick(map.marker("France"))
        AppDriver.idle(main)
        assertEquals("France", snackText(main, R.id.tvLocationName))
        val visited = countries(main).showSnackbar()!!.view.findViewById<SparkButton>(R.id.cbVisited)
        assertFalse(visited.isChecked)

        visited.performClick()
        AppDriver.idle(main)

        assertTrue(r.countries.isCountryVisited("FR"))
        // An active sync job is the sign that a sync was queued after the change.
        assertTrue(r.preferences.syncJob!!.isActive)
        assertNotNull(map.marker("France").icon.bitmap)
        // Then the offer to share it.
        val share = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvShare).text.toString()
        // The expected share text is the resource with __COUNTRY__ replaced by the place's name.
        assertEquals(main.getString(R.string.compartir_nuevo_pais).replace("__COUNTRY__", "France"), share)
    }

    @Test
    fun theHomeCountryCannotBeUnmarked() {
        val main = AppDriver.startMain()
        val map = map(main)
        map.performMarkerClick(map.marker("Spain"))
        AppDriver.idle(main)
        val visited = countries(main).showSnackbar()!!.view.findViewById<SparkButton>(R.id.cbVisited)

        visited.performClick()
        AppDriver.idle(main)

        // Unchecking the home country is refused with this dialog.
        assertEquals("Your country of origin can't be marked as not visited. You can change it in Settings.", dialogMessage())
        // The button, the flag icon and the repository all keep the visited state.
        assertTrue(visited.isChecked)
        assertNotNull(map.marker("Spain").icon.bitmap)
        assertTrue(r.countries.isCountryVisited("ES"))
    }

    @Test
    fun searchFindsACountryAndRefusesAnUnknownOne() {
        val main = AppDriver.startMain()
        val map = map(main)
        fun search(text: String) {
            main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_search, 0)
            // Submits through the editor action, the same way the keyboard's search key does.
            main.findViewById<EditText>(R.id.etSearch).apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            AppDriver.idle(main)
        }

        search("France")
        // The camera moves to France's coordinates, 46.23 and 2.21, and its snackbar opens.
        assertEquals(LatLng(46.23, 2.21), map.cameraPosition.target)
        assertEquals("France", snackText(main, R.id.tvLocationName))

        search("Atlantis")
        // An unknown name leaves the map as it was and shows the no_existe message.
        assertEquals(main.getString(R.string.no_existe), dialogMessage())
    }

    @Test
    fun logoutReturnsToLogin() {
        val main = AppDriver.startMain()
        AppDriver.open(main, R.id.nav_logout)

        // peek leaves the intent queued, so nextStartedActivity below can take it.
        assertTrue(AppDriver.until(main) { shadowOf(main).peekNextStartedActivity() != null })
        val splash = shadowOf(main).nextStartedActivity
        assertEquals(SplashComposeActivity::class.java.name, splash.component!!.className)
        // CLEAR_TASK means the splash screen replaces the whole task rather than stacking on
        // MainActivity.
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(main.isFinishing)
        assertNull(Firebase.auth.currentUser)

        // Starting the splash screen again with no user signed in sends it on to
        // LoginComposeActivity.
        val start = Robolectric.buildActivity(SplashComposeActivity::class.java, splash).setup().get()
        assertTrue(AppDriver.until(start) { shadowOf(start).peekNextStartedActivity() != null })
        assertEquals(LoginComposeActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
    }
}
