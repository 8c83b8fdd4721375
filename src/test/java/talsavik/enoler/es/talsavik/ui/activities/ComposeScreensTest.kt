/*
 * Opens each help-section Compose activity with Robolectric and reads its texts through
 * ComposeTree's walk of the semantics tree. About finishes on its first clickable node. Rows on
 * the acknowledgements and third-party screens start ACTION_VIEW intents for their pages. The
 * maintenance screen shows its notice.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.shared.domain.models.enums.OpenSourceLicense

/** The help section's Compose screens (about, acknowledgements, third-party software) and maintenance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ComposeScreensTest {
    /**
     * App starts Koin for each test, so it is stopped afterwards.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun aboutShowsItsTextsAndBackFinishes() {
        val activity = Robolectric.buildActivity(AboutComposeActivity::class.java).setup().get()
        val texts = ComposeTree.texts(activity)
        // On failure the message lists every text found, for diagnosis.
        assertTrue(texts.toString(), "About" in texts && "Countries removed from the app" in texts)
        // With no text, click takes the first clickable node in tree order. isFinishing below
        // shows that on this screen that node finishes the activity.
        ComposeTree.click(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun acknowledgementsListTheCreditsAndARowOpensItsPage() {
        val activity = Robolectric.buildActivity(GreetingsComposeActivity::class.java).setup().get()
        assertTrue(ComposeTree.texts(activity).toString(), "Dario Vance" in ComposeTree.texts(activity))
        // The last row credits a photographer with a link.
        ComposeTree.scrollTo(activity, 35)
        ComposeTree.click(activity, "Diego Albar")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://photos.example/portfolio/", opened.dataString)

        // With no app installed to open the page, the tap opens nothing and the screen stays.
        shadowOf(activity.application).checkActivities(true)
        ComposeTree.click(activity, "Diego Albar")
        assertTrue(shadowOf(activity).nextStartedActivity == null && !activity.isFinishing)
    }

    @Test
    fun thirdPartySoftwareListsTheLibrariesAndARowOpensItsPage() {
        val activity = Robolectric.buildActivity(ThirdPartyComposeActivity::class.java).setup().get()
        // Uses the enum's first entry, so the test follows the screen's data rather than a fixed
        // name.
        val first = OpenSourceLicense.values().first()
        assertTrue(ComposeTree.texts(activity).toString(), first.software in ComposeTree.texts(activity))
        ComposeTree.click(activity, first.software)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(first.url, opened.dataString)
    }

    @Test
    fun maintenanceScreenShowsItsNotice() {
        val activity = Robolectric.buildActivity(MaintenanceComposeActivity::class.java).setup().get()
        assertTrue(ComposeTree.texts(activity).toString(),
            "We are doing maintenance. Please try again later." in ComposeTree.texts(activity))
    }
}
