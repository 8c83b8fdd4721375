/*
 * Drives MaterialSearchView inside MainActivity's layout on a plain AppCompatActivity. The test
 * wires in the repositories from Koin and gives three countries as suggestions. It opens the view
 * through the toolbar's search item and types "N". It checks the filtered rows, then taps one and
 * checks that it is submitted and that the view closes and hides. Listeners record every text
 * change and submission in lists for the assertions.
 */
package talsavik.enoler.es.talsavik.domain.services

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MainActivityBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MaterialSearchViewTest {
    /**
     * App starts Koin for each test, so it is stopped afterwards for the next one.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun typingFiltersTheCountriesAndPickingOneSubmitsIt() {
        // Set up as MainActivity does for the countries map: its layout, the repositories from the
        // app's Koin graph, the countries as suggestions, the toolbar's search item.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = MainActivityBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val koin = GlobalContext.get()
        val search = binding.searchView
        search.setCountryRepository(koin.get())
        search.setPlatformRepository(koin.get())
        search.setTerritoryRepository(koin.get())
        val countries = listOf("ES" to "Spain", "FR" to "France", "PT" to "Portugal")
            .map { (code, name) -> Country2().apply { this.code = code; this.name = name } }
        // With these three names, typing "N" keeps "Spain" and "France" and drops "Portugal",
        // which has no n. So the filter matches regardless of case.
        search.setSuggestions(countries, false, saveHistory = true)
        search.hint = activity.getString(R.string.hint_search_pais)
        val changes = mutableListOf<String>()
        val submitted = mutableListOf<String>()
        search.setOnQueryTextListener(object : MaterialSearchView.QueryTextListener {
            // Each listener records its text and returns false.
            override fun onQueryTextChange(newText: String): Boolean = changes.add(newText).let { false }
            override fun onQuerySubmit(query: String): Boolean = submitted.add(query).let { false }
        })
        search.setOnSearchViewListener(object : MaterialSearchView.SearchViewListener {
            // These listeners set the view's visibility, so the GONE check at the end shows that
            // onSearchViewClosed ran.
            override fun onSearchViewOpened() { search.visibility = View.VISIBLE }
            override fun onSearchViewClosed() { search.visibility = View.GONE }
        })
        binding.toolbar.inflateMenu(R.menu.menu_main)
        // Linking the menu item is what lets performIdentifierAction below open the search.
        search.setMenuItem(binding.toolbar.menu.findItem(R.id.action_search))

        binding.toolbar.menu.performIdentifierAction(R.id.action_search, 0)
        assertTrue(search.isSearchOpen())
        search.findViewById<EditText>(R.id.etSearch).setText("N")
        val list = search.findViewById<RecyclerView>(R.id.rvSuggestions)
        // The adapter filters on a worker thread and hands the rows to the main thread.
        repeat(200) {
            // Waits at most 200 rounds of 10 ms. Each round idles the main looper so the rows
            // posted from the worker thread get bound. Once rows appear, the remaining rounds do
            // nothing.
            if (list.childCount == 0) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.id).text.toString() }
        assertEquals(listOf("Spain", "France"), rows)
        // A single setText gives exactly one change, with the typed text.
        assertEquals(listOf("N"), changes)

        // Index 1 is "France", following the row order asserted above.
        list.getChildAt(1).performClick()
        assertEquals(listOf("France"), submitted)
        assertFalse(search.isSearchOpen)
        assertEquals(View.GONE, search.visibility)
    }
}
