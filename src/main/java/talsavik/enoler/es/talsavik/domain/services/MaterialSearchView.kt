package talsavik.enoler.es.talsavik.domain.services

import adapters.SuggestionAdapter
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sync.CountryRepository
import app.sync.PlatformInfo
import app.sync.TerritoryRepository
import app.ui.binding.SearchBarBinding
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.location.City

/**
 * The search bar that opens over a screen from its toolbar item (layout search_bar). Each change of
 * the text goes to the QueryTextListener and filters the suggestion list (SuggestionAdapter); a
 * submitted query or a picked suggestion goes to the listener too, and the search closes unless the
 * listener says it handled it. A progress bar shows while a search runs; the not-found text shows
 * when no suggestion matches the text.
 */
class MaterialSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * What the search view reports. The screens name the calls in two ways; each default hands on
     * to the other name, so a listener implements the set it uses.
     */
    interface QueryTextListener {
        fun onQueryTextChange(newText: String): Boolean

        /** A submitted query: the search key, a picked suggestion's text or the search row. */
        fun onQueryTextSubmit(query: String): Boolean = onQuerySubmit(query)

        fun onQuerySubmit(query: String): Boolean = false

        /** A picked city suggestion. */
        fun onSuggestionSelected(city: City): Boolean = onQueryCitySubmit(city)

        fun onQueryCitySubmit(city: City): Boolean = false
    }

    /** Opening and closing of the search, under either name of the opening. */
    interface SearchViewListener {
        fun onSearchViewShown() = onSearchViewOpened()

        fun onSearchViewOpened() {}

        fun onSearchViewClosed()
    }

    private val binding =
        SearchBarBinding.bind(LayoutInflater.from(context).inflate(R.layout.search_bar, this, false))
    private var queryTextListener: QueryTextListener? = null
    private var searchViewListener: SearchViewListener? = null
    private lateinit var countryRepository: CountryRepository
    private lateinit var platformRepository: PlatformInfo
    private lateinit var territoryRepository: TerritoryRepository
    private var suggestions = ArrayList<Any>()
    private var adapter: SuggestionAdapter? = null
    private var saveHistory = true
    private var searchOpen = false

    private val rowsObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = showRows()
    }

    /** The text shown when no suggestion matches. */
    var notFoundText: CharSequence? = context.getString(R.string.no_existe)

    var hint: CharSequence?
        @JvmName("getHintText") get() = binding.searchField.hint
        @JvmName("setHintText") set(value) {
            binding.searchField.hint = value
        }

    /** Whether the search is open (as a property). */
    val isSearchOpen: Boolean
        @JvmName("searchOpen") get() = searchOpen

    private val query: String
        get() = binding.searchField.text?.toString().orEmpty()

    init {
        addView(binding.container)
        binding.suggestions.layoutManager = LinearLayoutManager(context)
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onQueryChanged(s?.toString().orEmpty())
        })
        // The keyboard's search (or enter) key submits the text.
        binding.searchField.setOnEditorActionListener { _, _, _ ->
            submit(query)
            true
        }
        binding.backButton.setOnClickListener { closeSearch() }
        binding.closeButton.setOnClickListener { binding.searchField.setText("") }
        binding.tint.setOnClickListener { closeSearch() }
    }

    fun setOnQueryTextListener(listener: QueryTextListener?) {
        queryTextListener = listener
    }

    fun setOnSearchViewListener(listener: SearchViewListener?) {
        searchViewListener = listener
    }

    fun setCountryRepository(repository: CountryRepository) {
        countryRepository = repository
    }

    fun setPlatformRepository(repository: PlatformInfo) {
        platformRepository = repository
    }

    fun setTerritoryRepository(repository: TerritoryRepository) {
        territoryRepository = repository
    }

    fun setHint(hint: CharSequence?) {
        this.hint = hint
    }

    /**
     * The items to suggest (locations, cities, users or texts); the repositories must be set first.
     * With isHistory the list holds earlier searches, so a last "Search..." row lets the text go
     * out as a new search. With saveHistory the list stays when the search closes; without it,
     * closing empties it. Results arriving also end the progress bar.
     */
    fun setSuggestions(suggestions: List<*>, isHistory: Boolean, saveHistory: Boolean) {
        this.suggestions = ArrayList(suggestions.filterNotNull())
        this.saveHistory = saveHistory
        adapter?.unregisterAdapterDataObserver(rowsObserver)
        adapter = SuggestionAdapter(
            context, this.suggestions, isHistory, false,
            countryRepository, platformRepository, territoryRepository,
            object : SuggestionAdapter.OnSuggestionClickListener {
                override fun onItemClick(position: Int) = onSuggestionClick(position)
            }
        ).also {
            it.registerAdapterDataObserver(rowsObserver)
            binding.suggestions.adapter = it
        }
        setEnabledProgressBar(false)
        filterSuggestions(query)
    }

    fun setEnabledProgressBar(enabled: Boolean) {
        binding.progress.visibility = if (enabled) VISIBLE else GONE
    }

    fun setEnabledNotFound(enabled: Boolean) {
        binding.error.text = notFoundText
        binding.error.visibility = if (enabled) VISIBLE else GONE
    }

    /** The toolbar item that opens the search. */
    fun setMenuItem(item: MenuItem) {
        item.setOnMenuItemClickListener {
            openSearch()
            true
        }
    }

    fun isSearchOpen(): Boolean = searchOpen

    fun openSearch(animate: Boolean = true, showKeyboard: Boolean = true) {
        if (searchOpen) return
        searchOpen = true
        visibility = VISIBLE
        if (animate) {
            alpha = 0f
            animate().alpha(1f).setDuration(ANIMATION_MS).start()
        }
        binding.searchField.requestFocus()
        if (showKeyboard) {
            inputMethodManager().showSoftInput(binding.searchField, InputMethodManager.SHOW_IMPLICIT)
        }
        searchViewListener?.onSearchViewShown()
    }

    fun closeSearch() {
        if (!searchOpen) return
        searchOpen = false
        binding.searchField.setText("")
        clearFocus()
        if (!saveHistory) {
            suggestions.clear()
        }
        visibility = GONE
        searchViewListener?.onSearchViewClosed()
    }

    fun setText(text: CharSequence) {
        binding.searchField.setText(text)
        binding.searchField.setSelection(text.length)
    }

    /** The icon of the suggestion row at this position, while that row is laid out. */
    fun getSuggestionIcon(position: Int): ImageView? =
        binding.suggestions.findViewHolderForAdapterPosition(position)
            ?.itemView?.findViewById(R.id.ivPicture)

    override fun clearFocus() {
        super.clearFocus()
        binding.searchField.clearFocus()
        inputMethodManager().hideSoftInputFromWindow(binding.searchField.windowToken, 0)
    }

    private fun onQueryChanged(text: String) {
        binding.closeButton.visibility = if (text.isEmpty()) GONE else VISIBLE
        queryTextListener?.onQueryTextChange(text)
        filterSuggestions(text)
    }

    private fun filterSuggestions(text: String) {
        val adapter = adapter
        if (text.isEmpty() || adapter == null) {
            showRows()
        } else {
            // The adapter filters off the main thread and notifies when the rows are ready.
            adapter.filter.filter(text)
        }
    }

    private fun showRows() {
        val rows = adapter?.itemCount ?: 0
        val hasQuery = query.isNotEmpty()
        binding.suggestions.visibility = if (hasQuery && rows > 0) VISIBLE else GONE
        setEnabledNotFound(hasQuery && rows == 0 && binding.progress.visibility != VISIBLE)
    }

    private fun submit(query: String) {
        if (query.isEmpty()) return
        if (queryTextListener?.onQueryTextSubmit(query) != true) closeSearch()
    }

    private fun onSuggestionClick(position: Int) {
        val adapter = adapter ?: return
        when (val item = adapter.dataItems.getOrNull(position)) {
            is City -> if (queryTextListener?.onSuggestionSelected(item) != true) closeSearch()
            // Past the items comes the "Search..." row: it submits the text as typed.
            null -> submit(query)
            else -> submit(adapter.getItem(position))
        }
    }

    private fun inputMethodManager() =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private companion object {
        const val ANIMATION_MS = 200L
    }
}
