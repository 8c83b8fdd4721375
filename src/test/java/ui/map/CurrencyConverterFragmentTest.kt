package ui.map

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.ui.activities.MainActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CurrencyConverterFragmentTest {
    private lateinit var main: MainActivity
    private lateinit var screen: CurrencyConverterFragment

    @Before
    fun open() {
        val r = AppDriver.start()
        AppDriver.signIn(r)
        main = AppDriver.startMain()
        screen = AppDriver.open(main, R.id.nav_converter) as CurrencyConverterFragment
    }

    @After
    fun stop() = stopKoin()

    private fun frame() { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
    private fun text(id: Int) = screen.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun amountIsConvertedIntoTheDestinationAndEveryListedCurrency() {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvListImportantCurrencies)
        assertTrue(AppDriver.until(main) { text(R.id.tvCoinOutput) != "-" })
        println("OUT " + text(R.id.tvCoinOutput) + " units " + text(R.id.tvUnitInput) + "/" + text(R.id.tvUnitOutput) + " list " + list.adapter?.itemCount)
        screen.requireView().findViewById<EditText>(R.id.etCoinInput).setText("2")
        AppDriver.idle(main)
        println("OUT2 " + text(R.id.tvCoinOutput))
        AppDriver.idle(main); frame()
        for (i in 0 until list.childCount) println("ROW " + list.getChildAt(i).findViewById<TextView>(R.id.tvTitle).text + " = " + list.getChildAt(i).findViewById<TextView>(R.id.id).text)
        screen.requireView().findViewById<android.view.View>(R.id.ivChange).performClick()
        AppDriver.until(main) { text(R.id.tvCoinOutput) != "-" }
        println("SWAP " + text(R.id.tvCoinOutput) + " units " + text(R.id.tvUnitInput) + "/" + text(R.id.tvUnitOutput) + " list " + list.adapter?.itemCount)
        screen.requireView().findViewById<android.view.View>(R.id.rlOutputData).performClick()
        AppDriver.idle(main)
        val d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        println("DIALOG " + d?.isShowing)
        val dl = d.findViewById<RecyclerView>(R.id.rvListItems)
        println("DLIST " + dl.adapter?.itemCount + " children " + dl.childCount)
        d.findViewById<EditText>(R.id.etSearch).setText("yen")
        AppDriver.idle(main); frame()
        println("DLIST2 " + dl.adapter?.itemCount + " children " + dl.childCount)
        dl.getChildAt(0)?.performClick()
        AppDriver.until(main) { text(R.id.tvCoinOutput) != "-" }
        println("PICK " + d.isShowing + " " + text(R.id.tvCoinOutput) + " units " + text(R.id.tvUnitInput) + "/" + text(R.id.tvUnitOutput) + " list " + list.adapter?.itemCount)
        val menu = org.robolectric.fakes.RoboMenuItem(R.id.action_renew)
        screen.onOptionsItemSelected(menu)
        AppDriver.until(main) { text(R.id.tvCoinOutput) != "-" }
        println("RENEW " + text(R.id.tvCoinOutput) + " " + text(R.id.etCoinInput))
    }
}
