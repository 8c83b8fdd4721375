/*
 * Hosts a map detail fragment under a toolbar search view. The search view and action bar are kept
 * in companion-object statics, so code outside the activity can set suggestions, repositories and
 * the title. onCreate must store the binding before setupActionBar wires the search listeners.
 * Search submissions go to the hosted fragment, and the back button first closes a showing
 * snackbar, then an open search. onDestroy clears each static only if it still points at this
 * instance.
 */
package talsavik.enoler.es.talsavik.ui.activities

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import data.CountryRepository
import app.sync.PlatformInfo
import data.TerritoryRepository
import app.ui.binding.MapDetailBinding
import ui.map.MapDetailFragment
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.services.MaterialSearchView
import talsavik.enoler.es.talsavik.shared.domain.models.location.City
import talsavik.enoler.es.talsavik.shared.domain.models.location.Place

class MapDetailActivity : AppCompatActivity() {

    companion object {
        /**
         * Holds the action bar of the latest instance that had one. It is static like the binding,
         * so setTitle works without an activity reference.
         */
        private var actionBarRef: ActionBar? = null
        /**
         * Shared by all instances; the most recent onCreate overwrites it, and its activity's
         * onDestroy clears it. Any use while it is unset throws.
         */
        private var bindingRef: MapDetailBinding? = null
        private val binding get() = bindingRef!!

        /**
         * Reads the shared binding, so it throws unless called after an onCreate and before that
         * activity's onDestroy. The three repositories are set before setSuggestions runs.
         */
        fun initSearchView(context: Context, suggestions: ArrayList<Place>, countryRepository: CountryRepository, platformRepository: PlatformInfo, territoryRepository: TerritoryRepository) {
            binding.searchView.also { it.setCountryRepository(countryRepository);it.setPlatformRepository(platformRepository);it.setTerritoryRepository(territoryRepository) }.setSuggestions(suggestions, false, true)
            binding.searchView.setHint(context.getString(R.string.action_search))
        }

        /**
         * Does nothing while no action bar is recorded.
         */
        fun setTitle(title: String) { actionBarRef?.title = title }
    }

    private fun setupSearchView() {
        // Only a submitted query does anything, by forwarding it to the fragment. Text changes and
        // suggestion picks return false.
        binding.searchView.setOnQueryTextListener(object : MaterialSearchView.QueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean { performSearch(query); return false }
            override fun onQueryTextChange(newText: String): Boolean = false
            override fun onSuggestionSelected(city: City): Boolean = false
        })
        binding.searchView.setOnSearchViewListener(object : MaterialSearchView.SearchViewListener {
            override fun onSearchViewShown() { showSearchView() }
            override fun onSearchViewClosed() { hideSearchView() }
        })
    }

    private fun performSearch(query: String) {
        getSearchFragment()?.onSearch(query)
    }

    private fun showSearchView() {
        binding.searchView.visibility = View.VISIBLE
        // A snackbar that is still showing is dismissed when the search opens.
        getSearchFragment()?.snackbar?.let { if (it.isShown) it.dismiss() }
    }

    private fun hideSearchView() {
        binding.searchView.visibility = View.GONE
    }

    private fun setupActionBar() {
        // The reference is stored only when the theme supplies an action bar.
        supportActionBar?.let { it.setDisplayHomeAsUpEnabled(true); actionBarRef = it }
        // Search listeners are attached even without an action bar, because the search view lives
        // in the binding.
        setupSearchView()
    }

    private fun setupFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, MapDetailFragment()).commit()
        }
    }

    private fun getSearchFragment(): MapDetailFragment? {
        // Returns null when the container is empty. Any other fragment type there makes the cast
        // throw.
        return supportFragmentManager.findFragmentById(R.id.container) as MapDetailFragment?
    }

    override fun onBackPressed() {
        try {
            // Back steps are tried in order: dismiss the snackbar, then close the search, then the
            // default back. Each step returns so only one runs.
            if (getSearchFragment()?.snackbar?.isShown == true) { getSearchFragment()?.snackbar?.dismiss(); return }
            if (binding.searchView.isSearchOpen) { binding.searchView.closeSearch(); return }
            super.onBackPressed()
        } catch (ex: Exception) { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is stored before setupActionBar, whose search setup reads it.
        bindingRef = MapDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupFragment(savedInstanceState)
        setupActionBar()
    }

    override fun onDestroy() {
        // Identity checks keep a newer instance's references when an older instance is destroyed
        // after it.
        if (actionBarRef === supportActionBar) actionBarRef = null
        if (bindingRef?.root?.context === this) bindingRef = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // The search view is attached to the inflated search menu item.
        binding.searchView.setMenuItem(menu.findItem(R.id.action_search))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Calling super skips this class's back override, so Up leaves the screen even with a
            // snackbar or search open.
            android.R.id.home -> { super.onBackPressed(); true }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
