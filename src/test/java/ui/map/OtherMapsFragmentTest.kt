/*
 * Drives the drawer's other-maps screen under Robolectric. Each test starts the app through
 * AppDriver, signs in, and may first give coins or validate a map product. It then opens the
 * screen and reads the list's rows back as plain text. Clicks and the purchase dialog act on the
 * live views. What the server kept is read from the signed-in user's "products" record in
 * StandInServer's store. Any setup that changes what is owned has to run before open(), because
 * open() returns as soon as the list has rows.
 */
package ui.map

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sync.Repositories
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.ui.activities.MainActivity
import talsavik.enoler.es.talsavik.ui.activities.MapDetailActivity

/** The drawer's other maps: the owned ones open, the others are bought with coins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OtherMapsFragmentTest {
    /**
     * Repositories returned by AppDriver.start(). The tests use them to sign in and to set up
     * coins or purchases before the screen opens.
     */
    private lateinit var r: Repositories
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        r = AppDriver.start()
        AppDriver.signIn(r)
    }

    @After
    fun stop() = stopKoin()

    private fun open() {
        // The drawer item must open an OtherMapsFragment, and the list must bind at least one row
        // before any test reads it.
        main = AppDriver.startMain()
        assertTrue(AppDriver.open(main, R.id.nav_other_maps) is OtherMapsFragment)
        assertTrue(AppDriver.until(main) { rows().isNotEmpty() })
    }

    private fun list() = main.findViewById<RecyclerView>(R.id.rvOtherMaps)

    /** The list laid out in full: a row's header (where it shows one) in brackets, its title and price. */
    private fun rows(): List<String> {
        val list = list()
        // The list is measured and laid out 1080 wide and 20000 high, so the RecyclerView binds
        // every row at once. That way childCount covers the whole list, not just what a phone
        // screen would hold.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Each child becomes one string. The expected lists show the label only on a section's
        // first row, for example "[More maps] Airports map" followed by "Driven map".
        return (0 until list.childCount).map { list.getChildAt(it) }.map { v ->
            val label = v.findViewById<TextView>(R.id.tvLabel)
            (if (label.visibility == View.VISIBLE) "[${label.text}] " else "") + v.findViewById<TextView>(R.id.tvTitle).text
        }
    }

    private fun click(title: String) {
        // Rows are matched by suffix, so a bracketed header in front of the title doesn't stop the
        // match.
        rows().indexOfFirst { it.endsWith(title) }.let { list().getChildAt(it).performClick() }
        // The predicate never holds, so this call only lets queued main-thread work from the click
        // run before the next read. Its result is ignored.
        AppDriver.until(main, 1) { false }
    }

    /**
     * Robolectric keeps dialogs in its shown list even after they close, so the code takes the
     * last one that is still showing.
     */
    private fun dialog(): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing }

    /**
     * If the dialog has no message view, the safe call yields null and toString() gives "null".
     * That matches no expected text, so until() keeps waiting.
     */
    private fun message() = dialog().findViewById<TextView>(android.R.id.message)?.text.toString()

    private fun buy() {
        // button1 is the dialog's positive button, which confirms the purchase.
        dialog().findViewById<View>(android.R.id.button1).performClick()
        AppDriver.until(main, 1) { false }
    }

    /**
     * The user's record is looked up by Firebase uid, and its "products" entry holds coins, plan
     * and purchases.
     */
    private fun account() = StandInServer.store.user(Firebase.auth.currentUser!!.uid, null)["products"]

    @Test
    fun anOwnedMapIsListedUnderMyMapsAndOpensItsDetail() {
        AppDriver.buyCoins(r)
        // Validating "map_currency" before open() makes the currencies map owned, so it is listed
        // first under the My maps header.
        runBlocking { r.products.validatePurchase("map_currency", null) }
        open()
        assertEquals(listOf("[My maps] Currencies map", "[More maps] Airports map", "Driven map"), rows().take(3))
        click("Currencies map")
        // The intent the row click asked to start. Its "code" and "nombre" extras carry the
        // product code and the title.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(MapDetailActivity::class.java.name, started.component!!.className)
        assertEquals("map_currency", started.getStringExtra("code"))
        assertEquals("Currencies map", started.getStringExtra("nombre"))
    }

    @Test
    fun aMapBeyondTheCoinsIsRefused() {
        open()
        click("Airports map")
        buy()
        assertTrue(AppDriver.until(main) { message() == "You don't have enough coins for this purchase." })
        // A refused purchase leaves the account untouched: 0 coins, the ECONOMY plan and no
        // purchases.
        assertEquals(mapOf("coins" to 0, "plan" to "ECONOMY", "purchases" to emptyList<String>()), account())
    }

    @Test
    fun aMapBoughtWithCoinsGoesThroughTheServerAndBecomesOwned() {
        AppDriver.buyCoins(r)
        open()
        click("Airports map")
        buy()
        assertTrue(AppDriver.until(main) { message() == "Your purchase was successful." })
        // After the coin purchase the server keeps 350 coins and lists map_airport among the
        // purchases.
        assertEquals(mapOf("coins" to 350, "plan" to "ECONOMY", "purchases" to listOf("map_airport")), account())
        // Once the map is owned, the list moves it to the top under the My maps header.
        assertTrue(AppDriver.until(main) { rows().firstOrNull() == "[My maps] Airports map" })
    }
}
