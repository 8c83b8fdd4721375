/*
 * Holds the state for one map screen: which map is open, its places, the selected place, loading
 * and error flags, and the show-visited filters. openMap must run first, because the preference
 * names and every load and save use mapCode. refreshMapAsync then fills mapDataState from the
 * network or from the local file and clears loadingState. The zoom members work together:
 * setInitialZoom may raise zoomBonus once, updateMaxZoom turns the map's zoom level into
 * clampedDistance, and isInRange and minZoom read that value.
 */
package app.viewmodel

import app.base.BaseViewModel
import app.state.ObservableState
import app.sync.AppPreferences
import app.sync.CountryRepository
import app.sync.MapCacheRepository
import app.sync.PlatformInfo
import app.sync.ProfileRepository
import app.sync.TravelDataSync
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import talsavik.enoler.es.talsavik.shared.domain.models.OtherMap
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MapZoom
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PreferenceKey
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Place2

class MapViewModel(
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,
    private val countryRepository: CountryRepository,
    private val placeRepository: MapCacheRepository,
    private val platformRepository: PlatformInfo,
    private val syncRepository: TravelDataSync
) : BaseViewModel() {

    // --- Map lifecycle ---
    lateinit var mapCode: String
    /**
     * Added, truncated to an Int, to the SMALL distance in updateMaxZoom, so it only changes the
     * edge for SMALL maps.
     */
    var zoomBonus = 0f
    private var clampedDistance = MapZoom.SMALL.distance
    /**
     * Lets setInitialZoom act on its first call only.
     */
    private var firstLoad = true

    /**
     * For example, with zoomBonus 0, a first call with 4 raises it to 1, while a first call with 0
     * leaves it at 0. Later calls change nothing.
     */
    fun setInitialZoom(currentZoom: Float) {
        if (firstLoad) {
            if (currentZoom != zoomBonus) zoomBonus++
            firstLoad = false
        }
    }

    /**
     * These states start as null, so observers can tell "not set yet" apart from true, false or a
     * loaded map.
     */
    val mapDataState = ObservableState<OtherMap?>(null)
    val errorState = ObservableState<Boolean?>(null)
    val loadingState = ObservableState<Boolean?>(null)
    val selectedPlaceState = ObservableState<Place2?>(null)

    val currentMap: OtherMap? get() = mapDataState.value
    /**
     * Empty until a map is loaded, so filtering and selection simply find nothing before then.
     */
    val places: List<Place2> get() = currentMap?.data ?: emptyList()
    val country: Country2? get() = countryRepository.getSavedCountry()

    // Never lower than 6
    val minZoom: Float get() = if (clampedDistance < 6f) 6f else clampedDistance.toFloat()

    /**
     * Requires a loaded map: the non-null assertion throws if mapDataState is still null.
     */
    fun savePlaceVisit(place: Place2) {
        val map = currentMap!!
        placeRepository.markVisitedAndSync(place, map, mapCode, syncRepository)
    }

    val isShowNotVisited: Boolean
        get() = applicationRepository.getBooleanPref(getNotVisitedPrefName(), true)

    val isShowVisited: Boolean
        get() = applicationRepository.getBooleanPref(getVisitedPrefName(), true)

    /**
     * Accepts the two bounds in either order. For example, with clampedDistance 8, both (5, 10)
     * and (10, 5) give true, and each bound counts as inside.
     */
    fun isInRange(minZoom: Float, maxZoom: Float): Boolean {
        return (minZoom <= clampedDistance.toFloat() && clampedDistance.toFloat() <= maxZoom ||
                (maxZoom <= clampedDistance.toFloat() && clampedDistance.toFloat() <= minZoom))
    }

    fun setShowNotVisited(value: Boolean) {
        applicationRepository.setBooleanPref(getNotVisitedPrefName(), value)
    }

    fun setShowVisited(value: Boolean) {
        applicationRepository.setBooleanPref(getVisitedPrefName(), value)
    }

    /**
     * If no map is loaded, this uses SMALL. Any zoom value that matches no case falls back to
     * NONE's distance. For example, a SMALL map with zoomBonus 1.0 gives SMALL.distance + 1.
     */
    fun updateMaxZoom() {
        val maxZoom = currentMap?.zoom?.value ?: MapZoom.SMALL.value
        clampedDistance = when (maxZoom) {
            MapZoom.NONE.value -> MapZoom.NONE.distance
            MapZoom.SMALL.value -> MapZoom.SMALL.distance + zoomBonus.toInt()
            MapZoom.MEDIUM.value -> MapZoom.MEDIUM.distance
            MapZoom.BIG.value -> MapZoom.BIG.distance
            else -> MapZoom.NONE.distance
        }
        co.touchlab.kermit.Logger.withTag("Tracing").a("Edge set to $clampedDistance with first ${zoomBonus.toInt()}")
    }

    /**
     * mapCode is lateinit, so reading it before this call throws.
     */
    fun openMap(code: String) {
        mapCode = code
    }

    val isPlatformSupported: Boolean
        get() = platformRepository.networkAvailable

    val platformIndex: Int
        get() = platformRepository.mapTypeId

    /**
     * Picks the first place with that code, or null when none matches, which clears the selection.
     */
    fun selectPlace(code: String) {
        selectedPlaceState.value = places.find { it.code == code }
    }

    /**
     * Each map code gets its own preference key, so each map keeps its own filter choices.
     */
    fun getNotVisitedPrefName() = "${PreferenceKey.PREF_SHOW_NOT_VISITED.key}_$mapCode"
    fun getVisitedPrefName() = "${PreferenceKey.PREF_SHOW_VISITED.key}_$mapCode"

    /**
     * The map is read inside the coroutine, so it must still be loaded when the coroutine runs,
     * not only when this is called.
     */
    fun launchSaveVisit(place: Place2): Job {
        return viewModelScope.launch {
            val map = currentMap!!
            placeRepository.unmarkVisited(place, map, mapCode, syncRepository)
        }
    }

    // --- Refresh map from network, or from the local file when unavailable ---
    fun refreshMapAsync(): Job {
        // Chooses the source by networkAvailable at the moment the coroutine runs.
        return viewModelScope.launch {
            if (isPlatformSupported) {
                fetchMap()
            } else {
                loadCachedMap()
            }
        }
    }

    /**
     * Any exception from reading the file becomes errorState true. loadingState ends false on both
     * paths.
     */
    private fun loadCachedMap() {
        try {
            mapDataState.value = placeRepository.loadMapFromFile(mapCode)
            errorState.value = false
            loadingState.value = false
        } catch (e: Exception) {
            errorState.value = true
            loadingState.value = false
        }
    }

    private suspend fun fetchMap() {
        try {
            // A null result is treated as a failed load.
            val fetchedMap = placeRepository.loadMap(mapCode)
            if (fetchedMap == null) {
                errorState.value = true
                loadingState.value = false
            } else if (fetchedMap.isRestoringFirebase && accountRepository.getProfile()?.isAnonymous == false) {
                // Carry the visited flags over from the locally stored copy of this map
                val allMaps = placeRepository.loadPlaces()
                // With no stored maps, or no stored copy of this code, visitedCodes is empty and
                // the fetched flags stay as they are.
                val cachedMap = allMaps?.find { it.code == mapCode }
                val visitedCodes = cachedMap?.data?.filter { it.isVisited }?.map { it.code } ?: emptyList()

                // Codes missing from the fetched map are skipped. Flags are only ever set to true
                // here, never cleared.
                visitedCodes.forEach { code ->
                    fetchedMap.data.find { it.code == code }?.let { place ->
                        place.isVisited = true
                    }
                }

                // Saved before it is published, so the stored copy already holds the merged
                // visited flags.
                placeRepository.saveMap(fetchedMap, fetchedMap.code)
                mapDataState.value = fetchedMap
                loadingState.value = false
            } else {
                // This branch publishes the fetched map without saving it.
                mapDataState.value = fetchedMap
                loadingState.value = false
            }
        } catch (e: Exception) {
            // Any exception from loading or merging ends as an error with loading stopped.
            errorState.value = true
            loadingState.value = false
        }
    }

    // --- Filtering ---
    fun filterPlaces(showVisited: Boolean, showNotVisited: Boolean): List<Place2> {
        // A place passes when its own visited state is switched on. For example, with showVisited
        // false and showNotVisited true, only places that are not visited remain.
        return places.filter {
            (it.isVisited && showVisited) || (!it.isVisited && showNotVisited)
        }
    }

    // The map detail calls these members under the names below.

    fun isVisitedShown() = isShowVisited

    fun isNotVisitedShown() = isShowNotVisited

    fun setVisitedShown(value: Boolean) = setShowVisited(value)

    fun setNotVisitedShown(value: Boolean) = setShowNotVisited(value)

    /** The names of the filters' preferences, which tell the two filters apart. */
    fun visitedFilter() = getVisitedPrefName()

    fun notVisitedFilter() = getNotVisitedPrefName()

    /**
     * Returns the same ObservableState objects this class writes to, so observers see every
     * update.
     */
    fun mapState() = mapDataState

    fun placeState() = selectedPlaceState

    fun loadingState() = loadingState

    fun errorState() = errorState

    fun loadedMap() = currentMap

    fun places() = places

    /** Where the camera starts: the user's own country. */
    fun initialLocation() = country

    /** The map type from the settings. */
    fun mapStyle() = platformIndex

    /** The zoom from which the renderer shows a small map's places (see updateMaxZoom). */
    fun maxZoom() = zoomBonus

    /** A found place is shown at this zoom, where its marker is drawn (never below 6). */
    fun searchZoom() = minZoom

    private var cameraZoom = 0f

    fun setCurrentZoom(zoom: Float) {
        cameraZoom = zoom
    }

    /** Sets the edge that the map's places appear at (see updateMaxZoom). */
    fun onCameraMoved() = updateMaxZoom()

    /** True when the zoom crossed that edge between the two values. */
    fun shouldRecluster(currentZoom: Float, previousZoom: Float) = isInRange(currentZoom, previousZoom)

    /** The loading dialog can't be cancelled: it goes when loadingState turns false. */
    fun loadingDialogOption() = false
}
