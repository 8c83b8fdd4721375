package ui.map

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.AppDriver
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.ui.activities.FriendsActivity
import talsavik.enoler.es.talsavik.ui.activities.MapReadOnlyActivity
import talsavik.enoler.es.talsavik.ui.activities.UserProfileActivity
import talsavik.enoler.es.talsavik.domain.services.MaterialSearchView
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProfileExplore2Test {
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
        val r = AppDriver.start()
        val tag = UUID.randomUUID().toString().take(6)
        val aAccount = "google-a-$tag"
        AppDriver.signIn(r, nickname = "alice$tag", account = aAccount)
        val aId = runBlocking { r.profile.fetchUser()!!.id }
        AppDriver.signIn(r, origin = "FR", nickname = "bob$tag")
        val bId = runBlocking { r.profile.fetchUser()!!.id }
        runBlocking {
            r.countries.visitCountry(r.countries.findCountryByCode("IT")!!, r.sync)
            r.sync.pushLocalChanges()
            println("BOB sync " + r.profile.fetchUser())
            println("REQ " + r.legacy.upsertFriendship(aId!!, "requested"))
        }
        AppDriver.signIn(r, nickname = "alice$tag", account = aAccount)
        println("IDS a=$aId b=$bId")
        val main = AppDriver.startMain()
        val f = AppDriver.open(main, R.id.nav_my_profile)
        AppDriver.until(main, 20) { f?.view?.findViewById<RecyclerView>(R.id.recyclerViewGeneric)?.adapter != null }
        val rv = f!!.view!!.findViewById<RecyclerView>(R.id.recyclerViewGeneric)
        lay(rv); AppDriver.idle(main, 3)
        texts(rv).take(8).forEach { println("T " + it) }
        // friends
        views(rv, R.id.btFriends)[0].performClick()
        AppDriver.until(main, 10) { shadowOf(main).peekNextStartedActivity() != null }
        val fi = shadowOf(main).nextStartedActivity
        println("NEXT " + fi)
        if (fi != null) {
            val fa = Robolectric.buildActivity(FriendsActivity::class.java, fi).setup().get()
            AppDriver.idle(fa, 10)
            val frv = fa.findViewById<RecyclerView>(R.id.rvFriends)
            lay(frv); AppDriver.idle(fa, 3)
            println("FRIENDS title=" + fa.supportActionBar?.title)
            texts(fa.window.decorView).forEach { println("F " + it) }
            val accept = views(frv, R.id.btConfirmFriend)
            println("ACCEPT buttons " + accept.size + " vis=" + accept.map { it.isShown })
            accept.firstOrNull()?.performClick()
            AppDriver.idle(fa, 10); lay(frv); AppDriver.idle(fa, 3)
            texts(fa.window.decorView).forEach { println("F2 " + it) }
            println("SERVER friends " + runBlocking { r.profile.fetchUser()?.let { it } })
        }
        // search
        val search = main.findViewById<MaterialSearchView>(R.id.searchView)
        search.openSearch(false, false)
        search.setText("bob$tag")
        AppDriver.idle(main, 3)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        AppDriver.until(main, 10) { false }
        lay(search)
        texts(search).forEach { println("S " + it) }
        val sugg = search.findViewById<RecyclerView>(R.id.rvSuggestions)
        println("SUGG count=" + sugg?.adapter?.itemCount)
        sugg?.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
        AppDriver.idle(main, 5)
        val pi = shadowOf(main).nextStartedActivity
        println("PROFILE intent " + pi + " " + pi?.extras?.keySet()?.map { it + "=" + pi.extras!!.get(it) })
        if (pi != null) {
            val pa = Robolectric.buildActivity(UserProfileActivity::class.java, pi).setup().get()
            AppDriver.idle(pa, 20)
            val prv = pa.findViewById<RecyclerView>(R.id.recyclerViewGeneric)
            lay(prv); AppDriver.idle(pa, 3)
            texts(pa.window.decorView).forEach { println("P " + it) }
            val pf = pa.supportFragmentManager.findFragmentById(R.id.container) as UserProfileFragment
            val vm = UserProfileFragment::class.java.getDeclaredField("viewModel\$delegate").let { it.isAccessible = true; (it.get(pf) as Lazy<*>).value as app.viewmodel.TravelStatsViewModel }
            println("PVM loading=${vm.isLoading.value} err=${vm.hasError.value} ready=${vm.isReady.value} friend=${vm.isFriend.value} cont=${vm.continentStats.value.size} place=${vm.placeStats.value.size} country=${vm.countryStats.value.size} stateS=${vm.stateStats.value.size}")
            println("PVM cards=" + vm.continentStats.value.map { it.title + ":" + it.statType + ":" + it.isButtonMapEnabled + ":" + it.isButtonListEnabled + ":" + it.isOnClickEnabled })
            println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog())
            println("PRV adapter=" + prv.adapter + " count=" + prv.adapter?.itemCount + " children=" + prv.childCount)
            val maps = views(prv, R.id.clMap).filter { it.isShown }
            println("MAP buttons " + maps.size)
            maps.firstOrNull()?.performClick()
            AppDriver.idle(pa, 3)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
            val mi = shadowOf(pa).nextStartedActivity
            println("MAP intent " + mi + " " + mi?.extras?.keySet()?.map { it + "=" + mi.extras!!.get(it) })
            if (mi != null) {
                org.robolectric.shadows.ShadowLog.stream = System.out
                val ma = Robolectric.buildActivity(MapReadOnlyActivity::class.java, mi).setup().get()
                println("MAPRO created " + ma.supportFragmentManager.fragments)
                AppDriver.idle(ma, 20)
                println("MAPRO title=" + ma.supportActionBar?.title)
                val fr = ma.supportFragmentManager.findFragmentById(R.id.container) as MapReadOnlyFragment
                var map0: com.google.android.gms.maps.GoogleMap? = null
                fr.requireView().findViewById<com.google.android.gms.maps.MapView>(R.id.map).getMapAsync { println("GOT MAP"); map0 = it }
                val lp = shadowOf(android.os.Looper.getMainLooper())
                println("posted idle=" + lp.isIdle + " paused=" + lp.isPaused + " next=" + lp.nextScheduledTaskTime + " now=" + android.os.SystemClock.uptimeMillis() + " thread=" + Thread.currentThread() + " main=" + android.os.Looper.getMainLooper().thread)
                AppDriver.idle(ma, 5)
                println("MAP0 " + map0 + " " + com.google.android.gms.maps.MapView::class.java.protectionDomain.codeSource.location)
                val fld = MapReadOnlyFragment::class.java.getDeclaredField("mMap"); fld.isAccessible = true
                val map = fld.get(fr) as com.google.android.gms.maps.GoogleMap
                println("MARKERS " + map.markers.map { it.title + "@" + it.position })
                map.markers.firstOrNull()?.let { map.performMarkerClick(it) }
                AppDriver.idle(ma, 10)
                println("SNACK " + fr.snackbar + " shown=" + fr.snackbar?.isShownOrQueued)
                fr.snackbar?.view?.let { texts(it).forEach { println("SN " + it) } }
            }
        }
    }
}
