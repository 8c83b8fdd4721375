package talsavik.enoler.es.talsavik

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.sync.Repositories
import com.facebook.internal.FacebookInitProvider
import com.google.android.material.navigation.NavigationView
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.GoogleAuthProvider
import dev.gitlive.firebase.auth.auth
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer
import talsavik.enoler.es.talsavik.ui.activities.MainActivity
import java.time.Duration
import java.util.UUID

/**
 * What the screen tests share: the stand-in servers on this machine, a traveller signed in and set up
 * as the guide leaves one, and a main looper that runs without waiting on the endless animations
 * (the splash logo, the earn-coins button), whose frames only run as the clock is moved.
 */
object AppDriver {
    /** Starts the servers (once per process) and the Facebook SDK's start-up, which Robolectric skips. */
    fun start(): Repositories {
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val r = Repositories()
        StandInServer.start(r.platform.resolveString(MR.strings.api_url), r.platform.resolveString(MR.strings.api_legacy_url))
        return r
    }

    /**
     * A new Google user with a server profile, the origin country visited and saved, as after the guide;
     * with the same [account] again, that user signs in again (its server profile stays).
     */
    fun signIn(r: Repositories, origin: String = "ES", nickname: String? = null, account: String = "google-" + UUID.randomUUID()) = runBlocking {
        Firebase.auth.signInWithCredential(GoogleAuthProvider.credential(account, null))
        r.legacy.initApi()
        r.api.initApi()
        r.referenceData.refreshStaleData()
        r.profile.updateProfile(r.platform.localeTag, origin)
        val country = r.countries.findCountryByCode(origin)!!
        r.countries.visitCountry(country, r.sync)
        r.countries.saveSelectedCountry(country)
        r.visas.getVisas()
        r.passports.getPassports()
        nickname?.let { r.profile.updateNickname(it) }
    }

    /**
     * Runs the main looper and pending fragment work, giving the network calls time to answer. The
     * clock moves a frame each round: after a layout request the looper holds its messages until
     * the next frame.
     */
    fun idle(activity: Activity? = null, rounds: Int = 10) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        (activity as? FragmentActivity)?.supportFragmentManager?.executePendingTransactions()
        Thread.sleep(20)
    }

    /** Idles until [done] holds, for up to about [seconds]. */
    fun until(activity: Activity? = null, seconds: Int = 20, done: () -> Boolean): Boolean {
        repeat(seconds * 10) {
            if (done()) return true
            idle(activity, 1)
            Thread.sleep(80)
        }
        return done()
    }

    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(it) }

    /** Picks a drawer item as the user does and returns the screen it shows. */
    fun open(main: MainActivity, itemId: Int): Fragment? {
        val nav = main.findViewById<NavigationView>(R.id.navView)
        main.onNavigationItemSelected(nav.menu.findItem(itemId))
        idle(main)
        return main.supportFragmentManager.findFragmentById(R.id.container)
    }

    /** Coins as a paid purchase earns them: the store's confirmed token for [product], linked through the server. */
    fun buyCoins(r: Repositories, product: String = "coins_550") = runBlocking {
        val token = "paid-" + UUID.randomUUID()
        StandInServer.store.paidPurchaseTokens += token
        r.products.validatePurchase(product, token)
    }
}

/**
 * Lets Compose's main dispatcher run again after an earlier test of this sandbox: Robolectric empties the
 * main looper between tests, and a dispatch that the dispatcher had posted then is lost while it still
 * counts it as posted, so later state changes never recompose. Posting its callback again resumes it.
 */
fun AppDriver.resumeCompose() {
    val type = androidx.compose.ui.platform.AndroidUiDispatcher::class.java
    val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]
        as androidx.compose.ui.platform.AndroidUiDispatcher
    val callback = type.getDeclaredField("dispatchCallback").apply { isAccessible = true }
        .get(dispatcher)
    android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    dispatcher.choreographer.postFrameCallback(callback as android.view.Choreographer.FrameCallback)
}
