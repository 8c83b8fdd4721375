/*
 * Backs the country map screen. It turns repository data on countries, USA states and territories
 * into map cluster items filtered by visited state, answers lookups and formatting for the detail
 * views, and records visit toggles as analytics events before passing them to the repositories
 * together with the sync repository. Results for the UI go out through MutableLiveData fields;
 * navigationIntent carries intents that the observer starts, since the view model never starts
 * them itself. Location comes in through locationCallback once locationClient is set and
 * requestLocationUpdates is called, and the scheduleLocationCheck poll, which onCleared stops,
 * sets locationReady.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.facebook.share.model.ShareLinkContent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Task
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.aprilapps.easyphotopicker.MediaFile
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.FirebaseApi
import talsavik.enoler.es.talsavik.domain.model.Picture
import talsavik.enoler.es.talsavik.domain.model.Visa
import talsavik.enoler.es.talsavik.domain.model.cluster.MapClusterItem
import talsavik.enoler.es.talsavik.domain.model.enums.ContinentCode
import talsavik.enoler.es.talsavik.domain.model.enums.LegalLink
import talsavik.enoler.es.talsavik.domain.model.enums.LocationColumn
import talsavik.enoler.es.talsavik.domain.model.enums.MapType
import talsavik.enoler.es.talsavik.domain.model.enums.PrefKey
import talsavik.enoler.es.talsavik.domain.model.enums.ZoomLevel
import talsavik.enoler.es.talsavik.domain.model.locations.Country
import talsavik.enoler.es.talsavik.domain.model.locations.Place
import talsavik.enoler.es.talsavik.domain.model.locations.Territory
import talsavik.enoler.es.talsavik.domain.model.locations.UsaState
import talsavik.enoler.es.talsavik.domain.repositories.AccountRepository
import talsavik.enoler.es.talsavik.domain.repositories.ApplicationRepository
import talsavik.enoler.es.talsavik.domain.repositories.CountryRepository
import talsavik.enoler.es.talsavik.domain.repositories.CurrencyRepository
import talsavik.enoler.es.talsavik.domain.repositories.LocationRepository
import talsavik.enoler.es.talsavik.domain.repositories.PassportRepository
import talsavik.enoler.es.talsavik.domain.repositories.PictureRepository
import talsavik.enoler.es.talsavik.domain.repositories.ProductRepository
import talsavik.enoler.es.talsavik.domain.repositories.SyncRepository
import talsavik.enoler.es.talsavik.domain.repositories.TerritoryRepository
import talsavik.enoler.es.talsavik.domain.repositories.UsaStateRepository
import talsavik.enoler.es.talsavik.domain.repositories.VisaRepository
import talsavik.enoler.es.talsavik.domain.services.AdService
import talsavik.enoler.es.talsavik.domain.services.MigrationService
import talsavik.enoler.es.talsavik.domain.utils.Analytics
import talsavik.enoler.es.talsavik.domain.utils.CoinsDataSource
import talsavik.enoler.es.talsavik.domain.utils.CommonUtils
import talsavik.enoler.es.talsavik.ui.activities.LocationDetailActivity
import talsavik.enoler.es.talsavik.ui.activities.MainActivity
import talsavik.enoler.es.talsavik.ui.activities.PictureViewActivity
import talsavik.enoler.es.talsavik.ui.activities.SettingsActivity
import talsavik.enoler.es.talsavik.ui.activities.TutorialCountriesActivity

class MapCountriesFragmentViewModel(private val adService: AdService,
                                    private val commonUtils: CommonUtils,
                                    private val context: Context,
                                    firebaseApi: FirebaseApi,
                                    private val accountRepository: AccountRepository,
                                    private val applicationRepository: ApplicationRepository,
                                    private val countryRepository: CountryRepository,
                                    private val currencyRepository: CurrencyRepository,
                                    private val locationRepository: LocationRepository,
                                    private val passportRepository: PassportRepository,
                                    private val pictureRepository: PictureRepository,
                                    private val productRepository: ProductRepository,
                                    private val syncRepository: SyncRepository,
                                    private val territoryRepository: TerritoryRepository,
                                    private val usaStateRepository: UsaStateRepository,
                                    private val visaRepository: VisaRepository,
                                    private val migrationService: MigrationService) : ViewModel()
{
    /**
     * Read by setSelectedLocation. Its type must be one of the three LegalLink descriptions that
     * the get*Items methods give their cluster items.
     */
    var selectedItem: MapClusterItem? = null
    /**
     * Truncated to an Int by updateTargetDistance and compared with the camera position in
     * adjustZoom.
     */
    var mapZoom = 0f
    var requestingLocation = false
    /**
     * Must be set before requestLocationUpdates is called; while it is null, that method returns
     * null and nothing is requested.
     */
    var locationClient: FusedLocationProviderClient? = null
    /**
     * Sent as the "method" analytics parameter on add events only; the remove events leave it out.
     */
    var accessMethod = ""
    /**
     * Cleared by adjustZoom on its first call and never set back to true here.
     */
    var firstRun = true

    /**
     * Starts at the SMALL distance and is offset by the zoom in updateTargetDistance;
     * isInZoomRange compares it with the visible limits.
     */
    private var targetDistance = ZoomLevel.SMALL.distance
    private var locationRequest: LocationRequest = LocationRequest()
    /**
     * Coin balance source that getCoinsLiveData maps into the coins field.
     */
    private val firebaseCoinsSource = CoinsDataSource(firebaseApi.database)
    /**
     * Uses the default locale's grouping, so 1234567 prints as "1,234,567" in an English locale
     * and "1.234.567" in a Spanish one.
     */
    private val decimalFormat = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
    /**
     * Created on the first scheduleLocationCheck call and reused after that, so onCleared can
     * remove every pending check through one handler.
     */
    private var locationCheckHandler: Handler? = null

    /**
     * Receives fixes on the looper passed in requestLocationUpdates and sends the place name and
     * flag to MainActivity.FragmentsCommunication.
     */
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val locations = locationResult.locations

            Log.d("Tracing", "Getting location")
            // An empty batch does nothing, and no location is saved for it.
            if (locations.any()) {
                val currentLocation: Location = locations.first()

                try {
                    // Blocking reverse-geocode that asks for at most one address. An IOException
                    // skips the UI update but still reaches the save below the try.
                    val addresses = Geocoder(context).getFromLocation(currentLocation.latitude, currentLocation.longitude, 1)

                    // With no address, the UI is not updated, but the fix is still saved after the
                    // try.
                    if (!addresses.isEmpty()) {
                        val countryName = addresses[0].countryName ?: ""
                        // Lowercased here and uppercased with the English locale for the lookup,
                        // so "es" is looked up as "ES".
                        val countryCode = (addresses[0].countryCode ?: "").toLowerCase(Locale.getDefault())
                        val cityName = addresses[0].locality ?: ""

                        // Gives "Madrid, Spain" for a full match. A blank city gives ", Spain"
                        // with locationFound false.
                        val locationName = "$cityName, $countryName"
                        val locationFound = cityName.isNotBlank() && countryName.isNotBlank()

                        accountRepository.saveLastLocation(currentLocation)

                        // An unknown country or a missing flag gives 0, which is not a valid
                        // drawable id. The try below turns that failure into a null flag.
                        val language = countryRepository.getCountry(countryCode.toUpperCase(Locale.ENGLISH))?.getFlagResId(context) ?: 0

                        val flagFace: Drawable? = try {
                            ContextCompat.getDrawable(context, language)
                        }
                        catch (e: Exception) {
                            null
                        }

                        Log.d("Tracing", "Setting $cityName as location")
                        MainActivity.FragmentsCommunication.setCurrentLocation(flagFace, locationName, locationFound)
                    }
                }
                catch (e: IOException) {
                    Log.d("Tracing", "Error parsing location")
                    e.printStackTrace()
                }

                // Runs whatever the geocoder returned or threw, so the latest fix is always
                // stored.
                accountRepository.saveLastLocation(currentLocation)
            }
        }
    }

    /**
     * Filled only while the LiveData from getCoinsLiveData is observed. It is also passed to the
     * ad service, and it can still be null then.
     */
    val coins = MutableLiveData<Long>()
    /**
     * Set to -1 when onRewardedAdvertisement fails, and to the reward amount otherwise.
     */
    val rewardAmount = MutableLiveData<Int>()
    /**
     * Only scheduleLocationCheck sets this, and it only ever sets it to true.
     */
    val locationReady = MutableLiveData<Boolean>()
    val tutorialVisible = MutableLiveData<Boolean>()
    val optinsRejected = MutableLiveData<Boolean>()
    /**
     * Set to false here only when acceptOptins fails.
     */
    val acceptingOptins = MutableLiveData<Boolean>()
    val selectedLocation = MutableLiveData<Place>()
    /**
     * The observer starts each intent posted here, so setting a value is the only step these
     * navigation methods take.
     */
    val navigationIntent = MutableLiveData<Intent>()

    companion object {
        // The two legal links that getPendingOptins and getOptins check.
        private val defaultOptins = arrayListOf(LegalLink.TERMS_CONDITIONS, LegalLink.PRIVACY_POLICY)
    }

    /**
     * Accepts in list order. On an exception the loop stops, links already accepted stay accepted,
     * and acceptingOptins goes to false on the main thread. On success acceptingOptins is left
     * unchanged.
     */
    suspend fun acceptOptins(optins: ArrayList<LegalLink>) {
        try {
            for (optin in optins) {
                Log.d("Tracing", "Inserting optin ${optin.description} in MapCountries")
                accountRepository.acceptOptin(optin)
            }
        }
        catch (e: Exception) {
            withContext(Dispatchers.Main) {
                acceptingOptins.value = false
            }
        }
    }

    /**
     * Transformations.map runs only while the returned LiveData has an active observer. The caller
     * must observe it for coins to update, and the Unit it emits carries no data.
     */
    fun getCoinsLiveData(): LiveData<Unit> {
        return Transformations.map(firebaseCoinsSource) { snapshot ->
            Log.d("Tracing", "Getting coins")
            coins.value = accountRepository.getCoinsFromSnapshot(snapshot)
        }
    }

    fun isLoggedIn(): Boolean {
        return accountRepository.isLoggedIn()
    }

    /**
     * Keeps the order of defaultOptins and returns an empty list when both links are accepted.
     */
    fun getPendingOptins(): ArrayList<LegalLink> {
        val pendingOptins = arrayListOf<LegalLink>()

        for (optin in defaultOptins) {
            if (!accountRepository.isOptinAccepted(optin)) {
                pendingOptins.add(optin)
            }
        }

        return pendingOptins
    }

    suspend fun getOptins() {
        // Switches to Main because LiveData.value may only be assigned on the main thread; the
        // repository check runs there too.
        withContext(Dispatchers.Main) {
            val result = accountRepository.checkOptinsRejected(defaultOptins)

            Log.d("Tracing", "Getting not accepted optins: $result in MapCountries")

            optinsRejected.value = result
        }
    }

    fun isPremium(): Boolean {
        return applicationRepository.isPremium()
    }

    fun hasPictures(): Boolean {
        // True when the cached picture exists or the pictures directory exists, even if that
        // directory is empty.
        return (hasCachedPictures() || File(pictureRepository.picturesDirectory).exists())
    }

    fun hasCachedPictures(): Boolean {
        // The cache directory comes from the PictureRepository companion, and the file name from
        // this instance.
        val path = PictureRepository.cacheDirectory + "/" + pictureRepository.pictureFileName
        val file = File(path)

        return file.exists()
    }

    fun getCurrentCountry(): Country? {
        return countryRepository.getCurrentCountry()
    }

    fun hasProduct(): Boolean {
        return productRepository.hasProduct()
    }

    fun getCoinCount(): Int {
        return applicationRepository.coinCount
    }

    fun isSharingEnabled(): Boolean {
        return applicationRepository.isSharingEnabled()
    }

    fun openSettings() {
        val settingsIntent = Intent(context, SettingsActivity::class.java)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. The other
        // intents built here do not set it.
        settingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        navigationIntent.value = settingsIntent
    }

    fun isAdsDisabled(): Boolean {
        return applicationRepository.isAdsDisabled()
    }

    fun setAdsDisabled(value: Boolean) {
        applicationRepository.setAdsDisabled(value)
    }

    /**
     * Searches countries, then USA states, then territories, and the first match wins. A name that
     * matches a country never returns a state or territory.
     */
    fun findLocation(name: String): Place? {
        var location = countryRepository.findCountry(name)

        if (location == null) {
            location = usaStateRepository.findUsaState(name)
        }

        return location ?: territoryRepository.findTerritory(name)
    }

    /**
     * Links to the app's Play Store page. The quote replaces the literal "PAIS" in the string
     * resource with the place name and throws if the name is null.
     */
    fun createShareContent(location: Place): ShareLinkContent {
        return ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=talsavik.enoler.es.talsavik"))
                .setQuote(context.getString(R.string.compartir_frase).replace("PAIS", location.name!!))
                .build()
    }

    /**
     * Throws when the country has no currency.
     */
    fun getCurrencySymbol(country: Country): String {
        return k.a.a.a.a.a(currencyRepository.getSymbol(country.currency!!))
    }

    fun getMarkerSize(): Float {
        // The marker size is 6 dp converted to pixels for the current screen.
        return commonUtils.dpToPx(6)
    }

    fun isNotVisitedFilterOn(): Boolean {
        // Defaults to true, so both filters are on before the user changes them.
        return applicationRepository.getBoolean(getNotVisitedPrefKey(), true)
    }

    fun setNotVisitedFilter(value: Boolean) {
        applicationRepository.setBoolean(getNotVisitedPrefKey(), value)
    }

    fun getNotVisitedPrefKey(): String {
        // The "_countries" suffix gives this screen its own preference key, distinct from the base
        // PrefKey value.
        return PrefKey.PREF_SHOW_NOT_VISITED.key + "_countries"
    }

    fun isVisitedFilterOn(): Boolean {
        return applicationRepository.getBoolean(getVisitedPrefKey(), true)
    }

    fun setVisitedFilter(value: Boolean) {
        applicationRepository.setBoolean(getVisitedPrefKey(), value)
    }

    fun getVisitedPrefKey(): String {
        return PrefKey.PREF_SHOW_VISITED.key + "_countries"
    }

    /**
     * Reads the visa list for the current country's passport code and returns the first entry
     * whose code equals the passport code of the given code. It throws when there is no current
     * country or the code is null, and it returns null when there is no list or no match.
     */
    fun findOptinByCode(code: String?): Visa? {
        val selected = getCurrentCountry()
        val planes = visaRepository.getVisas(passportRepository.getPassportCode(selected?.code!!)) ?: return null
        return planes.firstOrNull { it.code == passportRepository.getPassportCode(code!!) }
    }

    fun updateTargetDistance() {
        // The fraction is dropped: a mapZoom of 5.7 adds 5 to the SMALL distance.
        this.targetDistance = this.mapZoom.toInt() + ZoomLevel.SMALL.distance
    }

    fun isInZoomRange(visibleMapLimit: Float, visibleMapUnlimit: Float): Boolean {
        // An inclusive range check in either order of the limits. With a target of 10 and limits
        // (12, 8), the second clause is true.
        return (targetDistance.toFloat() >= visibleMapLimit && targetDistance.toFloat() <= visibleMapUnlimit) ||
                (targetDistance.toFloat() >= visibleMapUnlimit && targetDistance.toFloat() <= visibleMapLimit)
    }

    fun adjustZoom(cameraPosition: Float) {
        // A different camera position raises mapZoom by one step, not to the new value. Starting
        // at 3 with a camera at 7, mapZoom becomes 4.
        if (cameraPosition != this.mapZoom) {
            this.mapZoom++
        }

        this.firstRun = false
    }

    /**
     * A visited state is kept when the visited filter is on, and an unvisited one when the
     * not-visited filter is on. With both off the list is empty. The visited flag is read again by
     * code, and requireNotNull throws if that lookup fails.
     */
    fun getUsaStateItems(isVisitedFilterOn: Boolean, isNotVisitedFilterOn: Boolean): List<MapClusterItem> {
        return usaStateRepository.getAllUsaStates()
                .filter { (it.isVisited && isVisitedFilterOn) || (!it.isVisited && isNotVisitedFilterOn) }
                .map { MapClusterItem(it, requireNotNull(usaStateRepository.getUsaState(it.code!!)).isVisited, LegalLink.USA_STATE.description) }
    }

    /**
     * Same filtering as for states. The repository lookup or its isVisited is null-checked with
     * requireNotNull, which throws on a miss.
     */
    fun getTerritoryItems(isVisitedFilterOn: Boolean, isNotVisitedFilterOn: Boolean): List<MapClusterItem> {
        return territoryRepository.getAllTerritories()
                .filter { (it.isVisited && isVisitedFilterOn) || (!it.isVisited && isNotVisitedFilterOn) }
                .map { MapClusterItem(it, requireNotNull(territoryRepository.getTerritory(it.code!!)?.isVisited), LegalLink.TERRITORY.description) }
    }

    /**
     * Same filtering, but the visited flag comes from countryRepository.isVisited by code.
     */
    fun getCountryItems(isVisitedFilterOn: Boolean, isNotVisitedFilterOn: Boolean): List<MapClusterItem> {
        return countryRepository.getAllCountries()
                .filter { (it.isVisited && isVisitedFilterOn) || (!it.isVisited && isNotVisitedFilterOn) }
                .map { MapClusterItem(it, isCountryVisited(it), LegalLink.COUNTRY.description) }
    }

    fun getMapType(): Int {
        // An unknown or missing map type key falls back to the normal road map.
        return when (applicationRepository.mapTypeKey) {
            MapType.ROADMAP.key -> GoogleMap.MAP_TYPE_NORMAL
            MapType.SATELLITE.key -> GoogleMap.MAP_TYPE_SATELLITE
            MapType.HYBRID.key -> GoogleMap.MAP_TYPE_HYBRID
            MapType.TERRAIN.key -> GoogleMap.MAP_TYPE_TERRAIN
            else -> GoogleMap.MAP_TYPE_NORMAL
        }
    }

    /**
     * Logs the analytics event before the repository change, so the event is sent even if the
     * change then fails.
     */
    suspend fun toggleTerritory(territory: Territory, shouldAdd: Boolean) {
        val b = Bundle()

        if (shouldAdd) {
            b.putString("name", territory.code)
            b.putString("method", accessMethod)

            Analytics.logEvent(context, "country_territory_add", b)

            territoryRepository.addTerritory(territory, syncRepository)
        }
        else {
            b.putString("name", territory.code)

            Analytics.logEvent(context, "country_territory_remove", b)

            territoryRepository.removeTerritory(territory, syncRepository)
        }
    }

    fun isCountryVisited(country: Country): Boolean {
        return countryRepository.isVisited(country.code!!)
    }

    /**
     * Null when the territory's code is not in the repository.
     */
    fun isTerritoryVisited(territory: Territory): Boolean? {
        return territoryRepository.getTerritory(territory.code!!)?.isVisited
    }

    fun isUsaStateVisited(usaState: UsaState): Boolean? {
        return usaStateRepository.getUsaState(usaState.code!!)?.isVisited
    }

    /**
     * Lint is suppressed, so the caller must make sure location permission is granted.
     * Looper.myLooper()!! throws on a thread without a looper, and callbacks arrive on the calling
     * thread.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(): Task<Void>? {
        return locationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper()!!)
    }

    fun getUsaStateDescription(usaState: UsaState): String {
        // Gives "City (1,234,567)" with locale grouping for the population.
        return usaState.biggestCity + " (" + decimalFormat.format(usaState.biggestCityPopulation) + ")"
    }

    fun getTerritoryDescription(territory: Territory): String {
        // The country name passed on is null when the territory's country is not found.
        val country = countryRepository.getCountry(territory.country)
        return territory.getDescription(context, country?.name)
    }

    fun getTerritoryFlag(territory: Territory): Int? {
        val country = countryRepository.getCountry(territory.country)
        // A missing country counts as not the United Kingdom.
        val isUnitedKingdom = country != null && country.isUnitedKingdom
        return territory.getCountryFlag(context, isUnitedKingdom)
    }

    /**
     * Mirrors toggleTerritory, with the USA event names and the state repository.
     */
    suspend fun toggleUsaState(usaState: UsaState, isAdded: Boolean) {
        val b = Bundle()

        if (isAdded) {
            b.putString("name", usaState.code)
            b.putString("method", accessMethod)

            Analytics.logEvent(context, "country_usa_add", b)

            usaStateRepository.addUsaState(usaState, syncRepository)
        }
        else {
            b.putString("name", usaState.code)

            Analytics.logEvent(context, "country_usa_remove", b)

            usaStateRepository.removeUsaState(usaState, syncRepository)
        }
    }

    fun formatPopulation(location: Place): String {
        // In an English locale, 47000000 formats as "47,000,000".
        return decimalFormat.format(location.population?.toLong())
    }

    fun formatArea(location: Place): String {
        return "${decimalFormat.format(location.area)} km²"
    }

    fun setUpdatesEnabled(isEnabled: Boolean) {
        applicationRepository.setUpdatesEnabled(isEnabled)
    }

    fun setSharingDisabled(enabled: Boolean) {
        // The parameter is inverted: true turns sharing off. The event logs the stored value read
        // back, so passing true logs "enabled" as false.
        applicationRepository.setSharingEnabled(!enabled)

        val bundle = Bundle()
        bundle.putBoolean("enabled", applicationRepository.isSharingEnabled())

        Analytics.logEvent(context, "country_disable_sharing_country", bundle)
    }

    fun scheduleLocationCheck(delay: Long) {
        // Handler() binds to the calling thread's looper. The posted check sets LiveData.value
        // directly, so it must run on the main thread.
        val handler = locationCheckHandler ?: Handler().also { locationCheckHandler = it }
        handler.postDelayed({
            val locationAccuraccyOk = commonUtils.isAccuracyWithin(50)
            val isUserPremium = hasProduct()

            // Both checks are needed. Accuracy within 50 with the product owned sets locationReady
            // and ends polling.
            if (locationAccuraccyOk && isUserPremium) {
                this.locationReady.value = true
            }
            else {
                // With the product owned but accuracy not yet good enough, it checks again every
                // 15000 ms until accuracy is good enough or onCleared runs. Without the product,
                // polling stops and locationReady is never set.
                if (isUserPremium) {
                    scheduleLocationCheck(15000)
                }
            }
        }, delay)
    }

    fun showTutorialIfNeeded() {
        if (!applicationRepository.isTutorialShown()) {
            Log.d("Tracing", "Showing tutorial")
            // Marked as shown before the flag is raised, so the tutorial appears at most once,
            // even if the user leaves it unfinished.
            applicationRepository.setTutorialShown(true)
            this.tutorialVisible.value = true
        }
    }

    fun createTutorialIntent(): Intent {
        return Intent(context, TutorialCountriesActivity::class.java)
    }

    suspend fun getPicturesForLocation(location: Place): List<Picture> {
        // Throws when the place has no code.
        return pictureRepository.getPictures(location.code!!)
    }

    suspend fun getRemotePictures(location: Place): List<Picture> {
        // A null remote result becomes an empty list, so callers never receive null.
        return locationRepository.fetchRemotePictures(location.code!!) ?: emptyList()
    }

    /**
     * Checked always adds and logs. Unchecked removes the country only when isUsa is false.
     */
    suspend fun onClickVisitedCountry(it: Country, checked: Boolean, isUsa: Boolean) {
        val b = Bundle()

        when (checked) {
            true -> {
                b.putString("name", it.code)
                b.putString("method", accessMethod)

                Analytics.logEvent(context, "country_add", b)

                countryRepository.addCountry(it, false, syncRepository)
            }
            false -> {
                if (!isUsa) {
                    b.putString("name", it.code)

                    Analytics.logEvent(context, "country_remove", b)

                    countryRepository.removeCountry(it, syncRepository)
                }
            }
        }

        // Runs whatever isUsa is, so unchecking the USA with isUsa true keeps the country but
        // clears every state.
        if (it.code == ContinentCode.USA.code && !checked) {
            resetUsaStates()
        }
    }

    /**
     * If showing the ad throws, rewardAmount becomes -1 and the method returns early. Otherwise it
     * gets the item's amount, or -1 if reading the amount fails.
     */
    suspend fun onRewardedAdvertisement(rewardItem: com.google.android.gms.ads.g0.a) {
        try {
            adService.showRewardedAd(rewardItem, "map_detail", coins.value)
        }
        catch (e: Exception) {
            this.rewardAmount.value = -1
            return
        }

        try {
            this.rewardAmount.value = rewardItem.amount
        }
        catch (e: Exception) {
            this.rewardAmount.value = -1
        }
    }

    internal suspend fun resetUsaStates() {
        // Removes each state one at a time through the repository, passing the sync repository
        // each time.
        val usaStates = usaStateRepository.getAllUsaStates()

        for (state in usaStates) {
            usaStateRepository.removeUsaState(state, syncRepository)
        }
    }

    fun setSelectedLocation() {
        // A missing selection has no type and ends in the exception below
        val type = this.selectedItem?.type

        val location = when (type) {
            LegalLink.COUNTRY.description -> countryRepository.getCountry(this.selectedItem?.code!!)
            LegalLink.TERRITORY.description -> territoryRepository.getTerritory(this.selectedItem?.code!!)
            LegalLink.USA_STATE.description -> usaStateRepository.getUsaState(this.selectedItem?.code!!)
            else -> throw Exception("Not allowed clusterItem type")
        }

        // A failed repository lookup leaves selectedLocation unchanged rather than posting null.
        location?.let { this.selectedLocation.value = it }
    }

    fun openLocationDetail(location: Place) {
        val intent = Intent(context, LocationDetailActivity::class.java)
        // The place code travels under the LocationColumn.COL_CODE key.
        intent.putExtra(LocationColumn.COL_CODE.value, location.code)
        this.navigationIntent.value = intent
    }

    fun openLocationDetailWithPicture(location: Place, url: String) {
        val intent = Intent(context, LocationDetailActivity::class.java)
        intent.putExtra(LocationColumn.COL_CODE.value, location.code)
        // The extra "pictureClicked" carries the picture URL.
        intent.putExtra("pictureClicked", url)
        this.navigationIntent.value = intent
    }

    fun createPictureViewIntent(pictures: Array<MediaFile>, clickedLocationCode: String): Intent {
        val intent = Intent(context, PictureViewActivity::class.java)

        // Only the first file is used, so an empty array throws here.
        intent.putExtra("url", pictures[0].a().path)
        intent.putExtra(LocationColumn.COL_CODE.value, clickedLocationCode)
        intent.putExtra("isUploading", true)

        return intent
    }

    fun runMigration() {
        migrationService.migrate()
    }

    override fun onCleared() {
        // Removes pending checks so the posted runnable does not touch the view model after it is
        // cleared. This also ends the 15-second re-check loop.
        locationCheckHandler?.removeCallbacksAndMessages(null)
        super.onCleared()
    }
}
