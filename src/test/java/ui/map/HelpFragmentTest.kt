/*
 * Tests the help screen opened from MainActivity's drawer under Robolectric, with each test
 * starting signed in and the fragment already shown. tap lays out the rows list, clicks a row by
 * position and then idles the main looper. Dialogs that the rows open are found through
 * ShadowDialog and searched with views. Rating, comment and translation requests are checked on
 * the StandInServer store's recorded lists, and launched screens on the activity's started-intent
 * queue.
 */
package ui.map

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.review.ReviewManager
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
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
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.ui.activities.AboutComposeActivity
import talsavik.enoler.es.talsavik.ui.activities.GreetingsComposeActivity
import talsavik.enoler.es.talsavik.ui.activities.MainActivity
import talsavik.enoler.es.talsavik.ui.activities.ThirdPartyComposeActivity

/** The help screen's rows, from MainActivity's drawer, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HelpFragmentTest {
    private lateinit var main: MainActivity
    /**
     * The store is shared across tests, so checks either compare with counts taken first or match
     * on values unique to the test.
     */
    private val store = StandInServer.store

    @Before
    fun openHelp() {
        val r = AppDriver.start()
        AppDriver.signIn(r)
        main = AppDriver.startMain()
        // nav_ayuda must open the help fragment; the test fails here if another fragment shows.
        assertTrue(AppDriver.open(main, R.id.nav_ayuda) is HelpFragment)
    }

    @After
    fun stop() = stopKoin()

    private fun tap(row: Int) {
        val list = main.findViewById<RecyclerView>(R.id.rvSections)
        // Measured and laid out large enough that the rows exist as children the index can reach;
        // an index past them gives null and the click fails.
        list.measure(1080, 20000); list.layout(0, 0, 1080, 20000)
        list.getChildAt(row).performClick()
        AppDriver.idle(main)
    }

    /** Waits with frames running, as the main looper's plain messages need them. */
    private fun waitFor(done: () -> Boolean) = AppDriver.until(main) { AppDriver.idle(main, 2); done() }

    /**
     * Flattens a view tree depth-first, with each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun latestDialog() = ShadowDialog.getLatestDialog()

    /** Rates as the user does: the stars start at [from] (set quietly), then one step right by key. */
    private fun rate(from: Float) {
        tap(1)
        // single() fails the test unless the rating dialog holds exactly one RatingBar.
        val stars = views(latestDialog().window!!.decorView).filterIsInstance<RatingBar>().single()
        // Setting the rating directly involves no key handling; only the key press below acts as
        // the user's step.
        stars.rating = from
        // One step right turns 1 into 2 and 3 into 4, the ratings that the tests below expect.
        stars.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        AppDriver.idle(main, 2)
    }

    private fun messageOf(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun rowsOpenMailAboutGreetingsThirdPartyTermsAndPrivacy() {
        // Row 0 starts an e-mail to support with ACTION_SEND.
        tap(0)
        val mail = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // Rows 2, 4 and 5 start these screens; rows 1 and 3 open dialogs and are tested
        // separately.
        for ((row, screen) in listOf(2 to AboutComposeActivity::class, 4 to GreetingsComposeActivity::class, 5 to ThirdPartyComposeActivity::class)) {
            tap(row)
            assertEquals(screen.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        tap(6)
        // Rows 6 and 7 open the links held by these AppSection entries.
        assertEquals(AppSection.TERMS_CONDITIONS.link, shadowOf(main).nextStartedActivity.dataString)
        tap(7)
        assertEquals(AppSection.PRIVACY_POLICY.link, shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun aLowRatingAsksForACommentThatReachesTheServer() {
        rate(from = 1f)
        val form = views(latestDialog().window!!.decorView)
        form.filterIsInstance<EditText>().single().setText("More maps, please")
        form.filterIsInstance<Button>().first { it.text == main.getString(R.string.submit) }.performClick()
        // A rating of 2 is low, so the dialog asks for a comment, which is sent with the rating
        // and the user's uid.
        assertTrue(waitFor { store.ratings.any { it["comment"] == "More maps, please" } })
        val sent = store.ratings.last()
        assertEquals(2, sent["rating"])
        assertEquals(Firebase.auth.currentUser!!.uid, sent["user"])
        // After sending, the thanks message shows in a new AlertDialog.
        assertTrue(waitFor { (latestDialog() as? AlertDialog)?.let { messageOf(it) } == main.getString(R.string.gracias_votar) })
    }

    @Test
    fun fourStarsOrMoreOpenThePlayReview() {
        val before = ReviewManager.launchedFrom.size
        rate(from = 3f)
        // A rating of 4 opens the Play review, which records MainActivity as its launcher, and the
        // rating still reaches the server.
        assertTrue(waitFor { ReviewManager.launchedFrom.size == before + 1 })
        assertEquals(MainActivity::class.java.name, ReviewManager.launchedFrom.last())
        assertTrue(waitFor { store.ratings.any { it["rating"] == 4 && it["user"] == Firebase.auth.currentUser!!.uid } })
    }

    private fun translate(address: String) {
        tap(3)
        // Row 3 opens the translation dialog, whose positive button sends the typed address.
        val dialog = latestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.etEmail)!!.setText(address)
        AppDriver.idle(main, 2)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle(main, 2)
    }

    @Test
    fun translationHelpSendsTheAddressToTheServer() {
        translate("helper@mail.example")
        assertTrue(waitFor { store.translations.any { it["email"] == "helper@mail.example" } })
        // The request also carries a language field, asserted as ES for this user.
        assertEquals("ES", store.translations.last { it["email"] == "helper@mail.example" }["language"])
        assertTrue(waitFor { messageOf(latestDialog() as AlertDialog) == main.getString(R.string.gracias_traducir) })
    }

    @Test
    fun anEmptyTranslationAddressSendsNothingAndShowsTheError() {
        // Counted first, since the store keeps translations from earlier tests.
        val sent = store.translations.size
        // An address of only spaces counts as empty: nothing is sent and the API error shows
        // instead.
        translate("  ")
        assertTrue(waitFor { messageOf(latestDialog() as AlertDialog) == main.getString(R.string.api_error) })
        assertEquals(sent, store.translations.size)
    }

    @Test
    fun fiveTapsOnTheVersionCopyTheUserId() {
        // Four taps on row 8, the version row, leave the clipboard without the uid.
        repeat(4) { tap(8) }
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip == null || clipboard.primaryClip!!.getItemAt(0).text != Firebase.auth.currentUser!!.uid)
        tap(8)
        // The fifth tap copies the uid and also shows it in a dialog.
        assertEquals(Firebase.auth.currentUser!!.uid, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(Firebase.auth.currentUser!!.uid, messageOf(latestDialog() as AlertDialog))
    }
}
