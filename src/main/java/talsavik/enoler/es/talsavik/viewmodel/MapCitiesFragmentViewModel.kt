/*
 * Backs a map screen where the user picks a city by tapping the map or by typing a name, and
 * exposes city, country, coin, reward and settings data through repositories. A tap or a search
 * builds a FetchAddressIntentService intent and publishes it in addressIntent. The intent carries
 * a fresh AddressResultReceiver, so the service's result comes back into trackCitySearch. That
 * method rebuilds selectedCity from the result Bundle, logs analytics and sets the LiveData flags
 * the screen observes. searchClosestCities then reads selectedCity, so it is only meaningful after
 * a result has arrived.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToLong
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.FirebaseApi
import talsavik.enoler.es.talsavik.domain.model.entities.City
import talsavik.enoler.es.talsavik.domain.model.entities.Country
import talsavik.enoler.es.talsavik.domain.model.entities.Location
import talsavik.enoler.es.talsavik.domain.model.enums.LocationColumn
import talsavik.enoler.es.talsavik.domain.model.enums.MapType
import talsavik.enoler.es.talsavik.domain.model.enums.SearchExtra
import talsavik.enoler.es.talsavik.domain.model.map.MapItem
import talsavik.enoler.es.talsavik.domain.repositories.AccountRepository
import talsavik.enoler.es.talsavik.domain.repositories.ApplicationRepository
import talsavik.enoler.es.talsavik.domain.repositories.CityRepository
import talsavik.enoler.es.talsavik.domain.repositories.CountryRepository
import talsavik.enoler.es.talsavik.domain.repositories.ProductRepository
import talsavik.enoler.es.talsavik.domain.services.AdService
import talsavik.enoler.es.talsavik.domain.services.FetchAddressIntentService
import talsavik.enoler.es.talsavik.domain.utils.AddressResultReceiver
import talsavik.enoler.es.talsavik.domain.utils.Analytics
import talsavik.enoler.es.talsavik.domain.utils.CoinsDataSource
import talsavik.enoler.es.talsavik.domain.utils.CommonUtils
import talsavik.enoler.es.talsavik.ui.activities.TutorialCitiesActivity

class MapCitiesFragmentViewModel(
    private val adService: AdService,
    private val common: CommonUtils,
    private val context: Context,
    firebaseApi: FirebaseApi,
    private val accountRepository: AccountRepository,
    private val applicationRepository: ApplicationRepository,
    private val cityRepository: CityRepository,
    private val countryRepository: CountryRepository,
    private val productRepository: ProductRepository
) : ViewModel() {
    /**
     * Filled by the mapping in observeCoins and passed to saveReward in onRewardedAdvertisement;
     * it stays null until observeCoins' LiveData has been observed and emitted.
     */
    val timestamp = MutableLiveData<Long>()
    /**
     * Holds the reward amount after a successful save, or -1 when saving or reading the amount
     * fails.
     */
    val rewardAmount = MutableLiveData<Int>()
    val closestCities = MutableLiveData<List<Location>>()
    /**
     * Holds the service intent built by a tap or search; nothing in this class starts the service
     * itself.
     */
    val addressIntent = MutableLiveData<Intent>()
    val cityNameValid = MutableLiveData<Boolean>()
    val searchBlocked = MutableLiveData<Boolean>()
    val locationFound = MutableLiveData<Boolean>()
    val searchResultFound = MutableLiveData<Boolean>()
    val coinsShown = MutableLiveData<Boolean>()

    private val coinsDataSource = CoinsDataSource(firebaseApi.coinsReference())
    private var locationHandler: Handler? = null
    /**
     * Replaced on every tap or search and read by the fetch methods, so it must be assigned before
     * either fetch runs or lateinit access throws.
     */
    private lateinit var resultReceiver: AddressResultReceiver

    /**
     * Set to "click_map" or "search" by the entry points and sent as the "method" analytics
     * parameter.
     */
    var method = ""
    private var searchQuery = ""

    var selectedCity: City? = null
        private set
    var mapItem: MapItem? = null

    /**
     * A resultCode of 0 counts as found. A tap always logs an event, even when searching is
     * blocked. A typed search logs "city_search_not_found" and clears searchResultFound only while
     * searching is allowed.
     */
    private fun trackCitySearch(resultCode: Int, resultData: Bundle?) {
        val type = resultData?.getString(SearchExtra.SEARCH_TYPE.value)
        setSelectedCityFromBundle(resultData)

        val params = Bundle()
        params.putString("method", method)
        params.putString("lat_long", "${selectedCity?.latitude}-${selectedCity?.longitude}")

        if (type == SearchExtra.TYPE_CLICK.value) {
            params.putString("search_term", selectedCity?.name)

            if (isSearchAllowed()) {
                // False when the resolved name equals the error_ciudad string, which marks a
                // location without a real city name.
                cityNameValid.value = selectedCity?.name != context.getString(R.string.error_ciudad)
            } else {
                searchBlocked.value = true
            }

            if (resultCode == 0)
                Analytics.logEvent(context, "city_search", params)
            else
                Analytics.logEvent(context, "city_search_not_found", params)

        } else if (type == SearchExtra.TYPE_SEARCH.value) {
            params.putString("search_term", searchQuery)

            if (resultCode == 0) {
                searchResultFound.value = true
                Analytics.logEvent(context, "city_search", params)
            } else {
                if (isSearchAllowed()) {
                    searchResultFound.value = false
                    Analytics.logEvent(context, "city_search_not_found", params)
                } else {
                    searchBlocked.value = true
                }
            }
        }
    }

    /**
     * A null Bundle yields a City with null names and 0.0 coordinates; Bundle.getDouble also
     * returns 0.0 for a missing key.
     */
    private fun setSelectedCityFromBundle(resultData: Bundle?) {
        val state = resultData?.getString(LocationColumn.COL_STATE.value)
        val city = resultData?.getString(LocationColumn.COL_GIVEN_NAME.value)
        val subState = resultData?.getString(LocationColumn.COL_SUB_STATE.value)
        val locale = resultData?.getString(LocationColumn.COL_LOCALE.value)
        val newCity = City(givenName = city, subState = subState, state = state, country = locale)
        newCity.name = resultData?.getString(LocationColumn.COL_NOMBRE.value)
        // Overwrites the locale passed to the constructor as country, so COL_LOCALE is kept only
        // when the constructor uses it elsewhere.
        newCity.country = resultData?.getString(LocationColumn.COL_COUNTRY.value)
        newCity.latitude = resultData?.getDouble(LocationColumn.COL_LATITUD.value) ?: 0.0
        newCity.longitude = resultData?.getDouble(LocationColumn.COL_LONGITUD.value) ?: 0.0
        selectedCity = newCity
    }

    private fun fetchAddressFromLatLng(latLng: LatLng) {
        // Round coordinates to 7 decimal places
        var rlat = (latLng.latitude * 10000000).roundToLong().toDouble() / 10000000
        var rlong = (latLng.longitude * 10000000).roundToLong().toDouble() / 10000000
        val intent = Intent(context, FetchAddressIntentService::class.java)
        intent.putExtra(SearchExtra.RECEIVER.value, resultReceiver)
        intent.putExtra(SearchExtra.LOCATION_LATITUDE.value, rlat)
        intent.putExtra(SearchExtra.LOCATION_LONGITUDE.value, rlong)
        intent.putExtra(SearchExtra.SEARCH_TYPE.value, SearchExtra.TYPE_CLICK.value)
        addressIntent.value = intent
    }

    private fun fetchAddressFromSearch(q: String) {
        val intent = Intent(context, FetchAddressIntentService::class.java)
        intent.putExtra(SearchExtra.RECEIVER.value, resultReceiver)
        intent.putExtra(SearchExtra.SEARCH_TYPE.value, SearchExtra.TYPE_SEARCH.value)
        intent.putExtra(SearchExtra.SEARCH.value, q)
        addressIntent.value = intent
    }

    fun coinsCount(): Int {
        return applicationRepository.coinsCount()
    }

    fun tutorialIntent(): Intent {
        return Intent(context, TutorialCitiesActivity::class.java)
    }

    fun visitedCities(): List<City> {
        return cityRepository.visitedCities()
    }

    fun wishlistCities(): List<City> {
        return cityRepository.wishlistCities()
    }

    /**
     * Returns null for a city without an id, meaning it was never stored; otherwise it returns
     * Unit, even when the increment threw and only the stack trace was printed.
     */
    suspend fun incrementSearched(city: City): Unit? {
        if (city.id == null) return null
        return try {
            cityRepository.incrementSearched(city)
        } catch (e: Exception) {
            e.printStackTrace()
            Unit
        }
    }

    suspend fun updateCity(city: City) {
        cityRepository.updateCity(city)
    }

    fun hasProducts(): Boolean {
        return productRepository.hasProducts()
    }

    fun isSearchAllowed(): Boolean {
        return applicationRepository.isSearchAllowed()
    }

    fun isLoggedIn(): Boolean {
        return accountRepository.isLoggedIn()
    }

    fun hasNotifications(): Boolean {
        return applicationRepository.hasNotifications()
    }
    
    fun onMapClicked(latLng: LatLng) {
        method = "click_map"
        // Handler() binds to the calling thread's looper, so the receiver's callback and its
        // LiveData writes run on that thread.
        resultReceiver = AddressResultReceiver(Handler()) { resultCode, resultData -> trackCitySearch(resultCode, resultData) }
        fetchAddressFromLatLng(latLng)
    }

    /**
     * If saveReward throws, the amount is never read; rewardAmount gets -1 and the method returns
     * early.
     */
    suspend fun onRewardedAdvertisement(it: com.google.android.gms.ads.g0.a) {
        try {
            adService.saveReward(it, "map_cities", timestamp.value)
        } catch (e: Exception) { rewardAmount.value = -1; return }

        try {
            rewardAmount.value = it.amount
        } catch (e: Exception) {
            rewardAmount.value = -1
        }
    }

    /**
     * Throws IllegalArgumentException through requireNotNull when no city has been selected; the
     * catch then publishes an empty list. Both outcomes are posted on the main dispatcher.
     */
    suspend fun searchClosestCities() {
        try {
            val searchType = common.searchType(context.resources)
            val list = cityRepository.closestCities(requireNotNull(selectedCity), searchType)
            withContext(Dispatchers.Main) { closestCities.value = list }
        } catch (e: Exception) { withContext(Dispatchers.Main) { closestCities.value = listOf() } }
    }

    fun setAdsEnabled(enabled: Boolean) {
        applicationRepository.setAdsEnabled(enabled)
    }

    fun searchByName(searchQuery: String) {
        method = "search"
        this.searchQuery = searchQuery
        // Same ordering as onMapClicked: the receiver must exist before fetchAddressFromSearch
        // puts it into the intent.
        resultReceiver = AddressResultReceiver(Handler()) { resultCode, resultData -> trackCitySearch(resultCode, resultData) }
        fetchAddressFromSearch(searchQuery)
    }

    suspend fun updateCityFlags(city:City, visited:Boolean, favourite:Boolean, wouldLike:Boolean) {
        cityRepository.updateCityFlags(city, visited, favourite, wouldLike)
    }

    suspend fun insertCity(city: City) {
        cityRepository.insertCity(city)
    }

    fun checkLocationLater(delay:Long) {
        // This runs on the first calling thread's looper. It retries every 15 s while products exist and
        // the threshold is unmet, and stops for good once no products remain.
        val handler = locationHandler ?: Handler().also { locationHandler = it }
        handler.postDelayed({
            // When the threshold is met but no products exist, nothing is posted and locationFound
            // is left unchanged.
            val phoneMinOk = common.meetsThreshold(50)
            val hasProduct = this.hasProducts()
            if (phoneMinOk && hasProduct)
                this.locationFound.value = true
            else {
                if (hasProduct)
                    checkLocationLater(15000L)  // we only loop if we have products
            }
        }, delay)
    }

    override fun onCleared() {
        // Cancels queued checks so that no callback runs against this ViewModel after it has been
        // cleared.
        locationHandler?.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    /**
     * The shown flag is stored in applicationRepository, so coinsShown fires at most once while
     * that flag stays set.
     */
    fun showCoinsIfNeeded() {
        if (!applicationRepository.isCoinsShown()) {
            applicationRepository.setCoinsShown(true)
            coinsShown.value = true
        }
    }

    /**
     * Transformations.map runs its lambda only while the returned LiveData has an active observer.
     * The emitted value is Unit; the real output is the side effect on timestamp.
     */
    fun observeCoins(): LiveData<Unit> {
        return Transformations.map(coinsDataSource) {
            timestamp.value = accountRepository.getCoins(it)
        }
    }
    
    /**
     * When findCity returns null, the !! on the null isEmpty result throws, and the catch builds a
     * City from the map item's name, flags and position. A found city with an empty name is
     * renamed to error_ciudad.
     */
    fun cityFromMapItem(item: MapItem): City {
        return try {
            val city = cityRepository.findCity(item.position.latitude, item.position.longitude)
            if (city?.name?.isEmpty()!!) {
                city!!.name = context.getString(R.string.error_ciudad)
            }
            city ?: City()
        } catch (ex: Exception) {
            City().apply {
                name = item.name
                givenName = item.name
                visited = false
                favourite = item.isFavourite
                wouldLike = item.isWouldLike
                latitude = item.position.latitude
                longitude = item.position.longitude
            }
        }
    }

    fun findCity(city: City): City? {
        return cityRepository.findCity(city.latitude, city.longitude)
    }

    fun flagResId(city: City): Int {
        // Returns 0 when the country is unknown or has no flag resource.
        return countryRepository.getCountry(city.country)?.getFlagResId(context) ?: 0
    }

    fun allCities(): List<City> {
        return cityRepository.allCities()
    }
    
    /**
     * Any stored key that is not one of the four MapType keys falls back to MAP_TYPE_NORMAL.
     */
    fun mapTypeId(): Int {
        return when (applicationRepository.mapType()) {
            MapType.ROADMAP.key -> GoogleMap.MAP_TYPE_NORMAL
            MapType.SATELLITE.key -> GoogleMap.MAP_TYPE_SATELLITE
            MapType.TERRAIN.key -> GoogleMap.MAP_TYPE_TERRAIN
            MapType.HYBRID.key -> GoogleMap.MAP_TYPE_HYBRID
            else -> GoogleMap.MAP_TYPE_NORMAL
        }
    }

    fun defaultCountry(): Country? {
        return countryRepository.defaultCountry()
    }

    /**
     * The first true flag wins, so visited=true with favourite=true gives "visited". All false
     * gives an empty string.
     */
    fun analyticsKey(visited: Boolean, favourite: Boolean, wouldLike: Boolean): String {
        return when {
            visited -> "visited"
            favourite -> "favourite"
            wouldLike -> "would_like"
            else -> ""
        }
    }
}
