/*
 * Backs a city search map screen. It holds observable MutableState fields for the screen to read
 * and exposes actions that pass work to the city, country, preference and platform repositories.
 * Map selections go through onSelectionChanged, which sets one of several flags and stores
 * selectedCity, and loadCityList then fills cityList from that city. Typed text goes through
 * searchCities, which waits one second and writes results to suggestions; lastQuery decides
 * whether a delayed request still runs. The last block re-exposes the same state and actions under
 * other names.
 */
package app.viewmodel

import app.sync.AppPreferences
import app.sync.CityRepository
import app.sync.CountryRepository
import app.sync.PlatformInfo
import app.sync.TravelDataSync
import base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import state.MutableState
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AnalyticsParam
import talsavik.enoler.es.talsavik.shared.domain.models.location.City

class LocationSearchViewModel(
    private val applicationRepository: AppPreferences,
    private val cityRepository: CityRepository,
    private val countryRepository: CountryRepository,
    private val platformRepository: PlatformInfo,
    private val syncRepository: TravelDataSync
) : BaseViewModel() {
    companion object

    val suggestions = MutableState<List<City>?>(null)

    /**
     * Written only through setZoomLevel or setZoom and kept here for callers to read back.
     */
    var zoom = 0f
        private set

    val cityList = MutableState<List<City>?>(null)

    val invalidInput = MutableState<Boolean?>(null)

    val cityValid = MutableState<Boolean?>(null)

    val emptySearch = MutableState<Boolean?>(null)

    val canContinue = MutableState<Boolean?>(null)

    var selectedCity: City? = null
        private set

    var lastQuery = ""
        private set

    /**
     * With network, a click sets cityValid and a non-empty search sets emptySearch to false. An
     * empty search sets emptySearch to true even when offline. Being offline, or any other type,
     * sets invalidInput to true. No path here resets invalidInput to false.
     */
    fun onSelectionChanged(isEmpty: Boolean, type: String, city: City?) {
        selectedCity = city
        if (type == AnalyticsParam.TYPE_CLICK.value) {
            if (isNetworkAvailable()) {
                // The city is rejected when it is null or carries the localized error name, which
                // findCityByCoordinates gives to cities found with a blank name.
                cityValid.value = selectedCity != null && selectedCity?.name != platformRepository.resolveString(MR.strings.error_ciudad)
            } else {
                invalidInput.value = true
            }
        } else if (type == AnalyticsParam.TYPE_SEARCH.value) {
            if (isEmpty) {
                emptySearch.value = true
            } else if (isNetworkAvailable()) {
                emptySearch.value = false
            } else {
                invalidInput.value = true
            }
        } else {
            invalidInput.value = true
        }
    }

    fun loadCityList() = viewModelScope.launch {
        try {
            val localeTag = platformRepository.localeTag
            // With no selected city, requireNotNull throws, and the catch below turns that into an
            // empty list, just as a null result does.
            cityList.value = cityRepository.fetchCityDetails(requireNotNull(selectedCity), localeTag) as List<City>? ?: listOf()
        } catch (e: Exception) {
            cityList.value = listOf()
        }
    }

    fun setZoomLevel(zoomLevel: Float) {
        zoom = zoomLevel
    }

    fun setOnboardingDone(visible: Boolean) {
        applicationRepository.setSyncEnabled(visible)
    }

    /**
     * The first call marks the tutorial as shown, so every later call sets canContinue to true.
     * The cached cities only count on that first call, for example false when the cache is empty.
     */
    fun updateContinueState() {
        val citiesShown = applicationRepository.isCitiesTutorialShown
        val citiesEmpty = cityRepository.cachedCities.isEmpty()
        val citiesAnalyticsSent = citiesEmpty.not()
        if (citiesShown) {
            canContinue.value = true
        } else {
            applicationRepository.setCitiesTutorialShown(true)
            if (citiesAnalyticsSent) {
                canContinue.value = true
            } else {
                canContinue.value = false
            }
        }
    }

    fun updateCity(city: City) {
        cityRepository.updateCityEverywhere(city, syncRepository)
    }

    fun addCity(city: City) {
        cityRepository.upsertCity(city, syncRepository)
    }

    /**
     * Order sets precedence: a city both visited and favourite gives "visited", and no flag gives
     * an empty string.
     */
    fun getCityStatus(isVisited: Boolean, isFavorite: Boolean, isWouldLike: Boolean): String {
        return when {
            isVisited -> "visited"
            isFavorite -> "favourite"
            isWouldLike -> "would_like"
            else -> ""
        }
    }

    /**
     * The blank name is replaced on the returned object itself, so onSelectionChanged will treat
     * it as no valid city.
     */
    fun findCityByCoordinates(lat: Double, lng: Double): City? {
        val city = cityRepository.findCity(lat, lng)
        if (city?.name?.isEmpty() == true) {
            city?.name = platformRepository.resolveString(MR.strings.error_ciudad)
        }
        return city
    }

    fun findCityForLocation(city: City) = cityRepository.findCity(city.latitude, city.longitude)

    fun searchCities(query: String): Boolean {
        // The length test runs before trimming, so " ab " (length 4) passes and is searched as
        // "ab".
        if (!query.isBlank() && query.length > 3) {
            val trimmedQuery = query.trim()
            // "Paris" followed by "Paris " trims to the same text, so no second request is
            // scheduled.
            if (trimmedQuery == lastQuery) {
                Logger.withTag("Tracing").debug("Not searching $trimmedQuery again")
                return false
            }
            Logger.withTag("Tracing").debug("Searching $trimmedQuery")
            lastQuery = trimmedQuery
            // Debounce: typing "Madr" and then "Madri" within a second moves lastQuery on, so the
            // first coroutine exits after its delay and only "Madri" is fetched.
            viewModelScope.launch {
                delay(1000)
                // Skip the request if a newer query arrived during the delay
                if (trimmedQuery != lastQuery) {
                    return@launch
                }
                try {
                    val cities = cityRepository.fetchCityList(trimmedQuery) as List<City>? ?: listOf()
                    Logger.withTag("Tracing").debug("Downloaded suggestions for $trimmedQuery")
                    suggestions.value = cities
                } catch (e: Exception) {
                    Logger.withTag("Tracing").debug("Error searching $trimmedQuery")
                    e.printStackTrace()
                }
            }
        }
        // Every path returns false, so the result does not tell whether a search was started.
        return false
    }

    fun persistCity(city: City) = viewModelScope.launch {
        // Only cities that already have an id are sent, and a failure is only printed, never
        // passed to the caller.
        city.id?.let { cityId ->
            try {
                cityRepository.updateRemoteCity(city)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun removeCity(city: City) {
        cityRepository.removeCity(city, syncRepository)
    }

    fun isNetworkAvailable() = platformRepository.networkAvailable

    fun isApplicationReady() = applicationRepository.isPremiumUser()

    fun getCities() = applicationRepository.defaultCities

    fun getVisitCounter() = platformRepository.mapTypeId

    fun getVisitedCities() = cityRepository.visitedCities as List<City>

    fun getCountry() = countryRepository.getSavedCountry()

    fun getAppVisits() = applicationRepository.cityMarkerSize

    fun getFavCities() = cityRepository.favouriteCities

    fun getWishCities() = cityRepository.wouldLikeCities

    // The cities map calls these members under the names below.

    val closestCities get() = cityList

    /** A clicked point: true when it named a city (see onSelectionChanged). */
    val searchSuccess get() = cityValid

    /** A search by name: true when the geocoder found the city. */
    val searchByNameSuccess get() = emptySearch

    /**
     * True after a selection made offline or with an unrecognized type.
     */
    val onlineNeeded get() = invalidInput

    /** False until the cities tutorial has been shown once (see updateContinueState). */
    val tutorialShown get() = canContinue

    /**
     * A null searchType goes on as an empty string, and isSuccess becomes the isEmpty argument.
     */
    fun onAddressResult(isSuccess: Boolean, searchType: String?, city: City?) =
        onSelectionChanged(isSuccess, searchType ?: "", city)

    fun searchClosestCities() = loadCityList()

    /** Starts a suggestions search for the typed text; the results arrive in suggestions. */
    fun existsCity(query: String) = searchCities(query)

    fun getSearchedCity() = selectedCity

    fun getState(isVisited: Boolean, isFavourite: Boolean, isWouldLike: Boolean) =
        getCityStatus(isVisited, isFavourite, isWouldLike)

    fun getFavouriteCities() = cityRepository.favouriteCities as List<City>

    fun getWouldLikeCities() = cityRepository.wouldLikeCities as List<City>

    fun getIconSize() = getAppVisits()

    fun getMapTypeId() = getVisitCounter()

    fun getUserLocation() = getCountry()

    fun setZoom(zoomLevel: Float) = setZoomLevel(zoomLevel)
}
