/*
 * Drives a place detail screen around one selected Location held in LiveData. selectLocation
 * resolves a code by trying countries, then territories, then US states, and the flag, picture and
 * remote image lookups read that selection's code. Marking a place visited or not visited goes to
 * the matching repository together with syncRepository, and logs an analytics event named for the
 * place type. getFirstImageUrl and refreshPictures need a selection first, since they unwrap its
 * code with !!.
 */
package app.viewmodel

import analytics.AnalyticsLogger
import app.sync.AppPreferences
import app.sync.CountryRepository
import app.sync.PictureStore
import app.sync.PlatformInfo
import app.sync.ReferenceDataSync
import app.sync.SyncRepository
import app.sync.TerritoryRepository
import app.sync.UsaStateRepository
import app.base.BaseViewModel
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.resources.ImageResource
import flags.CountryFlag
import kotlinx.coroutines.runBlocking
import talsavik.enoler.es.talsavik.shared.domain.models.Picture
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState

class PlaceDetailViewModel(
    private val googleAnalytics: AnalyticsLogger,
    private val applicationRepository: AppPreferences,
    private val countryRepository: CountryRepository,
    private val locationRepository: ReferenceDataSync,
    private val pictureRepository: PictureStore,
    private val platformRepository: PlatformInfo,
    private val syncRepository: SyncRepository,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository
) : BaseViewModel() {

    val selectedLocation: MutableLiveData<Location?> = MutableLiveData(null)
    /**
     * Typed as a star list; pictures exposes this same LiveData object cast to a list of Picture.
     */
    val locationPictures: MutableLiveData<ArrayList<*>?> = MutableLiveData(null)

    /**
     * Evaluated once when the view model is built, so later changes in the store are not seen.
     */
    val supportsPictures = pictureRepository.hasTaggedFile()

    /**
     * Holds whether the place was visited when the screen bound it; only setInitiallyVisited
     * writes it and only isInitiallyVisited reads it.
     */
    var isTracking = false

    fun getLocationDetails(): ImageResource? {
        val current = selectedLocation.value

        // Countries are looked up by code and territories by the whole object; a UsaState or an
        // empty selection yields null, so only countries and territories get a flag.
        val value: ImageResource? = when (current) {
            is Country -> {
                countryRepository.getCountryFlag(selectedLocation.value?.code)
            }

            is Territory -> {
                territoryRepository.getFlagByCode(selectedLocation.value as Territory)
            }

            else -> null
        }

        return value
    }

    fun isVisited(location: Location): Boolean {
        return when (location) {
            is Country -> {
                countryRepository.isCountryVisited(location.code!!)
            }

            is Territory -> {
                // Territories and states are reloaded by code and their stored isVisited is used,
                // not the flag on the passed object; an unknown code throws at the second !!.
                territoryRepository.findTerritoryByCode(location.code!!)!!.isVisited
            }

            is UsaState -> {
                usaStateRepository.getStateByCode(location.code!!)!!.isVisited
            }

            else -> false
        }
    }

    fun addLocation(location: Location) {
        // Location types other than these three fall through: nothing changes and no event is
        // logged.
        when (location) {
            is Country -> {
                countryRepository.visitCountry(location, syncRepository)
                trackEvent("detail_country_add", location.code)
            }

            is Territory -> {
                territoryRepository.markVisited(location, syncRepository)
                trackEvent("detail_territory_add", location.code)
            }

            is UsaState -> {
                usaStateRepository.setStateVisited(location, syncRepository)
                trackEvent("detail_usa_state_add", location.code)
            }
        }
    }

    fun removeLocation(location: Location) {
        when (location) {
            is Country -> {
                countryRepository.unvisitCountry(location, syncRepository)
                trackEvent("detail_country_remove", location.code)
            }

            is Territory -> {
                territoryRepository.unmarkTerritoryVisited(location, syncRepository)
                trackEvent("detail_territory_remove", location.code)
            }

            is UsaState -> {
                usaStateRepository.setStateUnvisited(location, syncRepository)
                trackEvent("detail_usa_state_remove", location.code)
            }
        }
    }

    /**
     * runBlocking holds the calling thread until the remote list returns. The list is searched for
     * the selected code, then its images are shuffled and one is taken, so repeated calls can give
     * different URLs. The result is null when nothing matches or the image list is null or empty.
     */
    fun getFirstImageUrl(): String? = runBlocking {
        val code = selectedLocation.value?.code!!
        locationRepository.loadRemoteList(arrayListOf(code))?.firstOrNull { it.code == code }?.images
            ?.let { it.shuffled() }?.take(1)?.firstOrNull()
    }

    fun getPlaceScreenName(): String? {
        return when (selectedLocation.value) {
            is Country -> "place_detail_country"
            is Territory -> "place_detail_territory"
            is UsaState -> "place_detail_usa_state"
            else -> null
        }
    }

    fun searchPlaces(name: String): ImageResource? {
        return platformRepository.getImage(name)
    }

    /**
     * Returns null when code is null or matches nothing, and Unit otherwise. The first repository
     * to find the code wins, so a code known both as a country and a territory selects the
     * country. When nothing is found, the earlier selection stays.
     */
    fun selectLocation(code: String?): Unit? = code?.let {
        val location = countryRepository.findCountryByCode(it)
            ?: territoryRepository.findTerritoryByCode(it)
            ?: usaStateRepository.getStateByCode(it)

        location?.let { selectedLocation.value = it }
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        applicationRepository.setSyncEnabled(enabled)
    }

    fun hasPermissions(permissions: Map<String, Boolean>): Boolean {
        return applicationRepository.allPermissionsGranted(permissions)
    }

    /**
     * Compares codes only: with no saved country and a country whose code is null, null == null
     * gives true.
     */
    fun isSelectedCountry(country: Country): Boolean {
        return countryRepository.getSavedCountry()?.code == country.code
    }

    fun refreshPictures() {
        // The loaded pictures are copied into a new ArrayList before being posted.
        val code = selectedLocation.value?.code!!
        val tpPictures = ArrayList(pictureRepository.loadPictures(code, syncRepository))
        locationPictures.value = tpPictures
    }

    /**
     * A null code skips logging; otherwise the event carries the code under the key name.
     */
    private fun trackEvent(event: String, code: String?) {
        code?.let {
            googleAnalytics.logEvent(
                event,
                hashMapOf(
                    "name" to it
                )
            )
        }
    }

    // The place detail screen reads these under other names; each hands on to the member above.

    val location: MutableLiveData<Location?> get() = selectedLocation

    /** The pictures refreshPictures loads (a list of Picture). */
    @Suppress("UNCHECKED_CAST")
    val pictures: MutableLiveData<List<Picture>?> get() = locationPictures as MutableLiveData<List<Picture>?>

    /** The selected country's or territory's flag (see getLocationDetails). */
    val countryFlag: CountryFlag? get() = getLocationDetails()?.let { CountryFlag(it) }

    /**
     * Wraps the platform image found for name in a new CountryFlag, or gives null when there is
     * none.
     */
    fun getIcon(name: String): CountryFlag? = searchPlaces(name)?.let { CountryFlag(it) }

    /**
     * Same result as selectLocation: null when nothing is selected, Unit otherwise.
     */
    fun loadPlace(code: String?) = selectLocation(code)

    fun markVisited(location: Location) = addLocation(location)

    fun markNotVisited(location: Location) = removeLocation(location)

    fun getRandomPictureUrl(): String? = getFirstImageUrl()

    fun getScreenName(): String? = getPlaceScreenName()

    fun arePermissionsGranted(permissions: Map<String, Boolean>): Boolean = hasPermissions(permissions)

    fun isOriginCountry(country: Country): Boolean = isSelectedCountry(country)

    /** Whether the place was visited when the screen bound it (kept in isTracking). */
    fun isInitiallyVisited(): Boolean = isTracking

    fun setInitiallyVisited(visited: Boolean) {
        isTracking = visited
    }

    /**
     * Passes the flag through setNotificationsEnabled to applicationRepository.setSyncEnabled;
     * isTracking is not touched.
     */
    fun setVisitedChanged(changed: Boolean) = setNotificationsEnabled(changed)

    /** Pictures in the app's tagged folder need the write permission (see supportsPictures). */
    fun needsWritePermission(): Boolean = supportsPictures

    /** Once the place is shown, its pictures are loaded. */
    fun onLocationBound() = refreshPictures()
}
