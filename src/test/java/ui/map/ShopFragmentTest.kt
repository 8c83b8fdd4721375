/*
 * Drives MainActivity under Robolectric against StandInServer and StandInPlayStore, opens the
 * drawer's shop and reads its RecyclerView back as lists of card texts. Each test signs in first
 * and then calls openShop before any view helper, since grid, cards, click, coins and press all
 * read main, which openShop sets. Purchases are checked both in the grid and dialogs and through r
 * against the server's balance. After clicks and presses the helpers call AppDriver.until with a
 * condition that never holds, so control returns only once its limit of 1 has run out.
 */
package ui.map

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.RewardedAdapter
import app.sync.Repositories
import com.android.billingclient.api.StandInPlayStore
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.Product
import talsavik.enoler.es.talsavik.ui.activities.MainActivity
import java.util.UUID

/** The drawer's shop: its grid from the server's products, purchases with coins and with money. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ShopFragmentTest {
    /**
     * Used to seed a paid purchase and to read the server's coin balance apart from what the UI
     * shows.
     */
    private lateinit var r: Repositories
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        r = AppDriver.start()
        AppDriver.signIn(r)
    }

    /**
     * Koin's global context would otherwise outlive the test; stopping it lets the next test's
     * setUp start a fresh one.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun theGridShowsTheAccountAndTheServersProductsByGroup() {
        openShop()
        val cards = cards()
        // The account card comes first, and its last text is the balance, 0 for the new account.
        assertEquals(listOf("My coins", "Coins", "0"), cards[0])
        assertEquals("Economy class", cards[1].last())
        // The plans an economy traveller may buy, the maps, the map types (with the odd slot's empty
        // card), the coin packs with the store's prices, and the rewarded item, free.
        assertEquals(listOf("First class", "Business class", "Airports map", "Currencies map", "Driven map",
            "Football stadiums map", "Seas and oceans map", "UNESCO World Heritage map", "Satellite map",
            "Hybrid map", "Terrain map", "", "100 coins", "1200 coins", "550 coins", "Watch an ad"),
            cards.drop(2).map { it.first() })
        // cards[14] is index 12 of drop(2), the 100 coins pack, whose second text is the store's
        // price.
        assertEquals("$1.00", cards[14][1])
        // cards[17] is index 15 of drop(2), the rewarded item.
        assertEquals("Free", cards[17][1])

        // A reward whose title names no string of this app version shows without a title.
        val rewarded = (grid().adapter as ConcatAdapter).adapters.filterIsInstance<RewardedAdapter>().single()
        rewarded.setProducts(arrayListOf(Product(code = "rewarded_new", price = "Free", title = "no_such_string")))
        // take(2) ignores any further texts on the rewarded card.
        assertEquals(listOf("", "Free"), cards().last().take(2))
    }

    @Test
    fun aMapBoughtWithCoinsLowersTheBalanceAndAPlanBeyondItIsRefused() {
        runBlocking {
            // A new token each run, registered as paid before validation so that the server
            // accepts it and credits the 550 coins pack.
            val token = "paid-" + UUID.randomUUID()
            StandInServer.store.paidPurchaseTokens += token
            r.products.validatePurchase("coins_550", token)
        }
        openShop()
        assertEquals("550", coins())
        click("UNESCO World Heritage map")
        press("Buy")
        // 550 less the map's price leaves 300, and the bought map then leaves the grid.
        assertTrue(AppDriver.until(main) { shows("Your purchase was successful.") && coins() == "300" })
        assertFalse("UNESCO World Heritage map" in cards().map { it.first() })

        click("First class")
        press("Buy")
        assertTrue(AppDriver.until(main) { shows("The purchase could not be completed.") })
        // The refusal must leave the server's balance and the shown one both at 300.
        assertEquals(300, runBlocking { r.profile.fetchCoins() })
        assertEquals("300", coins())
    }

    @Test
    fun aCoinPackForMoneyEndsUnpaidUnlessTheStorePays() {
        openShop()
        // Counted before the click because launchedFlows is static and keeps the flows of earlier
        // tests.
        val flows = StandInPlayStore.launchedFlows.size
        click("100 coins")
        assertTrue(AppDriver.until(main) { StandInPlayStore.launchedFlows.size == flows + 1 })
        // Gives the unpaid answer time to arrive, so that the checks below see its outcome and not
        // a pending one.
        AppDriver.until(main, 1) { false }
        assertEquals(listOf("coins_100"), StandInPlayStore.launchedFlows.last())
        assertEquals("0", coins())
        assertFalse(shows("Your purchase was successful."))

        // Paid, the purchase is consumed and linked on the server, which adds the coins.
        StandInPlayStore.payNextPurchase()
        click("100 coins")
        assertTrue(AppDriver.until(main) { shows("Your purchase was successful.") && coins() == "100" })
    }

    @Test
    fun theRewardedItemOffersAnAdThatPaysOnlyWhenWatchedToTheEnd() {
        openShop()
        click("Watch an ad")
        press("Watch ad")
        // Without rewardNextShow the ad gives nothing, so after this pause neither a dialog nor
        // the server may show coins.
        AppDriver.until(main, 1) { false }
        assertFalse(shows("Congratulations!"))
        assertEquals(0, runBlocking { r.profile.fetchCoins() })

        // The next ad shown pays 50 coins, so the same two steps must now credit them on the
        // server as well.
        RewardedAd.rewardNextShow("rewarded_ad", 50)
        click("Watch an ad")
        press("Watch ad")
        assertTrue(AppDriver.until(main) { shows("You earned 50 coins!") })
        assertEquals(50, runBlocking { r.profile.fetchCoins() })
    }

    /** Opens the shop from the drawer and waits for its grid of products. */
    private fun openShop() {
        main = AppDriver.startMain()
        assertTrue(AppDriver.open(main, R.id.nav_shop) is ShopFragment)
        // Waits until the adapter holds more than two items, so that products beyond the first two
        // cards have arrived.
        assertTrue(AppDriver.until(main) { (grid().adapter?.itemCount ?: 0) > 2 })
    }

    private fun grid(): RecyclerView = main.findViewById<RecyclerView>(R.id.rvShop)!!

    /** The grid's cards, all laid out, each as its texts. */
    private fun cardViews(): List<View> {
        val grid = grid()
        // An exact 1080 by 20000 size lets the RecyclerView lay out every item at once, not only
        // those a screen would fit.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 20000)
        // childCount counts only laid-out views, which is why the layout comes first.
        return (0 until grid.childCount).map { grid.getChildAt(it) }
    }

    private fun cards() = cardViews().map { texts(it) }

    private fun coins() = cards()[0].last()

    private fun click(title: String) {
        // Matches the first text exactly and throws NoSuchElementException when no card has that
        // title.
        cardViews().first { texts(it).firstOrNull() == title }.performClick()
        AppDriver.until(main, 1) { false }
    }

    /**
     * Goes depth first, so a card's texts come in view-tree order and its first TextView is the
     * title that click and the tests match.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * getShownDialogs also lists dialogs already dismissed, and the filter keeps only those still
     * showing.
     */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * text in texts is an exact match with one TextView, not a substring search.
     */
    private fun shows(text: String) = dialogs().any { text in texts(it.window!!.decorView) }

    /** Presses the positive button of the dialog that offers [button]. */
    private fun press(button: String) {
        // last picks the newest showing dialog that holds the button text.
        val dialog = dialogs().last { button in texts(it.window!!.decorView) }
        val positive = DialogInterface.BUTTON_POSITIVE
        // The two AlertDialog classes are unrelated, so each needs its own cast to reach
        // getButton.
        when (dialog) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(positive)
            else -> (dialog as android.app.AlertDialog).getButton(positive)
        }.performClick()
        AppDriver.until(main, 1) { false }
    }
}
