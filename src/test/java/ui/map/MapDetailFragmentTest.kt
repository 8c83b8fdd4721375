/*
 * Opens an owned map the way a buyer reaches it: sign in, add coins, validate the airports
 * purchase, open the drawer's other maps, tap the first row and build MapDetailActivity from the
 * intent this starts, then wait for its four markers. The tests then tap markers, the snackbar,
 * the options menu and the search view, and check the result on the markers, in the maps
 * repository and in the user's server record. Teardown cancels the sync job before stopping Koin.
 */
package ui.map

import android.view.Menu
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sync.Repositories
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.varunest.sparkbutton.SparkButton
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.services.MaterialSearchView
import talsavik.enoler.es.talsavik.ui.activities.MapDetailActivity

/** An owned map opened from the other maps: its places, their filters, marking one visited, the search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MapDetailFragmentTest {
    private lateinit var r: Repositories
    private lateinit var detail: MapDetailActivity
    private lateinit var screen: MapDetailFragment
    private lateinit var map: GoogleMap
    /**
     * The four places the setup waits for as markers.
     */
    private val airports = listOf("Adolfo Suárez Madrid–Barajas Airport", "Heathrow Airport",
        "John F. Kennedy International Airport", "Haneda Airport")

    /** A traveller who bought the airports map opens it from the drawer's other maps. */
    @Before
    fun open() {
        r = AppDriver.start()
        AppDriver.signIn(r)
        AppDriver.buyCoins(r)
        // validatePurchase is run to completion in a blocking coroutine, so the purchase is in
        // place before the main screen starts.
        runBlocking { r.products.validatePurchase("map_airport", null) }
        val main = AppDriver.startMain()
        val maps = AppDriver.open(main, R.id.nav_other_maps)!!.requireView().findViewById<RecyclerView>(R.id.rvOtherMaps)
        assertTrue(AppDriver.until(main) { maps.childCount > 0 })
        maps.getChildAt(0).performClick()
        // Robolectric only records the started activity, so the test builds and sets it up from
        // that intent.
        detail = Robolectric.buildActivity(MapDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        AppDriver.idle(detail)
        screen = detail.supportFragmentManager.findFragmentById(R.id.container) as MapDetailFragment
        screen.requireView().findViewById<MapView>(R.id.map).getMapAsync { map = it }
        // The map field stays uninitialized until the callback runs, so the condition checks
        // isInitialized before counting markers.
        assertTrue(AppDriver.until(detail) { ::map.isInitialized && map.markers.size == 4 })
    }

    @After
    fun stop() {
        r.preferences.cancelSyncJob()
        stopKoin()
    }

    private fun shown() = map.markers.filter { it.isVisible }.map { it.title }.sorted()

    /**
     * With no snackbar shown, the chain ends in null, whose toString gives "null"; a comparison
     * with a place name is then false instead of throwing.
     */
    private fun snackName() = screen.snackbar?.takeIf { it.isShown }?.view?.findViewById<TextView>(R.id.tvLocationName)?.text.toString()

    private fun markVisited(name: String) {
        map.performMarkerClick(map.markers.single { it.title == name })
        AppDriver.until(detail) { snackName() == name }
        screen.snackbar!!.view.findViewById<SparkButton>(R.id.cbVisited).performClick()
        // A single idle round; its condition never holds, so the result is ignored.
        AppDriver.until(detail, 1) { false }
    }

    /**
     * Reads places from every map in the user's server record, each entry holding a data list, and
     * flattens their codes into one list.
     */
    private fun serverPlaces() = (StandInServer.store.user(Firebase.auth.currentUser!!.uid, null)["locations"] as Map<*, *>)["places"]
        .let { (it as List<*>).flatMap { m -> ((m as Map<*, *>)["data"] as List<*>).map { p -> (p as Map<*, *>)["code"] } } }

    @Test
    fun theMapsPlacesShowAsMarkersUnderItsTitle() {
        assertEquals("Airports map", detail.supportActionBar!!.title)
        assertEquals(airports.sorted(), map.markers.map { it.title }.sorted())
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }

    @Test
    fun thePlacesVisitedToggleSavesTheVisitAndSyncsIt() {
        markVisited("Haneda Airport")
        assertEquals(listOf("HND"), r.maps.loadMapFromFile("map_airport")!!.data.filter { it.isVisited }.map { it.code })
        assertTrue(AppDriver.until(detail, 10) { serverPlaces() == listOf("HND") })
        // A second tap takes the visit back.
        markVisited("Haneda Airport")
        assertEquals(emptyList<String>(), r.maps.loadMapFromFile("map_airport")!!.data.filter { it.isVisited }.map { it.code })
    }

    @Test
    fun theFiltersHideTheVisitedOrTheNotVisitedPlaces() {
        markVisited("Haneda Airport")
        // onPrepareOptionsMenu sets the items' checked state from the map's current filters.
        val menu = RoboMenu(detail).also { detail.onCreateOptionsMenu(it); screen.onPrepareOptionsMenu(it) }
        fun toggle(id: Int) {
            detail.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(id))
            AppDriver.until(detail, 1) { false }
        }
        toggle(R.id.action_show_visited)
        assertEquals(airports.minus("Haneda Airport").sorted(), map.markers.map { it.title }.sorted())
        toggle(R.id.action_show_visited)
        // Switching show_visited off hides Haneda; after switching it back on, switching
        // show_not_visited off leaves only Haneda.
        toggle(R.id.action_show_not_visited)
        assertEquals(listOf("Haneda Airport"), map.markers.map { it.title })
        // Each map keeps its filters.
        assertFalse(RoboMenu(detail).also { detail.onCreateOptionsMenu(it); screen.onPrepareOptionsMenu(it) }
            .findItem(R.id.action_show_not_visited).isChecked)
    }

    @Test
    fun theSearchFindsAPlaceByItsNameAndTellsOfAnUnknownOne() {
        // Clicking the menu item opens the search view.
        val menu: Menu = RoboMenu(detail).also { detail.onCreateOptionsMenu(it) }
        (menu.findItem(R.id.action_search) as org.robolectric.fakes.RoboMenuItem).click()
        val search = detail.findViewById<MaterialSearchView>(R.id.searchView)
        assertTrue(search.isSearchOpen)
        search.setText("Heathrow Airport")
        search.findViewById<EditText>(R.id.etSearch).onEditorAction(0)
        assertTrue(AppDriver.until(detail) { snackName() == "Heathrow Airport" })
        // Matching the full place name also moves the camera onto it.
        assertEquals(LatLng(51.47, -0.4543), map.cameraPosition.target)

        search.setText("Atlantis Airport")
        search.findViewById<EditText>(R.id.etSearch).onEditorAction(0)
        assertTrue(AppDriver.until(detail) {
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == detail.getString(R.string.no_existe) }
        })
    }
}
