package ui.map

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.varunest.sparkbutton.SparkButton
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import talsavik.enoler.es.talsavik.ui.activities.MapDetailActivity
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MapDetailFragmentTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val r = AppDriver.start()
        AppDriver.signIn(r)
        AppDriver.buyCoins(r)
        runBlocking { r.products.validatePurchase("map_airport", null) }
        val main = AppDriver.startMain()
        val screen = AppDriver.open(main, R.id.nav_other_maps) as OtherMapsFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvOtherMaps)
        AppDriver.until(main) { (list.adapter?.itemCount ?: 0) > 0 }
        AppDriver.frames(main)
        println("ROW0 " + list.getChildAt(0).findViewById<TextView>(R.id.tvLabel).text + " " + list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text)
        list.getChildAt(0).performClick()
        AppDriver.idle(main)
        val intent = shadowOf(main).nextStartedActivity
        println("STARTED " + intent?.component + " " + intent?.extras?.keySet()?.map { it + "=" + intent.extras?.get(it) })
        val detail = Robolectric.buildActivity(MapDetailActivity::class.java, intent).setup().get()
        AppDriver.idle(detail)
        val frag = detail.supportFragmentManager.findFragmentById(R.id.container) as MapDetailFragment
        var googleMap: GoogleMap? = null
        frag.requireView().findViewById<MapView>(R.id.map).getMapAsync { googleMap = it }
        AppDriver.frames(detail)
        println("MAP " + googleMap)
        AppDriver.until(detail) { googleMap?.markers?.isNotEmpty() == true }
        val map = googleMap!!
        AppDriver.frames(detail)
        println("TITLE " + detail.supportActionBar?.title + " dialogs " + ShadowDialog.getShownDialogs().map { it.isShowing })
        println("MARKERS " + map.markers.map { it.title + " " + it.position + " " + it.isVisible })
        val menu = org.robolectric.fakes.RoboMenu(detail)
        detail.onCreateOptionsMenu(menu)
        frag.onPrepareOptionsMenu(menu)
        println("MENU " + menu?.let { m -> (0 until m.size()).map { m.getItem(it).title.toString() + " " + m.getItem(it).isVisible + " " + m.getItem(it).isChecked } })
        map.performMarkerClick(map.markers.first { it.title?.contains("Heathrow") == true || true })
        AppDriver.frames(detail)
        println("SNACK " + frag.snackbar?.isShown + " " + frag.snackbar?.view?.findViewById<TextView>(R.id.tvLocationName)?.text)
        frag.snackbar!!.view.findViewById<SparkButton>(R.id.cbVisited).performClick()
        AppDriver.frames(detail)
        println("QUEUE " + r.maps.getSyncQueue().map { it.toString() })
        println("FILE " + r.maps.loadMapFromFile("map_airport")?.data?.map { it.code + "=" + it.isVisited })
        AppDriver.until(detail, 10) { (StandInServer.store.user(Firebase.auth.currentUser!!.uid, null)["locations"] as Map<*, *>)["places"].toString().contains("data") }
        println("SERVER " + (StandInServer.store.user(Firebase.auth.currentUser!!.uid, null)["locations"] as Map<*, *>)["places"])
        // filters
        detail.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.action_show_visited))
        AppDriver.frames(detail)
        println("AFTER VISITED OFF " + map.markers.map { it.title + " " + it.isVisible } + " item " + menu.findItem(R.id.action_show_visited).isChecked + " prefs " + r.platform.generalPreferences.getBoolean("pref_show_visited_map_airport", true))
        detail.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.action_show_visited))
        detail.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.action_show_not_visited))
        AppDriver.frames(detail)
        println("AFTER NOT VISITED OFF " + map.markers.map { it.title + " " + it.isVisible })
        menu.findItem(R.id.action_search).also { println("SEARCHITEM " + it) }
        (menu.findItem(R.id.action_search) as org.robolectric.fakes.RoboMenuItem).click()
        AppDriver.frames(detail)
        val sv = detail.findViewById<talsavik.enoler.es.talsavik.domain.services.MaterialSearchView>(R.id.searchView)
        println("SEARCHOPEN " + sv.isSearchOpen())
        val field = sv.findViewById<android.widget.EditText>(R.id.etSearch)
        println("FIELD " + field)
        sv.setText("Haneda Airport")
        AppDriver.frames(detail)
        field?.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        AppDriver.frames(detail); AppDriver.frames(detail); AppDriver.frames(detail)
        println("SEARCH " + frag.snackbar?.isShown + " camera " + map.cameraPosition)
    }
}
