package ui.map

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.R
import java.time.Duration
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OtherMapsFragmentTest {
    @After
    fun stop() = stopKoin()

    private fun rows(list: RecyclerView): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return (0 until list.childCount).map { i ->
            val v = list.getChildAt(i)
            val label = v.findViewById<TextView>(R.id.tvLabel)
            (if (label.visibility == 0) "[" + label.text + "] " else "") + v.findViewById<TextView>(R.id.tvTitle).text + " " + v.findViewById<TextView>(R.id.tvPrice).text
        }
    }

    private fun dialogText(): String {
        val d = ShadowDialog.getLatestDialog() ?: return "none"
        return "" + System.identityHashCode(d) + " " + ShadowDialog.getShownDialogs().map { System.identityHashCode(it) to it.isShowing } + " " + d.isShowing + " " + d.findViewById<TextView>(android.R.id.message)?.text + " title " + d.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text
    }

    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val r = AppDriver.start()
        AppDriver.signIn(r)
        val main = AppDriver.startMain()
        val screen = AppDriver.open(main, R.id.nav_other_maps) as OtherMapsFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvOtherMaps)
        AppDriver.until(main) { (list.adapter?.itemCount ?: 0) > 0 }
        rows(list).forEach { println("ROW $it") }
        list.getChildAt(0).performClick()
        AppDriver.idle(main)
        println("DIALOG1 " + dialogText())
        ShadowDialog.getLatestDialog().findViewById<android.widget.Button>(android.R.id.button1).also { println("BTN " + it.text + " " + it.hasOnClickListeners()) }.performClick()
        AppDriver.idle(main, 30)
        println("COINS " + kotlinx.coroutines.runBlocking { r.profile.fetchCoins() })
        println("DIALOG2 " + dialogText() + " shown " + ShadowDialog.getShownDialogs().size)
        ShadowDialog.getLatestDialog()?.dismiss()
        val token = "paid-" + java.util.UUID.randomUUID()
        standin.server.StandInServer.store.paidPurchaseTokens += token
        kotlinx.coroutines.runBlocking { r.products.validatePurchase("coins_550", token) }
        val screen2 = AppDriver.open(main, R.id.nav_other_maps) as OtherMapsFragment
        val list2 = screen2.requireView().findViewById<RecyclerView>(R.id.rvOtherMaps)
        AppDriver.until(main) { (list2.adapter?.itemCount ?: 0) > 0 }
        rows(list2)
        list2.getChildAt(0).performClick()
        AppDriver.idle(main)
        println("DIALOG3 " + dialogText())
        ShadowDialog.getLatestDialog().findViewById<android.widget.Button>(android.R.id.button1).also { println("BTN " + it.text + " " + it.hasOnClickListeners()) }.performClick()
        AppDriver.until(main) { dialogText().contains("uccess") }
        println("DIALOG4 " + dialogText())
        rows(list2).forEach { println("ROW2 $it") }
        println("STORE " + standin.server.StandInServer.store.user(Firebase.auth.currentUser!!.uid, null)["products"])
        ShadowDialog.getLatestDialog()?.dismiss()
        list2.getChildAt(0).performClick()
        AppDriver.idle(main)
        val started = shadowOf(main).nextStartedActivity
        println("STARTED " + started?.component + " " + started?.extras?.keySet()?.map { it + "=" + started.extras?.get(it) })
    }
}
