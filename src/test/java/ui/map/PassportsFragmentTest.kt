package ui.map

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import talsavik.enoler.es.talsavik.ui.activities.MainActivity
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PassportsFragmentTest {
    @After
    fun stop() = stopKoin()

    private fun rows(list: RecyclerView): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return (0 until list.childCount).map { i ->
            val v = list.getChildAt(i)
            (v.findViewById<TextView>(R.id.tvCountryName) ?: v.findViewById(R.id.tvTitle)).text.toString() + " = " +
                (v.findViewById<TextView>(R.id.tvCountryPoints) ?: v.findViewById(R.id.content)).text
        }
    }

    @Test
    fun explore() {
        val r = AppDriver.start()
        AppDriver.signIn(r)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        AppDriver.idle(main)
        val screen = AppDriver.open(main, R.id.nav_passports) as PassportsFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvVisas)
        AppDriver.until(main) { (list.adapter?.itemCount ?: 0) > 1 }
        println("COUNT " + list.adapter?.itemCount)
        rows(list).forEach { println("ROW $it") }
        screen.requireView().findViewById<EditText>(R.id.etSearch).setText("Fr")
        AppDriver.idle(main)
        println("COUNT2 " + list.adapter?.itemCount)
        rows(list).forEach { println("ROW2 $it") }
        screen.requireView().findViewById<EditText>(R.id.etSearch).setText("")
        AppDriver.idle(main)
        main.onNavigationItemSelected(main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navView).menu.findItem(R.id.nav_ajustes))
        val intent = shadowOf(main).nextStartedActivity
        println("SETTINGS " + intent?.component)
        controller.pause().stop()
        val settings = Robolectric.buildActivity(talsavik.enoler.es.talsavik.ui.activities.SettingsActivity::class.java, intent).setup().get()
        AppDriver.idle(settings)
        val frag = settings.supportFragmentManager.findFragmentById(android.R.id.content) as SettingsFragment
        val pref = frag.findPreference<androidx.preference.ListPreference>("pais")!!
        println("PREF " + pref.value + " entries " + pref.entryValues?.size)
        if (pref.callChangeListener("JP")) pref.value = "JP"
        AppDriver.until(settings) { r.countries.getSavedCountry()?.code == "JP" }
        AppDriver.idle(settings, 30)
        println("SAVED " + r.countries.getSavedCountry()?.code)
        settings.finish()
        controller.restart().start().resume()
        AppDriver.until(main) { rows(list).firstOrNull()?.startsWith("Jap") == true }
        println("ERR " + screen.requireView().findViewById<TextView>(R.id.tvError).visibility + " list " + list.visibility)
        println("COUNT3 " + list.adapter?.itemCount)
        rows(list).forEach { println("ROW3 $it") }
    }
}
