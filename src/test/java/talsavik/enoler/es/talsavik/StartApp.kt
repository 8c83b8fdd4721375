package talsavik.enoler.es.talsavik

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import talsavik.enoler.es.talsavik.ui.activities.ComposeTree
import talsavik.enoler.es.talsavik.ui.activities.SplashComposeActivity
import java.io.File

/**
 * The start (README): the app in its host, Robolectric, against the stand-in servers on this machine. Launches the
 * launcher, lets the main looper run so that the app goes where it goes on its own (starting each screen that the
 * one before starts), and writes what each screen shows under target/start/: its texts, and a PNG of its window
 * (with Robolectric's native graphics, -Drobolectric.graphicsMode=NATIVE, where its runtime has a build for the
 * machine). Asserts nothing. Not part of the test run (surefire takes only *Test classes):
 * mvn -B -o test -Dtest=StartApp -Drobolectric.graphicsMode=NATIVE
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartApp {
    @Test
    fun start() {
        val r = AppDriver.start()
        val out = File("target/start").apply { deleteRecursively(); mkdirs() }
        val splash = Robolectric.buildActivity(SplashComposeActivity::class.java).setup().get()
        try {
            follow(out, splash)
        } finally {
            r.preferences.cancelSyncJob()
            stopKoin()
        }
    }

    /** Writes each screen, from [first] on, until one starts no other. */
    private fun follow(out: File, first: Activity) {
        var activity = first
        for (n in 1..10) {
            AppDriver.idle(activity, 25)
            write(File(out, "$n-${activity.javaClass.simpleName}"), activity)
            var started: android.content.Intent? = null
            if (!AppDriver.until(activity, 15) { shadowOf(activity).nextStartedActivity?.also { started = it } != null }) return
            val next = Class.forName(started!!.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(next, started).setup().get()
        }
    }

    private fun write(file: File, activity: Activity) {
        val texts = try {
            ComposeTree.texts(activity)
        } catch (e: IllegalStateException) { // no Compose content: the views' texts
            viewTexts(activity.window.decorView)
        }
        File("$file.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        try {
            root.draw(Canvas(bitmap))
        } catch (e: RuntimeException) { // Compose draws only with the native graphics
            println("StartApp: ${file.name} not drawn ($e); run with -Drobolectric.graphicsMode=NATIVE")
            return
        }
        File("$file.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun viewTexts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { viewTexts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
