/*
 * A view model for the countries map: it turns map actions into visit changes in the country,
 * territory and USA state repositories, each given the shared sync repository, and keeps the map's
 * filters and flags in app preferences. Coroutine work launched in viewModelScope reports back
 * only through MutableState fields, which the screen reads through the alias properties near the
 * end. Zoom is kept in zoomLevel, but isZoomInRange sees a new zoom only after
 * updateDistanceThreshold copies it. The screen calls migrate once, whose order of steps decides
 * the first-run values of emptyState and platformState.
 */
package app.viewmodel

import analytics.AnalyticsLogger
import app.sync.AppPreferences
import app.sync.CityRepository
import app.sync.CountryRepository
import app.sync.PictureStore
import app.sync.PlatformInfo
import app.sync.ProfileRepository
import app.sync.SyncRepository
import app.sync.TerritoryRepository
import app.sync.UsaStateRepository
import migration.MigrationService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import state.MutableState
import talsavik.enoler.es.talsavik.shared.domain.models.Picture
import base.BaseViewModel
import co.touchlab.kermit.Logger as e_2
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryCode
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MapZoom
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PreferenceKey
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState

/**
 * Most members near the end are aliases under the names the map screen uses; they forward to the
 * members above and share their state.
 */
class MapCountriesViewModel(
    googleAnalytics: AnalyticsLogger,
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,
    private val cityRepository: CityRepository,
    private val countryRepository: CountryRepository,
    private val pictureRepository: PictureStore,
    private val platformRepository: PlatformInfo,
    private val syncRepository: SyncRepository,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository,
    private val migrationService: MigrationService,
) : BaseViewModel() {

    private val analytics = googleAnalytics
    var zoomLevel = 0f
    /**
     * Null means no result yet; saveNotAcceptedOptins sets true once every optin is refreshed,
     * false on the first exception.
     */
    val optinsResult = MutableState<Boolean?>(null)

    val notAcceptedOptinsState = MutableState<Boolean?>(null)
    val ratingState = MutableState<Boolean?>(null)
    val platformState = MutableState<Boolean?>(null)
    val usaStateEnabled = MutableState<Boolean?>(null)
    val emptyState = MutableState<Boolean?>(null)
    val selectedClusterItem = MutableState<Location?>(null)

    companion object {
        // Order here sets the order of getNotAcceptedOptins, and the same list is handed to
        // syncAgreements.
        private val defaultOptins =
            arrayListOf(AppSection.TERMS_CONDITIONS, AppSection.PRIVACY_POLICY)
    }

    /**
     * Starts at the small-zoom distance and changes only in updateDistanceThreshold, so it lags
     * zoomLevel until that is called.
     */
    private var distanceThreshold: Int = MapZoom.SMALL.distance

    var isInitial = true
        private set

    var currentFilter = ""

    /**
     * Read once when the view model is built; later changes to the tagged file are not seen.
     */
    val hasPictureSupport = pictureRepository.hasTaggedFile()

    var hasPendingChange = false

    fun onZoomChanged(zoom: Float) {
        // zoomLevel is written only on a real change, but isInitial is cleared on every call, even
        // when the zoom is the same.
        if (zoom != zoomLevel) {
            zoomLevel = zoom
        }
        isInitial = false
    }

    fun setSyncEnabled(enabled: Boolean) {
        applicationRepository.setMapCountriesPermissionAsked(enabled)
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        applicationRepository.setFriendsTutorialDismissed(enabled)
    }

    val showNotVisitedKey: String
        get() = PreferenceKey.PREF_SHOW_NOT_VISITED.key + "_countries"

    fun isShowNotVisited(): Boolean {
        return applicationRepository.getBooleanPref(
            showNotVisitedKey,
            true,
        )
    }


    fun isShowVisited(): Boolean {
        return applicationRepository.getBooleanPref(showVisitedKey, true)
    }

    val showVisitedKey: String
        get() = PreferenceKey.PREF_SHOW_VISITED.key + "_countries"

    fun isZoomInRange(low: Float, high: Float): Boolean {
        // Bounds may come in either order: low 10, high 5 fails the first test and passes the
        // second for a threshold of 7.
        return low <= distanceThreshold && distanceThreshold <= high ||
                high <= distanceThreshold && distanceThreshold <= low
    }


    fun isPermissionGranted(permissions: Map<String, Boolean>): Boolean {
        return applicationRepository.allPermissionsGranted(permissions)
    }

    fun hasRated(): Boolean {
        return applicationRepository.isPremiumUser()
    }

    fun isFirstLaunch(): Boolean {
        return applicationRepository.isMapCountriesPermissionAsked
    }

    fun canShowPictures(): Boolean {
        // The directory check runs only when hasPictureSupport is false.
        return hasPictureSupport || pictureRepository.fileExists(pictureRepository.pictureDir)
    }

    fun trackEvent(event: String, name: String?): Unit? {
        // With a null name nothing is logged and null is returned; otherwise one event goes out
        // with a single "name" parameter.
        return name?.let { name ->
            val params = HashMap<String, String>()
            params["name"] = name
            analytics.logEvent(event, params)
        }
    }

    fun runMigration() {
        migrationService.run()
    }

    fun setTrackingEnabled(enabled: Boolean) {
        // Stores the negation, so setShareDisabled(true) stores false and isSharingEnabled then
        // returns false.
        applicationRepository.setSharingCountryNotification(!enabled)
    }

    fun updateCountry(country: Country, isVisited: Boolean, isInitial: Boolean) {
        // A visit is always applied, but an unvisit is skipped while the isInitial parameter (not
        // the property) is true.
        if (isVisited) {
            countryRepository.visitCountry(country, syncRepository)
            trackEvent("country_add", country.code)
        } else if (!isInitial) {
            countryRepository.unvisitCountry(country, syncRepository)
            trackEvent("country_remove", country.code)
            // Unvisiting the USA also unvisits every state, so no state stays visited under an
            // unvisited country.
            if (country.code == CountryCode.USA.code) {
                removeAllUsaStates()
            }
        }
    }

    fun updateTerritory(territory: Territory, isVisited: Boolean) {
        if (isVisited) {
            territoryRepository.markVisited(territory, syncRepository)
            trackEvent("country_territory_add", territory.code)
        } else {
            territoryRepository.unmarkTerritoryVisited(territory, syncRepository)
            trackEvent("country_territory_remove", territory.code)
        }
    }

    fun updateUsaState(usaState: UsaState, isVisited: Boolean) {
        if (isVisited) {
            usaStateRepository.setStateVisited(usaState, syncRepository)
            trackEvent("country_usa_add", usaState.code)
        } else {
            usaStateRepository.setStateUnvisited(usaState, syncRepository)
            trackEvent("country_usa_remove", usaState.code)
        }
    }

    fun saveRating(rating: Int, comment: String = ""): Job {
        return viewModelScope.launch {
            // Any Exception from the update ends with ratingState false; success sets true before
            // the trace line is logged.
            try {
                applicationRepository.updateCity(rating, comment)
                ratingState.value = true
                e_2.withTag("Tracing").a("Inserting rating")
            } catch (e: Exception) {
                e_2.withTag("Tracing").a("Error inserting rating")
                ratingState.value = false
            }
        }
    }

    fun removeAllUsaStates() {
        // Calls setStateUnvisited for every state the repository returns, visited or not, one sync
        // call per state.
        val list = usaStateRepository.getStates()
        for (state in list) {
            usaStateRepository.setStateUnvisited(state, syncRepository)
        }
    }

    fun getPreferenceCount(): Int {
        return applicationRepository.countryMarkerSize
    }

    fun setCountryVisitedSafe(isChecked: Boolean) {
        applicationRepository.setBooleanPref(showNotVisitedKey, isChecked)
    }

    fun setShowVisited(isChecked: Boolean) {
        applicationRepository.setBooleanPref(showVisitedKey, isChecked)
    }

    fun setUsaStateSelected(isSelected: Boolean) {
        usaStateEnabled.value = isSelected
    }

    fun setMapPreference(enabled: Boolean) {
        applicationRepository.setSyncEnabled(enabled)
    }

    fun updateDistanceThreshold() {
        // The zoom is truncated: zoomLevel 3.7 gives the small-zoom distance plus 3.
        distanceThreshold = zoomLevel.toInt() + MapZoom.SMALL.distance
    }

    fun getVisitedCountries(onlyVisited: Boolean, onlyNotVisited: Boolean): List<Country> {
        val cachedCountries = countryRepository.getCachedCountries()
        val selected = cachedCountries.filter {
            // The infix `and` binds tighter than `||`, so an item passes when visited and
            // onlyVisited, or not visited and onlyNotVisited; both flags true return all, both
            // false return an empty list.
            it.isVisited and onlyVisited || !it.isVisited and onlyNotVisited
        }

        return selected
    }

    fun getVisitedTerritories(
        onlyVisited: Boolean,
        onlyNotVisited: Boolean
    ): List<Territory> {
        val cachedCountries = territoryRepository.getCachedTerritories()
        val selected = cachedCountries.filter {
            it.isVisited and onlyVisited || !it.isVisited and onlyNotVisited
        }

        return selected
    }

    fun addClusterItem(code: String, type: String) {
        val clusterItem: Location?
        if (type == AppSection.COUNTRY.description) {
            clusterItem = countryRepository.findCountryByCode(code)
        } else if (type == AppSection.TERRITORY.description) {
            clusterItem = territoryRepository.findTerritoryByCode(code)
        } else if (type == AppSection.USA_STATE.description) {
            clusterItem = usaStateRepository.getStateByCode(code)
        } else {
            throw Exception("Not allowed clusterItem type")
        }

        // A code with no match leaves the earlier selection in place.
        clusterItem?.let { selectedClusterItem.value = it }
    }

    fun getVisitedUsaStates(onlyVisited: Boolean, onlyNotVisited: Boolean): List<UsaState> {
        val usaStates = usaStateRepository.getStates();
        val selected = usaStates.filter {
            it.isVisited and onlyVisited || !it.isVisited and onlyNotVisited
        }

        return selected
    }

    fun getCountryByCode(code: String): Country? {
        return countryRepository.findCountryByCode(code)
    }

    fun updateEmptyState() {
        // Read before the writes below, so the result reflects the state before this call.
        val tutorialShown = applicationRepository.isCountriesTutorialShown
        val territories = territoryRepository.getVisitedTerritories()
        val usaStates = usaStateRepository.getVisitedStates()
        val cities = cityRepository.getCachedCities()
        // Visited countries are not counted; only cities, visited territories and visited USA
        // states decide this.
        val hasVisits = cities.isNotEmpty() || territories.isNotEmpty() || usaStates.isNotEmpty()



        if (!tutorialShown) {
            // On the first run this also stores the friends dismissal as true and sets the version
            // flag, so refreshPlatformState called afterwards reads true.
            applicationRepository.setCountriesTutorialShown(true)
            setNotificationsEnabled(true)
            applicationRepository.setVersionInfo(true)
        }

        // Equal to tutorialShown || hasVisits, so it is false only on the first run with no
        // visits.
        emptyState.value = !(!tutorialShown && !hasVisits)
    }

    fun getPlatformCount(): Int {
        return platformRepository.mapTypeId
    }

    fun refreshPlatformState() {
        platformState.value = applicationRepository.isFriendsTutorialDismissed
    }

    fun getPictures(location: Location): List<Picture> {
        // A location with a null code throws here before the picture store is asked.
        return pictureRepository.loadPictures(location.code!!, syncRepository)
    }

    fun findLocationByName(name: String): Location? {
        // Country names are tried first, then USA states, then territories; the first non-null
        // match wins.
        return countryRepository.findCountryByName(name)
            ?: usaStateRepository.getStateByName(name)
            ?: territoryRepository.findTerritoryByName(name)
    }

    fun getNotAcceptedOptins(): ArrayList<AppSection> {
        // A new list each call, holding in defaultOptins order the sections whose agreement is not
        // accepted.
        val n = ArrayList<AppSection>()
        defaultOptins.forEach {
            if (!accountRepository.isAgreementAccepted(it)) {
                n.add(it)
            }
        }
        return n
    }

    fun loadNotAcceptedOptins(): Job {
        return viewModelScope.launch {
            // Unlike saveNotAcceptedOptins this has no try, so a failure leaves
            // notAcceptedOptinsState unchanged.
            val accepted = accountRepository.syncAgreements(defaultOptins)
            e_2.withTag("Tracing").a("Getting not accepted optins: $accepted in MapCountries")
            notAcceptedOptinsState.value = accepted
        }
    }

    fun saveNotAcceptedOptins(notAcceptedOptins: ArrayList<AppSection>): Job {
        return viewModelScope.launch {
            try {
                // Refreshed one by one in list order; an exception stops the loop, so later optins
                // are not refreshed.
                for (optin in notAcceptedOptins) {
                    e_2.withTag("Tracing").a("Inserting optin ${optin.description} in MapCountries")
                    accountRepository.refreshAgreement(optin)
                }
                optinsResult.value = true
            } catch (e: Exception) {
                optinsResult.value = false
            }
        }
    }

    fun getCountryCapital(): Country? {
        return countryRepository.getSavedCountry()
    }

    fun isLoggedIn(): Boolean {
        return applicationRepository.isSharingCountryNotification
    }

    // The members above under the names that the countries map (ui.MapCountriesFragment) calls.

    val selectedLocation: MutableState<Location?>
        get() = selectedClusterItem

    /** saveNotAcceptedOptins reports here. */
    val acceptOptinResult: MutableState<Boolean?>
        get() = optinsResult

    /** loadNotAcceptedOptins reports here. */
    val getOptinResult: MutableState<Boolean?>
        get() = notAcceptedOptinsState

    /** setRating (saveRating) reports here. */
    val reviewResult: MutableState<Boolean?>
        get() = ratingState

    /** False only on the first start with no visits; updateEmptyState sets it. */
    val tutorialShown: MutableState<Boolean?>
        get() = emptyState

    /** Whether the friends section dialog was dismissed; refreshPlatformState sets it. */
    val friendsDialogShown: MutableState<Boolean?>
        get() = platformState

    /**
     * False asks the screen to show the changelog; the changelog dialog itself shows only what
     * this version has not shown yet.
     */
    val changelogShown = MutableState<Boolean?>(null)

    /** True while the changelog dialog is open. */
    var isChangelogShowing = false
        /**
         * Written only through setChangelogShowing.
         */
        private set

    /** Where the selected location was chosen from ("search", "click_marker"). */
    var selectionSource = ""
        /**
         * Written only through setSelectionSource.
         */
        private set

    /** Cleared once the screen has shown the current visits again. */
    var isShowDistance = true
        /**
         * Written only through setShowDistance.
         */
        private set

    /**
     * The alias members below add no logic of their own; each result comes from the member it
     * forwards to.
     */
    fun arePermissionsGranted(permissions: Map<String, Boolean>) = isPermissionGranted(permissions)

    fun setCountryVisited(country: Country, isVisited: Boolean, isInitial: Boolean) =
        updateCountry(country, isVisited, isInitial)

    fun setTerritoryVisited(territory: Territory, isVisited: Boolean) = updateTerritory(territory, isVisited)

    fun setUsaStateVisited(usaState: UsaState, isVisited: Boolean) = updateUsaState(usaState, isVisited)

    fun getDefaultCountry(): Country? = getCountryCapital()

    fun getCountry(code: String): Country? = getCountryByCode(code)

    fun getCountries(onlyVisited: Boolean, onlyNotVisited: Boolean) = getVisitedCountries(onlyVisited, onlyNotVisited)

    fun getTerritories(onlyVisited: Boolean, onlyNotVisited: Boolean) =
        getVisitedTerritories(onlyVisited, onlyNotVisited)

    fun getUsaStates(onlyVisited: Boolean, onlyNotVisited: Boolean) = getVisitedUsaStates(onlyVisited, onlyNotVisited)

    fun isSharingEnabled() = isLoggedIn()

    /**
     * The argument is passed on as is, and setTrackingEnabled stores its negation.
     */
    fun setShareDisabled(disabled: Boolean) = setTrackingEnabled(disabled)

    fun isPermissionAsked() = isFirstLaunch()

    /**
     * Writes the flag that isPermissionAsked reads.
     */
    fun setPermissionAsked(asked: Boolean) = setSyncEnabled(asked)

    /** From Android Q on, pictures are read with the read permission unless this is true. */
    fun isWriteStorageEnabled() = hasPictureSupport

    fun canAddPictures() = canShowPictures()

    /** Marks every stored picture to be sent again and schedules the sync (see PictureStore.syncAll). */
    fun startStorageSync() = pictureRepository.syncAll(syncRepository)

    /**
     * Uses the empty default comment; the outcome arrives in reviewResult.
     */
    fun setRating(rating: Int) = saveRating(rating)

    fun getVisitedFilter() = showVisitedKey

    fun getNotVisitedFilter() = showNotVisitedKey

    fun setShowNotVisited(isChecked: Boolean) = setCountryVisitedSafe(isChecked)

    fun getMapTypeId() = platformRepository.mapTypeId

    fun isNetworkAvailable() = platformRepository.networkAvailable

    /**
     * The zoomLevel property already has a JVM getter named getZoomLevel, so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("zoomLevelOf")
    fun getZoomLevel() = zoomLevel

    /**
     * Renamed for the same reason: the property's setter already takes the name setZoomLevel.
     */
    @JvmName("updateZoomLevel")
    fun setZoomLevel(zoom: Float) {
        zoomLevel = zoom
    }

    /**
     * The isInitial property's getter already has the JVM name isInitial.
     */
    @JvmName("isInitialZoom")
    fun isInitial() = isInitial

    /**
     * The hasPendingChange property's setter already has the JVM name setHasPendingChange.
     */
    @JvmName("updateHasPendingChange")
    fun setHasPendingChange(pending: Boolean) {
        hasPendingChange = pending
    }

    fun setChangelogShowing(showing: Boolean) {
        isChangelogShowing = showing
    }

    /**
     * Writes the flag that refreshPlatformState reads back into friendsDialogShown.
     */
    fun setFriendsDialogShown(shown: Boolean) = setNotificationsEnabled(shown)

    fun setSelectionSource(source: String) {
        selectionSource = source
    }

    fun setShowDistance(show: Boolean) {
        isShowDistance = show
    }

    /**
     * The countries map calls this once, at its first camera idle, when its markers are drawn and
     * its toolbar menu is there: the migration, then what the map asks once when it opens: the
     * first-run tutorial (this also marks it shown), the friends section dialog and the changelog.
     */
    fun migrate() {
        // The migration runs before the state reads below, so they see the migrated data.
        runMigration()
        // Must come before refreshPlatformState, since on the first run it writes the friends
        // dismissal that refreshPlatformState then reads.
        updateEmptyState()
        refreshPlatformState()
        // Set last; changelogShown stays null until this call, so the screen sees no changelog
        // request before migrate.
        changelogShown.value = false
    }
}
