/*
 * Holds the state behind a map detail screen. It reads a map code from the launching intent and
 * loads that map's places. If data is not synced it reads them from local storage; otherwise it
 * fetches them online. Places, loading and error flags are exposed through LiveData. While an
 * online map is restoring and the current-user check fails, it listens to the stored visited codes
 * through the fetch trigger mediator, marks matching places visited, saves the map and republishes
 * it. It also keeps per-map visibility preferences, a zoom-derived edge distance, coins from a
 * database listener and a repeating reward check. setMapCodeFromIntent must run before fetchData
 * and the save and delete calls, which dereference the code with !!.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.FirebaseApi
import talsavik.enoler.es.talsavik.domain.model.Location.Country
import talsavik.enoler.es.talsavik.domain.model.Location.Place
import talsavik.enoler.es.talsavik.domain.model.MapData
import talsavik.enoler.es.talsavik.domain.model.Selection.PlaceSelection
import talsavik.enoler.es.talsavik.domain.model.enums.LocationColumn
import talsavik.enoler.es.talsavik.domain.model.enums.MapType
import talsavik.enoler.es.talsavik.domain.model.enums.PrefKey
import talsavik.enoler.es.talsavik.domain.model.enums.ZoomLevel
import talsavik.enoler.es.talsavik.domain.repository.AccountRepository
import talsavik.enoler.es.talsavik.domain.repository.ApplicationRepository
import talsavik.enoler.es.talsavik.domain.repository.CountryRepository
import talsavik.enoler.es.talsavik.domain.repository.PlaceRepository
import talsavik.enoler.es.talsavik.domain.repository.ProductRepository
import talsavik.enoler.es.talsavik.domain.repository.SyncRepository
import talsavik.enoler.es.talsavik.domain.services.AdService
import talsavik.enoler.es.talsavik.domain.utils.CoinsDataSource
import talsavik.enoler.es.talsavik.domain.utils.CommonUtils
import talsavik.enoler.es.talsavik.ui.activities.MapDetailActivity

class MapDetailFragmentViewModel(
    private val adService: AdService,
    private val common: CommonUtils,
    private val context: Context,
    firebaseApi: FirebaseApi,
    private val accountRepository: AccountRepository,
    private val applicationRepository: ApplicationRepository,
    private val countryRepository: CountryRepository,
    private val placeRepository: PlaceRepository,
    private val productRepository: ProductRepository,
    private val syncRepository: SyncRepository
) : ViewModel() {
    /**
     * Set from outside by setSelectedPlace; selectCurrentPlace resolves it by code to a Place of
     * the current map.
     */
    private var selectedPlace: PlaceSelection? = null
    /**
     * Built once from the database reference; getCoinsData turns its snapshots into coin counts.
     */
    private val coinsDataSource: CoinsDataSource = CoinsDataSource(firebaseApi.getDatabaseRef())
    private val mapDataLive: MutableLiveData<MapData> = MutableLiveData<MapData>()
    private val loadingLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val errorLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val selectedPlaceLive: MutableLiveData<Place?> = MutableLiveData<Place?>()
    private val coinsLive: MutableLiveData<Long?> = MutableLiveData<Long?>()
    private val rewardAmountLive: MutableLiveData<Int?> = MutableLiveData<Int?>()
    private val rewardVisibleLive: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    /**
     * Null until setMapCodeFromIntent runs; it is suffixed onto preference keys and passed to
     * every repository load, save and delete.
     */
    private val mapCode: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * Gains a source only in the restoring branch of fetchOnlineData; the visited-codes observer
     * fires only while the UI observes this mediator through getFetchTrigger.
     */
    private val fetchTrigger = MediatorLiveData<Unit>()
    /**
     * Starts at the SMALL distance and is recomputed from the map's zoom by updateEdgeDistance.
     */
    private var edgeDistance = ZoomLevel.SMALL.distance
    private var zoomLevelOffset = 0F
    /**
     * Lets initZoomOffset act only on its first call.
     */
    private var firstZoomPending = true


    /**
     * Local load path used by fetchData when data is not synced. Any exception, including a null
     * map code, clears loading and raises the error flag while keeping the previous map data.
     */
    private fun loadMap() {
        try {
            mapDataLive.value = placeRepository.getMap(mapCode.value!!)
            loadingLive.setValue(false)
            errorLive.setValue(false)
        } catch (e: Exception) {
            loadingLive.value = false
            errorLive.value = true
        }
    }

    fun getMapDataValue(): MapData? {
        return this.mapDataLive.value
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return this.loadingLive
    }

    fun getSelectedPlaceLive(): MutableLiveData<Place?> {
        return this.selectedPlaceLive
    }

    /**
     * Each map gets its own preference by appending "_" and its code, so hiding places on one map
     * does not affect another.
     */
    fun getNotVisitedPrefKey(): String {
        return PrefKey.PREF_SHOW_NOT_VISITED.key + "_" + this.mapCode.value
    }

    fun getVisitedPrefKey(): String {
        return PrefKey.PREF_SHOW_VISITED.key + "_" + this.mapCode.value
    }

    /**
     * Keeps a place if it is visited and visible is true, or not visited and invisible is true.
     * Both true returns every place, and both false returns an empty list.
     */
    fun filterPlaces(visible: Boolean, invisible: Boolean): List<Place> {
        val places: MutableList<Place> = ArrayList<Place>()

        for (place in this.getPlaces()) {
            if (place.isVisited && visible || !place.isVisited && invisible) {
                places.add(place)
            }
        }

        return places
    }

    /**
     * Raises any edge distance below 6 to 6; for example 4 gives 6f and 9 gives 9f.
     */
    fun getMinEdgeDistance(): Float {
        return if (this.edgeDistance < 6) 6f else this.edgeDistance.toFloat()
    }

    /**
     * Only the first call has any effect. If the value differs from the current offset, the offset
     * is incremented by one rather than set to it: offset 0 with 3.5 becomes 1. setZoomLevelOffset
     * bypasses this guard.
     */
    fun initZoomOffset(newValue: Float) {
        if (this.firstZoomPending) {
            if (newValue != this.zoomLevelOffset) {
                this.zoomLevelOffset = this.zoomLevelOffset + 1f
            }
            this.firstZoomPending = false
        }
    }

    private inner class VisitedPlacesObserver(private val mapData: MapData) :
        Observer<ArrayList<String>> {
        /**
         * For each code, only the first place with that code is flagged visited, and unknown codes
         * are ignored. The updated map is saved and then published. A null list only turns loading
         * on, and the error flag is cleared in both cases.
         */
        override fun onChanged(value: ArrayList<String>?) {
            if (value != null) {
                for (code in value) {
                    mapData.data.stream()
                        .filter { item: Place -> code == item.code }.findFirst()
                        .ifPresent { x: Place -> x.isVisited = true }
                }

                placeRepository.saveMap(mapData, mapData.code)
                mapDataLive.setValue(mapData)
            } else {
                loadingLive.value = true
            }
            errorLive.value = false
        }
    }


    /**
     * Throws if no map has been loaded or no code set, because of the !! on both.
     */
    suspend fun saveSelectedPlace(place: Place) {
        placeRepository.savePlace(place, getMapDataValue()!!, mapCode.value!!, syncRepository)
    }

    fun isProductAvailable(): Boolean {
        return productRepository.isAvailable()
    }

    fun isShowNotVisited(): Boolean {
        return applicationRepository.getBoolean(getNotVisitedPrefKey(), true)
    }

    fun isShowVisited(): Boolean {
        return applicationRepository.getBoolean(getVisitedPrefKey(), true)
    }

    fun isDataSynced(): Boolean {
        return applicationRepository.isSynced()
    }

    fun isUserLoggedIn(): Boolean {
        return accountRepository.isLoggedIn()
    }

    /**
     * Accepts the bounds in either order: edge 8 with (10, 5) fails the first clause but passes
     * the second.
     */
    fun isEdgeInRange(minEdgeLength: Float, maxEdgeLength: Float): Boolean {
        return (this.edgeDistance >= minEdgeLength && this.edgeDistance <= maxEdgeLength)
                || (this.edgeDistance >= maxEdgeLength && this.edgeDistance <= minEdgeLength)
    }

    fun getRewardVisible(): MutableLiveData<Boolean?> {
        return rewardVisibleLive
    }

    /**
     * An empty list returns false before the place is touched. Otherwise a null place throws on
     * the !! at the first comparison.
     */
    fun containsVisitedPlace(place: Place?): Boolean {
        val places = getPlaces()
        if (places.isEmpty()) return false

        for (p: Place in places) {
            if (p.code == place?.code!! && p.isVisited) return true
        }

        return false
    }

    /**
     * On success the amount reported by the status is published. Any exception publishes -1
     * instead, so observers can tell the two cases apart.
     */
    suspend fun onRewardedAdvertisement(status: com.google.android.gms.ads.g0.a) {
        try {
            adService.showRewardedAd(status, "map_detail", coinsLive.value)
            rewardAmountLive.value = status.amount
        } catch (x: Exception) {
            rewardAmountLive.value = -1
        }
    }

    fun setShowNotVisited(showNotVisited: Boolean) {
        applicationRepository.setBoolean(getNotVisitedPrefKey(), showNotVisited)
    }

    fun setShowVisited(showVisited: Boolean) {
        applicationRepository.setBoolean(getVisitedPrefKey(), showVisited)
    }

    fun setSelectedPlace(selectedPlace: PlaceSelection?) {
        this.selectedPlace = selectedPlace
    }

    /**
     * Falls back to SMALL when no map is loaded. Only SMALL adds the offset, truncated: offset 1.7
     * adds 1. An unknown zoom value gets the NONE distance.
     */
    fun updateEdgeDistance() {
        val selectedZoom = mapDataLive.value?.zoom?.value ?: ZoomLevel.SMALL.value

        this.edgeDistance = when (selectedZoom) {
            ZoomLevel.NONE.value -> ZoomLevel.NONE.distance
            ZoomLevel.SMALL.value -> zoomLevelOffset.toInt() + ZoomLevel.SMALL.distance
            ZoomLevel.MEDIUM.value -> ZoomLevel.MEDIUM.distance
            ZoomLevel.BIG.value -> ZoomLevel.BIG.distance
            else -> ZoomLevel.NONE.distance
        }

        Log.d("Tracing", "Edge set to $edgeDistance with first ${zoomLevelOffset.toInt()}")
    }

    fun setZoomLevelOffset(zoomLevelOffset: Float) {
        this.zoomLevelOffset = zoomLevelOffset
    }

    /**
     * Publishes null when nothing matches the selection's code.
     */
    fun selectCurrentPlace() {
        selectedPlaceLive.value = getPlaces().stream()
            .filter { x -> x.code == selectedPlace?.code }
            .findFirst()
            .orElse(null)
    }

    /**
     * The no-argument Handler binds to the calling thread's looper, so this must run on a looper
     * thread such as main. While the product is available but the coins check fails, it re-checks
     * every 15000 ms. It stops once the product is unavailable, and it only ever sets visibility
     * to true.
     */
    fun scheduleRewardCheck(millis: Long) {
        Handler().postDelayed(
            {
                val hasEnoughCoins = common.hasCoins(50)
                val productAvailable = isProductAvailable()

                if (hasEnoughCoins && productAvailable) {
                    rewardVisibleLive.value = true
                } else if (productAvailable) {
                    scheduleRewardCheck(15000)
                }
            },
            millis
        )
    }

    /**
     * Uses the app name when the intent carries no name extra.
     */
    fun setTitleFromIntent(intent: Intent) {
        val location = intent.getStringExtra(LocationColumn.COL_NOMBRE.value)
            ?: context.getString(R.string.app_name)
        MapDetailActivity.setTitle(location)
    }

    suspend fun removeVisitedPlace(place: Place) {
        placeRepository.deletePlace(place, getMapDataValue()!!, mapCode.value!!, syncRepository)
    }

    /**
     * Each call builds a new mapped LiveData, and coinsLive is updated only while that returned
     * LiveData is observed.
     */
    fun getCoinsData(): LiveData<Unit> {
        return Transformations.map(this.coinsDataSource) { dataSnapshot ->
            coinsLive.setValue(accountRepository.parseCoins(dataSnapshot))
        }
    }

    suspend fun fetchData() {
        // Unsynced data is read locally; synced data is fetched online.
        if (!isDataSynced()) return loadMap()
        fetchOnlineData()
    }

    private suspend fun fetchOnlineData() {
        try {
            val mapData = placeRepository.getOnlineMap(mapCode.value!!)

            // Publishes directly unless the map is restoring and the user check fails. A null map
            // or null current user throws and falls into the catch below.
            if (!mapData!!.isRestoringFirebase || accountRepository.getCurrentUser()!!.H0()) {
                mapDataLive.value = mapData
                errorLive.value = false
            } else {
                // Restoring from Firebase: mark the places whose codes were stored as visited
                fetchTrigger.addSource(
                    placeRepository.getVisitedCodes(mapCode.value!!),
                    VisitedPlacesObserver(mapData)
                )
            }
        } catch (x: Exception) {
            // Loading is cleared and the error flag raised, leaving any earlier map data
            // published.
            loadingLive.value = false
            errorLive.value = true
        }
    }

    fun getSelectedPlace(): PlaceSelection? {
        return selectedPlace
    }

    fun getCoins(): MutableLiveData<Long?> {
        return coinsLive
    }

    fun getRewardAmount(): MutableLiveData<Int?> {
        return rewardAmountLive
    }

    fun getPlaceFlag(place: Place): Int? {
        val country: Country? = countryRepository.findCountry(place.country)
        // The United Kingdom variant is requested only when the country is found and flagged as
        // such.
        return place.getCountryFlag(context, country != null && country.isUnitedKingdom)
    }

    fun getPlaces(): List<Place> {
        // Returns an empty list before any map is loaded, so filters and lookups simply find
        // nothing.
        return getMapDataValue()?.data ?: emptyList()
    }

    fun getZoomLevelOffset(): Float {
        return zoomLevelOffset
    }

    fun getHasError(): MutableLiveData<Boolean> {
        return this.errorLive
    }

    fun setMapCodeFromIntent(intent: Intent) {
        // Throws if the code extra is missing; setValue must be called on the main thread.
        this.mapCode.setValue(intent.getStringExtra(LocationColumn.COL_CODE.value)!!)
    }

    // Maps the stored preference to the GoogleMap map type constants
    fun getMapTypeIndex(): Int {
        // An absent or unrecognised type falls back to 1, the same as roadmap.
        val rawType = applicationRepository.getMapType()

        return when (rawType) {
            MapType.ROADMAP.key -> 1
            MapType.SATELLITE.key -> 2
            MapType.HYBRID.key -> 4
            MapType.TERRAIN.key -> 3
            else -> 1
        }
    }

    fun getFetchTrigger(): MediatorLiveData<Unit> {
        return this.fetchTrigger
    }

    fun getDefaultCountry(): Country? {
        return countryRepository.getDefaultCountry()
    }

    fun getMapDataLive(): MutableLiveData<MapData> {
        return this.mapDataLive
    }
}
