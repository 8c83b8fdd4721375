/*
 * Loads a user's profile and turns their visited places into grouped stat cards for a travel
 * statistics screen, publishing each result through a MutableState holder. refreshStats drives the
 * work: it optionally calls checkUserExists, then loadUserProfile resolves the user and fills the
 * visited lists and user state, and loadStats runs only when isFriend is false. loadStats builds
 * five card groups, flattens them into allStats with null separators, fetches images once for
 * every location code, sets isReady and then publishes each group with images attached. The
 * lateinit lists must be set by loadUserProfile before loadStats reads them.
 */
package app.viewmodel

import app.base.BaseViewModel
import app.dto.PlaceImagesDto
import app.state.MutableState
import app.sync.AppPreferences
import app.sync.CountryRepository
import app.sync.PlatformInfo
import app.sync.ProfileRepository
import app.sync.ReferenceDataSync
import app.sync.StatisticsBuilder
import app.sync.TerritoryRepository
import app.sync.UsaStateRepository
import kotlinx.coroutines.launch
import talsavik.enoler.es.talsavik.shared.domain.models.StatCard
import talsavik.enoler.es.talsavik.shared.domain.models.User2
import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendRequestState
import talsavik.enoler.es.talsavik.shared.domain.models.location.Continent2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2

class TravelStatsViewModel(
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,
    private val countryRepository: CountryRepository,
    private val locationRepository: ReferenceDataSync,
    private val platformRepository: PlatformInfo,
    private val socialRepository: StatisticsBuilder,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository
) : BaseViewModel() {

    /**
     * Flattened card list that starts with a null and has a null after each group, so groups of 2
     * and 3 cards give [null, a, b, null, c, d, e, null].
     */
    lateinit var allStats: ArrayList<StatCard?>

    /**
     * Set only in loadUserProfile and read by loadStats; reading any of these four lists earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var visitedCountries: List<Country2>
    private lateinit var visitedTerritories: List<Territory2>
    private lateinit var visitedUsaStates: List<UsaState2>
    private lateinit var visitedContinents: List<Continent2>

    /**
     * Each group keeps a private holder and exposes it through a getter, and loadStats replaces
     * the whole list value rather than changing it.
     */
    private var _continentStats = MutableState<List<StatCard>>(arrayListOf())
    val continentStats: MutableState<List<StatCard>> get() = _continentStats

    private var _placeStats = MutableState<List<StatCard>>(arrayListOf())
    val placeStats: MutableState<List<StatCard>> get() = _placeStats

    private var _countryStats = MutableState<List<StatCard>>(arrayListOf())
    val countryStats: MutableState<List<StatCard>> get() = _countryStats

    private var _territoryStats = MutableState<List<StatCard>>(arrayListOf())
    val territoryStats: MutableState<List<StatCard>> get() = _territoryStats

    private var _stateStats = MutableState<List<StatCard>>(arrayListOf())
    val stateStats: MutableState<List<StatCard>> get() = _stateStats

    /**
     * True when the loaded user is private and the friendship code is not ACTIVE; refreshStats
     * builds stats only when this is false, so null also skips them.
     */
    private val _isFriend = MutableState<Boolean?>(null)
    val isFriend: MutableState<Boolean?> get() = _isFriend

    private val _isLoading = MutableState<Boolean?>(null)
    val isLoading: MutableState<Boolean?> get() = _isLoading

    private val _hasError = MutableState<Boolean?>(null)
    val hasError: MutableState<Boolean?> get() = _hasError

    private val _isReady = MutableState<Boolean?>(null)
    val isReady: MutableState<Boolean?> get() = _isReady

    /**
     * Holds the isUsersTutorialShown flag copied by refreshCurrentUserId, not a numeric id.
     */
    private val _currentUserId = MutableState<Boolean?>(null)
    val currentUserId: MutableState<Boolean?> get() = _currentUserId

    private var _userState = MutableState<User2?>(null)
    val userState: MutableState<User2?> get() = _userState

    private var _friendCount = MutableState<Int?>(null)
    val friendCount: MutableState<Int?> get() = _friendCount

    private var _originCountry = MutableState<String?>(null)
    val originCountry: MutableState<String?> get() = _originCountry

    fun isLoggedIn(): Boolean {
        val profile = accountRepository.getProfile()
        // True only when a profile exists and its isAnonymous flag is set.
        return profile != null && profile.isAnonymous
    }

    // Separator entries (null) and stats not loaded yet count as big cards
    fun isBigCard(position: Int): Boolean {
        var isBig = true
        // Once allStats is initialized, position must be within its bounds; a card whose isBigCard
        // is false or null gives false.
        if (::allStats.isInitialized && allStats[position] != null) {
            if (allStats[position]?.isBigCard != true) {
                isBig = false
            }
        }
        return isBig
    }

    fun isPlatformSupported(): Boolean = platformRepository.networkAvailable

    fun refreshCurrentUserId() {
        _currentUserId.value = applicationRepository.isUsersTutorialShown
    }

    fun loadCurrentUser() = scope.launch {
        // Does nothing until a user has been loaded; the trip is synced only when the settings
        // user is not equal to the held one.
        userState.value?.let { user ->
            val currentUser = socialRepository.loadUserSettings()
            if (currentUser != userState.value) {
                socialRepository.syncSelectedTrip(user)
            }
        }
    }

    // Each group of stats is followed by a null separator
    fun addStats(list: ArrayList<StatCard>) {
        allStats.addAll(list)
        allStats.add(null)
    }

    fun sendAction(action: String) = scope.launch {
        try {
            // With no loaded user the !! throws inside the try, so the failure ends up as hasError
            // rather than a crash, and sync is enabled only after a successful check.
            socialRepository.checkUserExists(userState.value?.id!!, action)
            applicationRepository.setSyncEnabled(true)
        } catch (e: Exception) {
            hasError.value = true
        }
    }

    fun refreshStats(userId: Int, nickname: String?) = scope.launch {
        // isLoading is cleared after the try/catch, so it goes back to false on both success and
        // failure.
        isLoading.value = true
        try {
            nickname?.let { _ ->
                socialRepository.checkUserExists(userState.value?.id!!, nickname)
            }
            loadUserProfile(userId)
            // loadUserProfile may leave isFriend unchanged when no settings user is returned, in
            // which case stats are not rebuilt.
            if (isFriend.value == false) {
                loadStats()
            }
        } catch (e: Exception) {
            hasError.value = true
        }
        isLoading.value = false
    }

    fun setPrivateProfile(isPrivate: Boolean) {
        // Writes the same preference that refreshCurrentUserId reads back into currentUserId.
        applicationRepository.setUsersTutorialShown(isPrivate)
    }

    private suspend fun loadStats() {
        // Totals come from the loaded user state and progress from the visited lists, so both must
        // come from the same loadUserProfile run.
        val continentsStats = socialRepository.buildVisitedStats(
            allContinents = _userState.value?.continents,
            visitedContinents = visitedContinents,
            allCountries = _userState.value?.countries,
            visitedCountries = visitedCountries,
            allTerritories = _userState.value?.territories,
            visitedTerritories = visitedTerritories,
            allUsaStates = _userState.value?.usaStates,
            visitedUsaStates = visitedUsaStates
        )
        val placesStats = socialRepository.buildRegionSummaries(_userState.value?.places)
        val countriesStats = socialRepository.buildCountryExtremes(
            _userState.value?.countries,
            visitedCountries
        )
        val territoriesStats = socialRepository.buildEconomyStats(
            _userState.value?.countries,
            visitedCountries
        )
        val usaStatesStats = socialRepository.buildExtremes(
            _userState.value?.countries,
            visitedCountries
        )

        // Replacing the list each run keeps cards from earlier loads out of the separators and
        // image lookup.
        allStats = arrayListOf<StatCard?>(null)
        // These casts need the builders to return ArrayList instances; any other List type throws
        // ClassCastException here.
        addStats(continentsStats as ArrayList<StatCard>)
        addStats(placesStats as ArrayList<StatCard>)
        addStats(countriesStats as ArrayList<StatCard>)
        addStats(territoriesStats as ArrayList<StatCard>)
        addStats(usaStatesStats as ArrayList<StatCard>)

        // One image request covers all groups, so the same code in several groups is fetched once.
        val placeImages = fetchPlaceImages(allStats)

        // isReady turns true before the five group states receive their cards, so observers of it
        // may see empty groups briefly.
        _isReady.value = true

        _continentStats.value = attachPlaceImages(continentsStats, placeImages)
        _placeStats.value = attachPlaceImages(placesStats, placeImages)
        _countryStats.value = attachPlaceImages(countriesStats, placeImages)
        _territoryStats.value = attachPlaceImages(territoriesStats, placeImages)
        _stateStats.value = attachPlaceImages(usaStatesStats, placeImages)
    }

    // Falls back to an empty list when the images can't be loaded
    private suspend fun fetchPlaceImages(list: ArrayList<StatCard?>): ArrayList<PlaceImagesDto> {
        return try {
            // Separators give null codes, so map, distinct and filterNotNull turn [null, A, A,
            // null, B] into [A, B].
            val listCodes = list.map { it?.locationCode }.distinct().filterNotNull() as ArrayList<String>
            locationRepository.loadRemoteList(listCodes) as ArrayList<PlaceImagesDto>
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    private suspend fun loadUserProfile(userId: Int) {
        // The first default location's id decides whether the requested user is built from local
        // data or fetched.
        val currentUserResponse = applicationRepository.defaultLocations.first()
        val currentUser = when {
            userId == currentUserResponse.id -> {
                currentUserResponse.toUser(
                    countryRepository::findCountryByCode,
                    territoryRepository::findTerritoryByCode,
                    usaStateRepository::getStateByCode
                )
            }
            isPlatformSupported() -> {
                // The remote fetch is tried only when the network is available; otherwise
                // currentUser stays null and the error branch runs.
                accountRepository.fetchUserWithLocation(
                    userId = userId,
                    countryRepository = countryRepository,
                    territoryRepository = territoryRepository,
                    USAStatesRepository = usaStateRepository
                )
            }
            else -> null
        }
        if (currentUser == null) {
            _hasError.value = true
            return
        }

        // The trip is synced before reading settings, so the continents and user state below come
        // from loadUserSettings after that sync.
        socialRepository.syncSelectedTrip(currentUser)
        visitedCountries = currentUser.countries
        visitedTerritories = currentUser.territories
        visitedUsaStates = currentUser.usaStates
        // The !! throws when no settings user exists, which refreshStats catches and reports
        // through hasError.
        visitedContinents = socialRepository.loadUserSettings()?.continents?.filter { it.isVisited }!!

        socialRepository.loadUserSettings()?.let { user ->
            _userState.value = user
            // friendCount stays null when the user has no friends list, unlike an empty list which
            // gives 0.
            _friendCount.value = user.friends?.size
            _isFriend.value = user.isPrivate == true &&
                    user.friendshipType?.code != FriendRequestState.ACTIVE.code

        }

        // The origin comes from the resolved user, not from the settings user read above.
        _originCountry.value = currentUser.originCountry
    }

    // Gives each card a random image of its location, if any
    private fun attachPlaceImages(
        stats: ArrayList<StatCard>,
        images: ArrayList<PlaceImagesDto>
    ): List<StatCard> = stats.map { card ->
        val locationCode = card.locationCode
        // copy keeps every other field, and headerImageUrl becomes null when no entry matches the
        // code or its image list is empty; repeated calls may pick different images.
        card.copy(
            headerImageUrl = images
                .firstOrNull { it.code == locationCode }
                ?.images
                ?.randomOrNull()
        )
    }

    // The other user's profile screen (ui.map.UserProfileFragment) reads this as a property
    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean get() = isLoggedIn()
}
