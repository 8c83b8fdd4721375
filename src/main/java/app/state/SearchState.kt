package app.state

import kotlinx.coroutines.Job
import talsavik.enoler.es.talsavik.shared.domain.models.Currency2
import talsavik.enoler.es.talsavik.shared.domain.models.Passport2
import talsavik.enoler.es.talsavik.shared.domain.models.User2
import talsavik.enoler.es.talsavik.shared.domain.models.Visa2
import talsavik.enoler.es.talsavik.shared.domain.models.location.City2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2

/**
 * What the repositories keep in memory for the life of the process: the loaded reference data,
 * the user whose map is being looked at, the sync job and a few flags.
 */
object SearchState {
    /** How many times the app was opened. */
    var page = 0

    /** Opens between two rating prompts. */
    var pageSize = 0

    /** Whether the signed-in user's data is synced to the server. */
    var loading = false
    val isLoading: Boolean get() = loading

    /** Whether the rating prompt may show. */
    var errorShown = false
    val isErrorShown: Boolean get() = errorShown

    /** Whether analytics are collected. */
    private var refreshing = false
    val isRefreshing: Boolean get() = refreshing
    fun setRefreshing(enabled: Boolean) {
        refreshing = enabled
    }

    /** The pending background sync. */
    var searchRequest: Job? = null

    var recentSearches: ArrayList<City2> = arrayListOf()
    var popularDestinations: ArrayList<Country2> = arrayListOf()
    var favourites: ArrayList<Currency2> = arrayListOf()
    var results: ArrayList<Passport2> = arrayListOf()
    var pendingResults: ArrayList<Territory2> = arrayListOf()
    var historyItems: ArrayList<UsaState2> = arrayListOf()
    var lookupCache: HashMap<Passport2, ArrayList<Visa2>> = hashMapOf()

    /** The user whose map and statistics are being looked at. */
    lateinit var selectedTrip: User2
}
