/*
 * Tests the drawer's currency converter under Robolectric. open signs a traveller in with a home
 * country, starts MainActivity, opens the converter fragment and waits until the output shows a
 * rate. text and units read the fragment's views, and rows forces the currencies list through a
 * full layout so every row exists as a child view. The expected figures follow from the server's
 * rates per dollar: 0.92 for the euro and 0.79 for the pound.
 */
package ui.map

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sync.Repositories
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.ui.activities.MainActivity

/** The drawer's currency converter, from the home country's currency, with the stand-in server's rates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CurrencyConverterFragmentTest {
    private lateinit var main: MainActivity
    private lateinit var screen: CurrencyConverterFragment

    /**
     * Stops Koin after each test so that the next open can start the app again.
     */
    @After
    fun stop() = stopKoin()

    /** A traveller from [origin] opens the converter; it shows the rate for an amount of 1. */
    private fun open(origin: String = "ES", rated: Boolean = true) {
        val r: Repositories = AppDriver.start()
        AppDriver.signIn(r, origin)
        main = AppDriver.startMain()
        screen = AppDriver.open(main, R.id.nav_converter) as CurrencyConverterFragment
        // The output reads "-" until a rate arrives; with rated false the wait is skipped for a
        // currency that has none.
        if (rated) assertTrue(AppDriver.until(main) { text(R.id.tvCoinOutput) != "-" })
    }

    private fun text(id: Int) = screen.requireView().findViewById<TextView>(id).text.toString()

    private fun units() = text(R.id.tvUnitInput) + "/" + text(R.id.tvUnitOutput)

    /** The list of all currencies, laid out in full: name to converted value. */
    private fun rows(): Map<String, String> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvListImportantCurrencies)
        // A tall exact height lets the RecyclerView bind every row at once instead of only those
        // that fit a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Maps each row's title to its converted value; if two rows had the same title, the last
        // one would win.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associate { it.findViewById<TextView>(R.id.tvTitle).text.toString() to it.findViewById<TextView>(R.id.content).text.toString() }
    }

    @Test
    fun anAmountIsConvertedIntoTheDestinationAndEveryOtherCurrency() {
        open()
        // Euros (the home country's) to dollars at the server's rates per dollar: 1 / 0.92.
        assertEquals("EUR/USD", units())
        // 1 / 0.92 = 1.0869…, shown to two decimals as 1.09.
        assertEquals("1.09", text(R.id.tvCoinOutput))
        screen.requireView().findViewById<EditText>(R.id.etCoinInput).setText("2")
        // The condition never holds, so this only lets queued work run up to the given bound
        // before the check.
        AppDriver.until(main, 1) { false }
        // 2 / 0.92 = 2.1739…, shown as 2.17.
        assertEquals("2.17", text(R.id.tvCoinOutput))
        // Every other served currency, neither side's repeated: 2 EUR = 2 * 0.79 / 0.92 GBP.
        val rows = rows()
        // The picker holds 12 currencies; the list leaves out the two in the header, which gives
        // 10.
        assertEquals(10, rows.size)
        assertEquals("1.72 GBP", rows["British Pound"])
        assertEquals("327.17 JPY", rows["Japanese Yen"])
    }

    @Test
    fun theSwapConvertsTheOtherWay() {
        open()
        screen.requireView().findViewById<View>(R.id.ivChange).performClick()
        // After the swap, 1 USD becomes 0.92 EUR, and the pound row shows 1 × 0.79.
        assertTrue(AppDriver.until(main) { text(R.id.tvCoinOutput) == "0.92" })
        assertEquals("USD/EUR", units())
        assertEquals("0.79 GBP", rows()["British Pound"])
    }

    @Test
    fun aCurrencyPickedFromTheSearchableDialogBecomesTheDestination() {
        open()
        screen.requireView().findViewById<View>(R.id.rlOutputData).performClick()
        AppDriver.until(main, 1) { false }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val list = dialog.findViewById<RecyclerView>(R.id.rvListItems)
        // With no search text, the picker shows all 12 currencies.
        assertEquals(12, list.adapter!!.itemCount)
        dialog.findViewById<EditText>(R.id.etSearch).setText("yen")
        AppDriver.until(main, 1) { false }
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        // Picking the yen makes it the destination, so 1 EUR then converts to 163.59 JPY and the
        // dialog closes.
        assertTrue(AppDriver.until(main) { text(R.id.tvCoinOutput) == "163.59" })
        assertFalse(dialog.isShowing)
        assertEquals("EUR/JPY", units())
    }

    @Test
    fun renewResetsTheAmountAndFetchesTheRateAgain() {
        open()
        screen.requireView().findViewById<EditText>(R.id.etCoinInput).setText("5")
        AppDriver.until(main, 1) { false }
        assertEquals("5.43", text(R.id.tvCoinOutput))
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_renew))
        // Renew clears the output to "-" at once, before the new rate arrives.
        assertEquals("-", text(R.id.tvCoinOutput))
        assertTrue(AppDriver.until(main) { text(R.id.tvCoinOutput) == "1.09" })
        // The amount is reset to 1 as well.
        assertEquals("1", text(R.id.etCoinInput))
    }

    @Test
    fun withNoRatesForTheHomeCurrencyTheInternetErrorShows() {
        // The server has no rates for the Nigerian naira.
        open("NG", rated = false)
        assertTrue(AppDriver.until(main) {
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == main.getString(R.string.error_internet) }
        })
        // The units still show the naira against the dollar, but with no rate the output stays
        // "-".
        assertEquals("NGN/USD", units())
        assertEquals("-", text(R.id.tvCoinOutput))
    }
}
