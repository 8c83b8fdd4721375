/*
 * Holds the main screen's state and actions: reading the stored country and locations, searching
 * city suggestions, building the profile image address, logging out, rating and watching the
 * last-sync value. Results from background work go out through pages, logoutResult and
 * ratingResult, which are set on the main dispatcher. Logout clears every repository and sets the
 * application flag, which resetFlag later clears. searchTerm is shared between getSuggestions
 * calls and the coroutines they launch, so only the newest query is fetched.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import talsavik.enoler.es.talsavik.domain.FirebaseApi
import talsavik.enoler.es.talsavik.domain.model.place.Country
import talsavik.enoler.es.talsavik.domain.model.place.Location2
import talsavik.enoler.es.talsavik.domain.repository.AccountRepository
import talsavik.enoler.es.talsavik.domain.repository.ApplicationRepository
import talsavik.enoler.es.talsavik.domain.repository.CityRepository
import talsavik.enoler.es.talsavik.domain.repository.ContinentRepository
import talsavik.enoler.es.talsavik.domain.repository.CountryRepository
import talsavik.enoler.es.talsavik.domain.repository.LocationRepository
import talsavik.enoler.es.talsavik.domain.repository.ProductRepository
import talsavik.enoler.es.talsavik.domain.repository.TerritoryRepository
import talsavik.enoler.es.talsavik.domain.repository.UsaStateRepository
import talsavik.enoler.es.talsavik.domain.utils.Analytics
import talsavik.enoler.es.talsavik.domain.utils.FirebaseLiveData

class MainActivityViewModel(
    private val context: Context,
    private val firebaseApi: FirebaseApi,
    private val accountRepository: AccountRepository,
    private val applicationRepository: ApplicationRepository,
    private val cityRepository: CityRepository,
    private val continentRepository: ContinentRepository,
    private val countryRepository: CountryRepository,
    private val locationRepository: LocationRepository,
    private val productRepository: ProductRepository,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository
) : ViewModel() {

    /**
     * Receives the city list produced by the latest search in getSuggestions, or an empty list
     * when the repository returns null.
     */
    val pages: androidx.lifecycle.v<List<Location2>> = androidx.lifecycle.v()
    val logoutResult: androidx.lifecycle.v<Boolean> = androidx.lifecycle.v()
    val ratingResult: androidx.lifecycle.v<Boolean> = androidx.lifecycle.v()

    var callbackManager: com.facebook.f_2? = null
    /**
     * Built once from the current last-sync reference; resetFirebase swaps in a new instance after
     * resetting the API.
     */
    private var firebaseLiveData: FirebaseLiveData = FirebaseLiveData(firebaseApi.getLastSyncReference())

    /**
     * Latest trimmed query; a launched search compares against it after its delay to tell whether
     * it is still current.
     */
    private var searchTerm = ""

    /**
     * Clears only the place repositories; logout clears locationRepository and productRepository
     * in separate calls.
     */
    private fun clearRepositories() {
        cityRepository.clear()
        continentRepository.clear()
        countryRepository.clear()
        territoryRepository.clear()
        usaStateRepository.clear()
    }

    fun resetFlag() {
        if (applicationRepository.isFlagSet()) {
            applicationRepository.setFlag(false)
        }
    }

    // region get

    fun lastSync(): LiveData<Unit> {
        // Each call maps the field's current instance, so a LiveData taken before resetFirebase
        // keeps following the old reference; call lastSync again after a reset.
        return Transformations.map(firebaseLiveData) {
            if (it != null) {
                Log.d("Tracing", "Downloaded last sync")
                accountRepository.saveLastSync(it.g().toString())
            }
        }
    }

    fun createInstagramIntent(uri: Uri): Intent {
        val likeIntent = Intent(Intent.ACTION_VIEW, uri)
        // Limits the intent to the Instagram app; starting it with that app absent throws
        // ActivityNotFoundException.
        likeIntent.`package` = "com.instagram.android"
        return likeIntent
    }

    fun country(): Country {
        return countryRepository.getCountry()
    }

    fun locations(): List<Location2> {
        val countries = countryRepository.getCountries()
        val territories = territoryRepository.getTerritories()
        // Countries come first, then territories, with no removal of duplicates.
        return countries + territories
    }

    suspend fun getSuggestions(query: String): Boolean {
        // Length is checked before trimming, so "  ab " (length 5) passes and is searched as "ab".
        if (query.isNotBlank() && query.length > 3) {
            val newTerm = query.trim()
            if (newTerm != searchTerm) { // query changed, replace with new and search
                Log.d("Tracing", "Searching $newTerm")
                searchTerm = newTerm
                // Debounces typing: after "Madr" then "Madri" within a second, the first coroutine
                // wakes to find searchTerm changed and returns, so only "Madri" is fetched.
                GlobalScope.launch {
                    delay(1000)
                    if (newTerm != searchTerm) {
                        return@launch
                    }
                    try {
                        val response: List<Location2>? = cityRepository.getSuggestions(newTerm)
                        val cities = response ?: listOf()
                        withContext(Dispatchers.Main) {
                            Log.d("Tracing", "Downloaded suggestions for $newTerm")
                            pages.p(cities)
                        }
                    } catch (e: Exception) {
                        Log.d("Tracing", "Error searching $newTerm")
                        e.printStackTrace()
                    }
                }
                return false
            }
            // Reached when the trimmed query equals the last one, for example after adding a
            // trailing space.
            Log.d("Tracing", "Not searching $newTerm again")
        }
        return false
    }

    fun currentUser(): com.google.firebase.auth.r? {
        return accountRepository.getCurrentUser()
    }

    fun profileUrl(): String {
        // Picks the first entry whose f() equals "facebook.com"; with no user or no match the
        // plain branch is used.
        val credential = currentUser()?.D0()?.firstOrNull { it.f() == "facebook.com" }
        return if (credential != null) {

            val token = com.facebook.a.u.e()?.l()
            var facebookToken = ""
            if (token != null) {
                // With a token the result is the C0() value followed by "?access_token=" and the
                // token; if currentUser() is null the template yields the text "null".
                facebookToken = "?access_token=$token"
            }
            "${currentUser()?.C0()}$facebookToken"
        } else {
            "${currentUser()?.C0()}"
        }
    }

    // endregion

    // region actions

    suspend fun logout() {
        try {
            // The logging-out mark is set before anything is cleared; if a later step throws, the
            // steps already done stay done and logoutResult gets false.
            applicationRepository.setLoggingOut(true)
            productRepository.clear()
            // The flag set here stays on until resetFlag is called.
            applicationRepository.setFlag(true)
            clearRepositories()
            locationRepository.clear()
            accountRepository.setLoggedOut(true)
            FirebaseAuth.getInstance().i()
            com.facebook.login.n.e().m()
            withContext(Dispatchers.Main) {
                Log.d("Tracing", "Logging out correct")
                logoutResult.p(true)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                Log.d("Tracing", "Logging out with error because: ${e.localizedMessage}")
                logoutResult.p(false)
            }
        }
    }

    suspend fun rate(rating: Int, method: String = "") {
        // The rating insert and the analytics call both run on the main dispatcher, and
        // ratingResult is set before the event is logged.
        withContext(Dispatchers.Main) {
            try {
                applicationRepository.insertRating(rating, method)
                ratingResult.p(true)
                Log.d("Tracing", "Inserting rating")
                val params = Bundle()
                params.putString("rating", rating.toString())
                params.putString("method", "menu")
                Analytics.logEvent(context, "rate", params)
            } catch (e: Exception) {
                Log.d("Tracing", "Error inserting rating")
                ratingResult.p(false)
            }
        }
    }

    fun resetFirebase() {
        firebaseApi.reset()
        firebaseLiveData = FirebaseLiveData(firebaseApi.getLastSyncReference())
    }

    // endregion

    companion object {

    }
}
