package ui.map

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.R

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProfileExploreTest {
    @After
    fun stop() = stopKoin()

    fun texts(v: View, out: MutableList<String> = mutableListOf(), depth: Int = 0): List<String> {
        if (v.visibility == View.VISIBLE) {
            if (v is TextView && v.text.isNotEmpty()) out.add("  ".repeat(depth) + v.javaClass.simpleName + "#" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() + ": " + v.text)
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out, depth + 1)
        }
        return out
    }

    fun lay(v: View) { v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)); v.layout(0, 0, 1080, 20000) }
    fun views(v: View, id: Int, out: MutableList<View> = mutableListOf()): List<View> { if (v.id == id) out.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), id, out); return out }

    @Test
    fun explore() {
        val t0 = System.currentTimeMillis()
        val r = AppDriver.start()
        println("TIME start " + (System.currentTimeMillis() - t0))
        AppDriver.signIn(r, nickname = "taken")
        AppDriver.signIn(r, nickname = "alice" + System.nanoTime() % 100000)
        println("TIME signIn " + (System.currentTimeMillis() - t0))
        val main = AppDriver.startMain()
        println("TIME main " + (System.currentTimeMillis() - t0))
        val f = AppDriver.open(main, R.id.nav_my_profile)
        println("FRAGMENT " + f)
        AppDriver.until(main, 20) { f?.view?.findViewById<RecyclerView>(R.id.recyclerViewGeneric)?.adapter != null }
        println("TIME adapter " + (System.currentTimeMillis() - t0))
        AppDriver.idle(main, 30)
        val list = f!!.view!!.findViewById<RecyclerView>(R.id.recyclerViewGeneric)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 1080, 20000)
        AppDriver.idle(main, 3)
        println("TIME idle " + (System.currentTimeMillis() - t0))
        texts(main.window.decorView).forEach { println("T " + it) }
        val vm = (f as StatsFragment).let { fr -> val fld = StatsFragment::class.java.getDeclaredField("viewModel\$delegate"); fld.isAccessible = true; (fld.get(fr) as Lazy<*>).value as app.viewmodel.ProfileViewModel }
        println("VM isLoading=${vm.isLoading.value} dataLoaded=${vm.dataLoaded.value} user=${vm.user.value} account=${vm.account.value} countries=${vm.countries.value.size} visited=${vm.countries.value.count { it.isVisited }} total=${vm.totalStats.value.size} visa=${vm.visaStats.value.size}")
        val rv = f.view!!.findViewById<RecyclerView>(R.id.recyclerViewGeneric)
        val cards = mutableListOf<View>()
        fun find(v: View) { if (v.id == R.id.cvStat) cards.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
        find(rv)
        println("CARDS " + cards.size)
        cards[0].performClick()
        AppDriver.idle(main, 3)
        val next = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        println("NEXT " + next + " " + next?.extras?.keySet()?.map { it + "=" + next.extras!!.get(it) })
        val detail = org.robolectric.Robolectric.buildActivity(talsavik.enoler.es.talsavik.ui.activities.StatsDetailActivity::class.java, next).setup().get()
        AppDriver.idle(detail, 20)
        val dl = detail.findViewById<RecyclerView>(R.id.recyclerViewGeneric)
        dl.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)); dl.layout(0, 0, 1080, 20000)
        println("DETAIL title=" + detail.supportActionBar?.title + " lm=" + dl.layoutManager + " adapter=" + dl.adapter + " count=" + dl.adapter?.itemCount)
        texts(detail.window.decorView).take(6).forEach { println("D " + it) }
        dl.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.idle(detail, 3)
        val li = shadowOf(detail).nextStartedActivity
        println("LOC intent " + li + " " + li?.extras?.keySet()?.map { it + "=" + li.extras!!.get(it) })
        for (title in listOf("Score", "Biggest country", "Visited cities", "Visited continents")) {
            val card = cards.first { c -> texts(c).any { it.endsWith(": " + title) } }
            card.performClick(); AppDriver.idle(main, 2)
            val ni = shadowOf(main).nextStartedActivity
            println("CARD $title -> " + ni?.extras?.get("Tag"))
            val d2 = org.robolectric.Robolectric.buildActivity(talsavik.enoler.es.talsavik.ui.activities.StatsDetailActivity::class.java, ni).setup().get()
            AppDriver.idle(d2, 10)
            val l2 = d2.findViewById<RecyclerView>(R.id.recyclerViewGeneric)
            lay(l2); AppDriver.idle(d2, 2)
            println("DETAIL2 title=" + d2.supportActionBar?.title + " lm=" + l2.layoutManager + " adapter=" + l2.adapter + " count=" + l2.adapter?.itemCount + " dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing)
            texts(d2.window.decorView).take(6).forEach { println("D2 " + it) }
        }
        // nickname
        val edit = views(rv, R.id.ivEditNickname)[0]
        edit.performClick(); AppDriver.idle(main, 2)
        val dlg = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val et = dlg.findViewById<android.widget.EditText>(R.id.etNickname)!!
        println("NICK dialog text=" + et.text)
        for (n in listOf("Bad Nick", "taken", "newnick" + System.nanoTime() % 100000)) {
            et.setText(n)
            dlg.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            AppDriver.idle(main, 10)
            println("NICK $n -> showing=" + dlg.isShowing + " error=" + dlg.findViewById<TextView>(R.id.tvError)?.let { it.visibility.toString() + ":" + it.text })
        }
        lay(rv); AppDriver.idle(main, 2)
        texts(rv).take(3).forEach { println("T3 " + it) }
        println("SERVER nick " + kotlinx.coroutines.runBlocking { r.profile.fetchUser()?.personalData?.nickname })
        println("RV vis=${rv.visibility} adapter=${rv.adapter} count=${rv.adapter?.itemCount} children=${rv.childCount} h=${rv.height}")
    }
}
