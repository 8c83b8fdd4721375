/*
 * Keeps a user list and a selected user for search. loadUsers fills the list from stored default
 * locations. search replaces it with users fetched for the query, after a one-second debounce.
 * selectUserByNickname picks from whichever list is current. lastQuery is shared by search calls,
 * their coroutines and clearResults.
 */
package app.search

import app.logging.Logger
import app.state.MutableState
import app.sync.AppPreferences
import app.sync.CountryRepository
import app.sync.PlatformInfo
import app.sync.StatisticsBuilder
import app.sync.TerritoryRepository
import app.sync.UsaStateRepository
import app.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import talsavik.enoler.es.talsavik.shared.domain.models.User2

class SearchViewModel(
    private val applicationRepository: AppPreferences,
    private val countryRepository: CountryRepository,
    private val platformRepository: PlatformInfo,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository,
    private val socialRepository: StatisticsBuilder,
) : BaseViewModel() {

    companion object {
        const val MAX_SUGGESTIONS = 8
    }

    val users = MutableState<List<User2>>(mutableListOf())
    val selectedUser = MutableState<User2?>(null)

    fun loadUsers(): List<User2> {
        val defaultUsers = applicationRepository.defaultLocations
            .map {
                // Each stored default location becomes a User2 through toUser, which is handed the
                // three repositories' code lookups.
                it.toUser(
                    getCountryByCode = countryRepository::findCountryByCode,
                    getTerritoryByCode = territoryRepository::findTerritoryByCode,
                    getUsaStateByCode = usaStateRepository::getStateByCode
                )
            }

        users.value = defaultUsers

        return defaultUsers
    }

    var lastQuery = ""
        private set

    fun search(query: String): Boolean {
        // Length is checked before trimming, so "  abc " (length 6) passes and searches "abc",
        // while "abc" alone is rejected.
        if (query.isBlank() || query.length <= 3) {
            return false
        }

        val finalQuery = query.trim()

        // A repeat of the last accepted query is ignored until clearResults empties lastQuery.
        if (finalQuery == lastQuery) {
            Logger.withTag("Tracing").log("Not searching $finalQuery again")
            return false
        }

        Logger.withTag("Tracing").log("Searching $finalQuery")

        // Set before launching, so a later accepted call overwrites it and this call's coroutine
        // stops after its delay.
        lastQuery = finalQuery

        scope().launch {
            // Debounce: skip the request if a newer query arrived in the meantime
            delay(1000)

            if (finalQuery != lastQuery) {
                return@launch
            }
            try {

                val usersResult = socialRepository.loadUsers(finalQuery)
                Logger.withTag("Tracing").log("Downloaded suggestions for $finalQuery")
                users.value = usersResult!!
            } catch (ex: Exception) {
                Logger.withTag("Tracing").log("Error searching $finalQuery")
            }
        }

        return false
    }


    fun selectUserByNickname(query: String) = scope().launch {
        // The first user whose nickname equals query exactly is chosen; with no match,
        // selectedUser keeps its previous value.
        val defaultUser = users.value.find {
            it.nickname == query
        }

        if (defaultUser != null) {
            selectedUser.value = defaultUser
        }

    }

    /** Forgets the found users and the last query, so the same text searches again. */
    fun clearResults() {
        lastQuery = ""
        users.value = emptyList()
    }
}
