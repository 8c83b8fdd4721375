/*
 * Drives the cities map through Robolectric for a signed-in traveller: each test opens the screen
 * from the drawer, gives the geocoder shadow the addresses it should answer, runs the geocoding
 * service by hand, and then reads the undo snackbar, the map's markers and the city store. Setup
 * empties the shadow's answers so that no test inherits another's. Teardown cancels the sync job,
 * dismisses any open snackbar and stops Koin, in that order. The idle helper steps the shadow
 * clock one frame at a time, so that messages held behind layout run between a tap and its
 * assertions.
 */
package ui.map

import android.location.Address
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.sync.Repositories
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.varunest.sparkbutton.SparkButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import talsavik.enoler.es.talsavik.domain.services.FetchAddressIntentService
import talsavik.enoler.es.talsavik.domain.services.MaterialSearchView
import talsavik.enoler.es.talsavik.shared.domain.models.location.City
import talsavik.enoler.es.talsavik.ui.activities.MainActivity
import java.time.Duration
import java.util.Locale

/** The cities map as MainActivity's drawer opens it, for a signed-in traveller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [GeocoderAnswers::class])
class MapCitiesFragmentTest {
    private lateinit var r: Repositories
    private lateinit var main: MainActivity
    /**
     * Set only by open(), so the teardown checks isInitialized before reaching for its snackbar.
     */
    private lateinit var cities: MapCitiesFragment
    /**
     * Filled by the getMapAsync callback, so it can be read only after idle has run the main
     * looper.
     */
    private lateinit var map: GoogleMap

    @Before
    fun signIn() {
        r = AppDriver.start()
        AppDriver.signIn(r)
        // Every test starts with an empty answer list; the tests that need an address set it just
        // before the tap or search that triggers geocoding.
        GeocoderAnswers.addresses = emptyList()
    }

    @After
    fun stop() {
        // The sync job that saving a city queues is cancelled before Koin stops.
        r.preferences.cancelSyncJob()
        // Material's snackbar manager outlives the test: the open snackbar goes as the user leaves.
        if (::cities.isInitialized) {
            cities.undoSnackbar?.dismiss()
            // Gives the dismissal 30 frames of main-looper time before the context goes.
            idle(30)
        }
        stopKoin()
    }

    private fun open() {
        main = AppDriver.startMain()
        cities = AppDriver.open(main, R.id.nav_cities) as MapCitiesFragment
        cities.requireView().findViewById<MapView>(R.id.map).getMapAsync { map = it }
        idle()
    }

    /**
     * With the Choreographer paused, a view's layout request holds back the main looper's plain
     * messages until a frame runs: each round moves the clock by one frame.
     */
    private fun idle(rounds: Int = 5, done: () -> Boolean = { false }): Boolean {
        // Each round idles 17 ms, then runs one AppDriver round and checks done, so idle(200) {
        // ... } polls for up to 200 frames and stops early once the condition holds; with the
        // default condition it runs every round and returns false.
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
            AppDriver.idle(main, 1)
            if (done()) return true
        }
        return done()
    }

    /** Runs the geocoding service that the screen started, as Android would. */
    private fun runService() {
        // Robolectric records startService without running it, so the test takes the intent from
        // the application's shadow and calls handleIntent itself, on the test thread.
        val intent = shadowOf(main.application).nextStartedService
        Robolectric.buildIntentService(FetchAddressIntentService::class.java, intent).create().handleIntent()
        idle()
    }

    /**
     * The locality is lower-case while the tests expect "Gijón" on the snackbar and in the store.
     */
    private fun gijon() = Address(Locale("es", "ES")).apply {
        locality = "gijón"; countryCode = "ES"; adminArea = "Asturias"; latitude = 43.5322; longitude = -5.6611
    }

    /** A city saved in an earlier session. */
    private fun saved(name: String, latitude: Double, state: City.() -> Unit) =
        City(givenName = name).apply { this.name = name; this.latitude = latitude; longitude = -5.8; country = "ES"; state() }
            .also { r.cities.upsertCity(it, r.sync) }

    /**
     * Throws if the screen holds no undo snackbar.
     */
    private fun snack() = cities.undoSnackbar!!.view

    private fun snackCity() = snack().findViewById<TextView>(R.id.tvCityName).text.toString()

    /**
     * Fails when no marker, or more than one, carries the title.
     */
    private fun marker(title: String) = map.markers.single { it.title == title }

    @Test
    fun savedCitiesShowAsMarkersColouredByVisitedFavouriteAndWouldLike() {
        saved("Oviedo", 43.36) { isVisited = true }
        saved("Avilés", 43.56) { isFavourite = true }
        saved("Mieres", 43.25) { isWouldLike = true }
        open()
        // Zoomed in, the three are apart.
        map.moveCamera(CameraUpdateFactory.zoomTo(11f))
        idle()
        assertEquals(3, map.markers.size)
        // The visited marker is told apart by its hue, the other two by the description of their
        // bitmap.
        assertEquals(210f, marker("Oviedo").icon.hue)
        assertTrue(shadowOf(marker("Avilés").icon.bitmap).description.contains("corazon"))
        assertTrue(shadowOf(marker("Mieres").icon.bitmap).description.contains("estrella"))
    }

    @Test
    fun geocodedTapAddsTheCityVisitedAndQueuesASync() {
        open()
        GeocoderAnswers.addresses = listOf(gijon())
        // The stored city keeps these tapped coordinates, 43.54 and -5.66, not the address's
        // 43.5322 and -5.6611, as the assertion below checks.
        map.performMapClick(LatLng(43.54, -5.66))
        runService()
        assertTrue(cities.undoSnackbar!!.isShown)
        assertEquals("Gijón", snackCity())

        snack().findViewById<SparkButton>(R.id.cbVisited).performClick()
        idle()
        // Read back from the database: visited, and queued (not yet synced).
        val city = r.cityStore.getNotDeletedCities().single().toCity()
        assertEquals(listOf("Gijón", true, 43.54, -5.66), listOf(city.name, city.isVisited, city.latitude, city.longitude))
        assertEquals(listOf("Gijón"), r.cityStore.getNotSyncCities().map { it.name })
        assertNotNull(r.preferences.syncJob)
        assertEquals(210f, marker("Gijón").icon.hue)

        // The favourite button updates the saved city: one state at a time.
        snack().findViewById<SparkButton>(R.id.cbFavourite).performClick()
        idle()
        val updated = r.cityStore.getNotDeletedCities().single().toCity()
        // Setting favourite clears visited, in the store and on the snackbar's button.
        assertEquals(listOf(false, true), listOf(updated.isVisited, updated.isFavourite))
        assertFalse(snack().findViewById<SparkButton>(R.id.cbVisited).isChecked)
    }

    @Test
    fun pointWithNoAddressOpensTheClosestCitiesAndOneOpensItsSnackbar() {
        open()
        // The geocoder has no answer here, so the screen falls back to a dialog of the closest
        // cities, whose rows arrive from the server; idle(200) waits until five rows are bound.
        map.performMapClick(LatLng(40.0, -3.0))
        runService()
        // The closest cities come from the server.
        val list = { ShadowDialog.getLatestDialog().findViewById<RecyclerView?>(R.id.rvListItems) }
        assertTrue(idle(200) { list()?.childCount == 5 })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btSearch).visibility)
        list()!!.getChildAt(0).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals("Madrid", snackCity())
    }

    @Test
    fun toolbarSearchByNameAndAPickedSuggestionOpenTheirSnackbars() {
        open()
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        val search = main.findViewById<MaterialSearchView>(R.id.searchView)
        val field = search.findViewById<EditText>(R.id.etSearch)
        GeocoderAnswers.addresses = listOf(gijon())
        // Two routes: a search by name sent with the keyboard's search action goes through
        // geocoding, while typed text fills the suggestions list, and the test waits for a row
        // whose text starts with "Lisbon,".
        toolbar.menu.performIdentifierAction(R.id.action_search, 0)
        field.setText("gijón")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        runService()
        assertEquals("Gijón", snackCity())

        toolbar.menu.performIdentifierAction(R.id.action_search, 0)
        field.setText("Lisb")
        val rows = search.findViewById<RecyclerView>(R.id.rvSuggestions)
        val lisbon = { (0 until rows.childCount).map { rows.getChildAt(it) }.find { it.findViewById<TextView>(R.id.id).text.startsWith("Lisbon,") } }
        assertTrue(idle(200) { lisbon() != null })
        lisbon()!!.performClick()
        idle()
        assertEquals("Lisbon", snackCity())
    }

    @Test
    fun tappingACityMarkerOpensItsSnackbarWhereRemovingTheCityDeletesIt() {
        saved("Oviedo", 43.36) { isVisited = true }
        open()
        map.performMarkerClick(marker("Oviedo"))
        idle()
        assertEquals("Oviedo", snackCity())
        val visited = snack().findViewById<SparkButton>(R.id.cbVisited)
        assertTrue(visited.isChecked)

        // Oviedo has no other state, so unchecking visited removes it; the row stays marked
        // deleted until the sync has sent the removal.
        visited.performClick()
        idle()
        assertTrue(r.cityStore.getNotDeletedCities().isEmpty())
        assertTrue(map.markers.isEmpty())
        // The sync sends the removal, then drops the city's row.
        assertTrue(AppDriver.until(main, 10) { r.cityStore.getDeletedCities().isEmpty() })
    }

    @Test
    fun tapWithoutNetworkShowsTheOfflineDialog() {
        open()
        // With the default network inactive, the geocoded tap ends in the offline dialog rather
        // than a snackbar.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        GeocoderAnswers.addresses = listOf(gijon())
        map.performMapClick(LatLng(43.54, -5.66))
        runService()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(main.getString(R.string.offline_needed), message.text.toString())
    }
}
