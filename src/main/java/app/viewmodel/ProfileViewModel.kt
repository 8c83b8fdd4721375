/*
 * Holds the state behind a profile and travel-statistics screen and fills it from the injected
 * repositories. refreshData runs three steps in one coroutine, in this order: loadUser, then
 * loadStartupData, then loadStats. loadStartupData fills the reference lists, the lateinit visited
 * sets and ownedMaps. loadStats reads those fields, so it must not run first or its lateinit reads
 * throw. It builds six stat groups and flattens them into allStats with null separators, then
 * fetches place images for their location codes and publishes each group with a random header
 * image. The remaining methods handle nickname changes, social sync, and the terms, tutorial and
 * onboarding flags, and the last block exposes the same state objects under the names the profile
 * screen reads.
 */
package app.viewmodel

import dev.gitlive.firebase.auth.FirebaseUser as Profile
import app.base.BaseViewModel
import app.logging.Logger
import app.state.MutableState
import app.sync.AppPreferences
import app.sync.CityRepository
import app.sync.CountryRepository
import app.sync.GeoRepository
import app.sync.MapCacheRepository
import app.sync.PassportRepository
import app.sync.PlatformInfo
import app.sync.ProfileRepository
import app.sync.ReferenceDataSync
import app.sync.StatisticsBuilder
import app.sync.StoreRepository
import app.sync.TerritoryRepository
import app.sync.UsaStateRepository
import kotlinx.coroutines.launch
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.OtherMap
import talsavik.enoler.es.talsavik.shared.domain.models.Passport
import talsavik.enoler.es.talsavik.shared.domain.models.Product2
import talsavik.enoler.es.talsavik.shared.domain.models.Stat
import talsavik.enoler.es.talsavik.shared.domain.models.User2
import app.dto.PlaceImagesDTO
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.ErrorMessage
import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendRequestState
import talsavik.enoler.es.talsavik.shared.domain.models.enums.StatKey
import talsavik.enoler.es.talsavik.shared.domain.models.enums.VisaType
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState
import talsavik.enoler.es.talsavik.shared.domain.models.location.City
import talsavik.enoler.es.talsavik.shared.domain.models.location.Continent2

/**
 * Several constructor names differ from their types, so check the type to see which dependency a
 * call reaches, e.g. continentRepository is a GeoRepository and socialRepository a
 * StatisticsBuilder.
 */
@Suppress("PropertyName")
class ProfileViewModel(
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,
    private val cityRepository: CityRepository,
    private val continentRepository: GeoRepository,
    private val countryRepository: CountryRepository,
    private val locationRepository: ReferenceDataSync,
    private val passportRepository: PassportRepository,
    private val placeRepository: MapCacheRepository,
    private val platformRepository: PlatformInfo,
    private val productRepository: StoreRepository,
    private val socialRepository: StatisticsBuilder,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository,
) : BaseViewModel() {

    // ------------------------
    // ESTADOS UI
    // ------------------------
    val isLoading = MutableState<Boolean?>(null)
    /**
     * Stays null until loadStats first sets it to true, which happens after place images are
     * fetched and before the six group states get their values.
     */
    val dataLoaded = MutableState<Boolean?>(null)
    /**
     * Set true only by updateCurrentUserFlag and never reset to false in this class.
     */
    val isCurrentUser = MutableState<Boolean?>(null)
    /**
     * True while changeNickname waits on updateNickname; the finally block resets it, so a failed
     * save clears it too.
     */
    val isSavingNickname = MutableState<Boolean?>(null)
    /**
     * After a valid save this holds the same User2 instance as user; after a rejected or failed
     * save it holds a copy whose nickname is null.
     */
    val userState = MutableState<User2?>(null)
    val nicknameError = MutableState<String?>(null)
    val legalTermsAccepted = MutableState<Boolean?>(null)
    /**
     * True once syncSelectedTrip returns, false when it throws, including when user is still null.
     */
    val isSyncing = MutableState<Boolean?>(null)
    /**
     * Mirrors the isUsersTutorialShown preference once updatePremiumStatus has run.
     */
    val isPremium = MutableState<Boolean?>(null)


    // ------------------------
    // STATS
    // ------------------------
    val totalStats = MutableState<List<Stat>>(ArrayList())
    /**
     * Each of the six group states is set in loadStats from copied builder output with header
     * images attached.
     */
    val countryStats = MutableState<List<Stat>>(ArrayList())
    val territoryStats = MutableState<List<Stat>>(ArrayList())
    val mapStats = MutableState<List<Stat>>(ArrayList())
    val cityStats = MutableState<List<Stat>>(ArrayList())
    val visaStats = MutableState<List<Stat>>(ArrayList())
    /**
     * Flat list of every group in display order: a leading null, then each group followed by a
     * null, so isBigCardStat and hasHeader see the nulls as group boundaries; lateinit until
     * loadStats runs.
     */
    lateinit var allStats: ArrayList<Stat?>

    // ------------------------
    // USUARIO
    // ------------------------
    val user = MutableState<User2?>(null)
    /**
     * Counts only friends in ACTIVE state; 0 when no user was loaded.
     */
    val activeFriendCount = MutableState<Int?>(null)
    /**
     * Counts friends in RECEIVED or REQUESTED state.
     */
    val pendingFriendCount = MutableState<Int?>(null)
    val account = MutableState<Profile?>(null)
    /**
     * Code of the saved country, null when none is saved.
     */
    val currentLocationCode = MutableState<String?>(null)
    /**
     * Filled by loadUser from the profile image URL rather than from User2.nickname.
     */
    val nickname = MutableState<String?>(null)

    // ------------------------
    // LISTAS
    // ------------------------
    val continents = MutableState<List<Continent2>>(ArrayList())
    val countries = MutableState<List<Country>>(ArrayList())
    val usaStates = MutableState<List<UsaState>>(ArrayList())
    val territories = MutableState<List<Territory>>(ArrayList())
    val cities = MutableState<List<City>>(ArrayList())
    /**
     * Maps built by loadOwnedMapLocations from owned products and, when the network is available,
     * from fetched store products.
     */
    val ownedMapLocations = MutableState<List<OtherMap>>(ArrayList())
    /**
     * Set by loadOwnedMapLocations and passed to buildRegionSummaries, so loadStats depends on
     * loadStartupData having run.
     */
    private lateinit var ownedMaps: MutableList<Product2>
    /**
     * When visa cards are built, buildVisaStats sorts this list in place, so afterwards its order
     * is the last ranking applied, visaRequired descending.
     */
    private val passports = MutableState<List<Passport>>(ArrayList())

    // ------------------------
    // ESTADOS INTERNOS
    // ------------------------
    private lateinit var visitedCities: List<City>
    /**
     * These lateinit sets are assigned in loadStartupData and read only in loadStats; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var favouriteCities: List<City>
    private lateinit var wouldLikeCities: List<City>
    private lateinit var visitedContinents : List<Continent2>
    private lateinit var visitedCountries: List<Country>
    private lateinit var visitedTerritories: List<Territory>
    private lateinit var visitedUsaStates : List<UsaState>

    companion object


    // ------------------------
    // REFRESH PRINCIPAL
    // ------------------------
    fun refreshData() = viewModelScope.launch {
        // isLoading returns to false only when all three steps return; an exception from any of
        // them ends the coroutine with isLoading still true.
        isLoading.value = true

        loadUser()
        // Must run before loadStats, which reads the lists and lateinit fields this call fills.
        loadStartupData()
        loadStats()

        isLoading.value = false
    }

    /**
     * Sincroniza el perfil social del usuario.
     */
    fun syncSocialProfile() = viewModelScope.launch {
        try {
            // user.value!! throws when no user is loaded, which lands in the catch; isSyncing
            // turns true only after the sync call returns.
            socialRepository.syncSelectedTrip(user.value!!)
            isSyncing.value = true
        }
        catch (e: Exception) {
            isSyncing.value = false
        }
    }

    // ------------------------
    // CARGA DE DATOS INICIALES
    // ------------------------
    private suspend fun loadStartupData() {
        continents.value = continentRepository.getContinents2(true)
        // A null country list becomes an empty one.
        countries.value = countryRepository.getCountries2() ?: arrayListOf()
        territories.value = territoryRepository.getTerritories2()
        cities.value = cityRepository.getCities()
        usaStates.value = usaStateRepository.getUsaStates2()
        passports.value = passportRepository.getPassports()
        // Also assigns ownedMaps as a side effect, and loadStats reads that field.
        ownedMapLocations.value = loadOwnedMapLocations()

        // These non-would-like cities are what loadStats passes to buildExtremes as allCities.
        visitedCities = cityRepository.getNonWouldLikeCities() as List<City>
        favouriteCities = cityRepository.getFavouriteCities() as List<City>
        wouldLikeCities = cityRepository.getWouldLikeCities() as List<City>
        visitedContinents = continentRepository.getVisitedContinents()
        // A null result becomes an empty list.
        visitedCountries = countryRepository.getVisitedCountries().orEmpty()
        visitedTerritories = territoryRepository.getVisitedTerritories()
        visitedUsaStates = usaStateRepository.getVisitedStates()
    }

    // ------------------------
    // IMÁGENES STATS
    // ------------------------
    private suspend fun loadPlaceImages(
        list: ArrayList<Stat?>
    ): ArrayList<PlaceImagesDTO> {
        return try {

            // Separators and stats without a locationCode are dropped, e.g. [null, A with code ES,
            // B with no code, null] gives [ES]; repeated codes are kept.
            val locations = ArrayList(
                list.mapNotNull { it?.locationCode }
            )

            locationRepository.loadRemoteList(locations) as ArrayList<PlaceImagesDTO>

        }
        catch (e: Exception) {
            // Any failure yields no images, so attachImages then sets every headerImageUrl to
            // null.
            ArrayList()
        }
    }

    // ------------------------
    // MAPAS DEL USUARIO
    // ------------------------
    private suspend fun loadOwnedMapLocations(): ArrayList<OtherMap> {

        val maps = ArrayList<OtherMap>()
        // Kept in the field as well, since loadStats passes the same list to buildRegionSummaries.
        ownedMaps = productRepository.mapProducts

        for (map in ownedMaps) {

            val code = map.code ?: continue

            // A product whose map loads as null adds nothing; this first pass does not check for
            // repeated codes.
            placeRepository.loadMap(code, true)?.let {
                maps.add(it)
            }
        }

        // Without network the store is not contacted, and only maps from owned products are
        // returned.
        if (!isPlatformAvailable()) return maps

        try {

            productRepository.restorePurchases()

            // A null product list returns the maps gathered so far.
            val products = productRepository.fetchProducts() ?: return maps

            Logger.tagged("Tracing").log("Success getting products")

            products
                .filter {
                    // Keeps codes that start with map_ but not with map_type_, e.g. map_europe
                    // passes while map_type_x and road_x do not.
                    it.code?.startsWith("map_") == true &&
                            it.code?.startsWith("map_type_") != true
                }
                .forEach {

                    val map = placeRepository.loadMap(it.code!!, true)

                    // A store map is added only if no map with the same code is present, so maps
                    // from owned products take precedence.
                    if (map != null && maps.none { m -> m.code == map.code }) {
                        maps.add(map)
                    }
                }

        }
        catch (e: Exception) {
            // A failure in restore, fetch or load keeps everything gathered before it, and that
            // list is still returned.
            e.printStackTrace()
        }

        return maps
    }

    // ------------------------
    // STATS
    // ------------------------
    private suspend fun loadStats() {

        // Each builder result goes through copyStats, so the published groups hold new Stat
        // instances.
        val totalStatsLoaded = socialRepository.buildVisitedStats(
            allCities = cities.value,
            favouriteCities = favouriteCities,
            wouldLikeCities = wouldLikeCities,
            allContinents = continents.value,
            visitedContinents = visitedContinents,
            allCountries = countries.value,
            visitedCountries = visitedCountries,
            allTerritories = territories.value,
            visitedTerritories = visitedTerritories,
            allUsaStates = usaStates.value,
            visitedUsaStates = visitedUsaStates
        ).copyStats()

        val mapStatsLoaded = socialRepository.buildRegionSummaries(
            allMapItems = ownedMapLocations.value,
            userProducts = ownedMaps
        ).copyStats()

        val countryStatsLoaded = socialRepository.buildCountryExtremes(
            allCountries = countries.value,
            visitedCountries = visitedCountries
        ).copyStats()

        val territoryStatsLoaded = socialRepository.buildEconomyStats(
            allCountries = countries.value,
            visitedCountries = visitedCountries
        ).copyStats()

        val cityStatsLoaded = socialRepository.buildExtremes(
            allCountries = countries.value,
            visitedCountries = visitedCountries,
            allCities = visitedCities
        ).copyStats()

        // Empty when there is no saved country or no matching passport.
        val visaStatsLoaded = buildVisaStats()


        // RESET EXACTO
        allStats = arrayListOf(null)

        // The call order fixes the group order in allStats: totals, maps, countries, territories,
        // cities, visas. For example, groups of 2, 0 and 1 stats give [null, a, b, null, null, c,
        // null].
        addStats(totalStatsLoaded as ArrayList<Stat>)
        addStats(mapStatsLoaded as ArrayList<Stat>)
        addStats(countryStatsLoaded as ArrayList<Stat>)
        addStats(territoryStatsLoaded as ArrayList<Stat>)
        addStats(cityStatsLoaded as ArrayList<Stat>)
        addStats(visaStatsLoaded as ArrayList<Stat>)

        // One remote lookup covers the location codes of all six groups.
        val places = loadPlaceImages(allStats)

        dataLoaded.value = true

        // Headers are matched by locationCode, with a random image picked per stat, so headers can
        // change between refreshes.
        totalStats.value =
            attachImages(totalStatsLoaded, places)

        mapStats.value =
            attachImages(mapStatsLoaded, places)

        countryStats.value =
            attachImages(countryStatsLoaded, places)

        territoryStats.value =
            attachImages(territoryStatsLoaded, places)

        cityStats.value =
            attachImages(cityStatsLoaded, places)

        visaStats.value =
            attachImages(visaStatsLoaded, places)
    }

    // Each group of stats is followed by a null separator
    fun addStats(list: ArrayList<Stat>) {
        // Needs allStats to be already assigned, which loadStats does just before the first call.
        allStats.addAll(list)
        allStats.add(null)
    }

    private fun List<Stat>.copyStats(): List<Stat> {
        return map { it.copy() }
    }

    private fun attachImages(
        stats: ArrayList<Stat>,
        places: ArrayList<PlaceImagesDTO>
    ): List<Stat> {

        return stats.map { stat ->

            val place = places.firstOrNull {
                // The first place with an equal code wins; a stat with a null locationCode matches
                // only a place whose code is also null.
                it.code == stat.locationCode
            }
            // No matching place, or a null or empty image list, gives null, which overwrites any
            // headerImageUrl the stat already had.
            val image = place
                ?.images
                ?.randomOrNull()

            stat.copy(
                headerImageUrl = image
            )
        }
    }

    // ------------------------
    // USUARIO
    // ------------------------
    private suspend fun loadUser() {
        val accountValue = accountRepository.getProfile()
        val accountImage = accountRepository.getProfileImageUrl()

        // The profile image URL goes into nickname unless it is the literal text null; in that
        // case nickname keeps its previous value.
        if (accountImage != "null") nickname.value = accountImage

        // isLoggedIn is true only for an anonymous profile, so the user record is fetched when the
        // profile is non-anonymous or missing.
        if (!isLoggedIn()) {
            val usr = try {
                // The three lookups resolve country, territory and state codes while the User2 is
                // built; a thrown exception or a null fetch leaves user null.
                accountRepository.fetchUser()?.toUser(
                    countryRepository::findCountryByCode,
                    territoryRepository::findTerritoryByCode,
                    usaStateRepository::getStateByCode,
                )
            }
            catch (_: Exception) {
                null
            }
            user.value = usr
            analytics.CountryRepository.instance.setPersonalData(usr)
            // With a null user both counts become 0.
            activeFriendCount.value = usr?.friends?.count {
                it.friendshipType == FriendRequestState.ACTIVE
            } ?: 0
            pendingFriendCount.value = usr?.friends?.count { it.friendshipType == FriendRequestState.RECEIVED || it.friendshipType == FriendRequestState.REQUESTED } ?: 0
        }
        account.value = accountValue
        currentLocationCode.value = countryRepository.getSavedCountry()?.code
    }

    // ------------------------
    // VISA STATS
    // ------------------------
    private fun buildVisaStats(): MutableList<Stat> {
        val cards = mutableListOf<Stat>()
        // This is the same list held by passports, so the sorts below reorder that state's list.
        val passports = passports.value as ArrayList<Passport>
        val savedCode = countryRepository.getSavedCountry()?.code
        if (passports.isNotEmpty() && savedCode != null) {
            // This needs a saved country and a passport matching its code, otherwise no visa cards are built.
            val currentPassport = passportRepository.findPassportByCode(savedCode) ?: return cards

            val score = "visa_ranking"
            // Sorting by points descending before assignPositions under the visa_ranking key ranks
            // the highest score first.
            passports.sortByDescending { it.points }
            passportRepository.assignPositions(score, passports)
            // The position assigned to the last passport in sorted order is used as the total
            // after the slash.
            val totalOrder = passports.last().position
            val position = currentPassport?.position!!

            // Only this first card is a big card. Its subtitle is the points, then formatOrdinal
            // of the position over the total; e.g. 120 points at position 3 with last position 199
            // gives 120 (formatOrdinal(3) / 199).
            cards.add(
                Stat(
                    headerImageResName = "stats_total_visa",
                    title = platformRepository.resolveString(MR.strings.score),
                    subTitle = "${currentPassport.points} (${platformRepository.formatOrdinal(position)} / $totalOrder)",
                    isBigCard = true,
                    statType = StatKey.PASSPORT_SCORE.value
                )
            )

            // Each later card repeats the same steps for one metric: sort descending, assign
            // positions under that VisaType key, take the last position as the total, then look up
            // the saved country's passport again to read its position in that ranking.
            var type = VisaType.FREE.value

            passports.sortByDescending { it.visaFree }
            passportRepository.assignPositions(type, passports)
            val totalVisaFree = passports.last().position
            val currentVisaFree = passportRepository.findPassportByCode(countryRepository.getSavedCountry()?.code!!)
            val positionVisaFree = currentVisaFree!!.position!!

            cards.add(
                Stat(
                    headerImageResName = "stats_visa_free",
                    title = platformRepository.resolveString(MR.strings.libre),
                    subTitle = ("${currentVisaFree.visaFree} (${platformRepository.formatOrdinal(positionVisaFree)} / $totalVisaFree)"),
                    statType = StatKey.VISA_FREE.value
                )
            )

            type = VisaType.ARRIVAL.value
            passports.sortByDescending { it.visaOnArrival }
            passportRepository.assignPositions(type, passports)
            val totalVisaArrival = passports.last().position
            val currentVisaArrival = passportRepository.findPassportByCode(countryRepository.getSavedCountry()?.code!!)!!
            val positionVisaArrival = currentVisaArrival.position!!

            cards.add(
                Stat(
                    headerImageResName = "stats_visa_on_arrival",
                    title = platformRepository.resolveString(MR.strings.llegada),
                    subTitle = ("${currentVisaArrival.visaOnArrival} (${platformRepository.formatOrdinal(positionVisaArrival)} / $totalVisaArrival)"),
                    statType = StatKey.VISA_ON_ARRIVAL.value
                )
            )

            type = VisaType.REQUIRED.value
            passports.sortByDescending { it.visaRequired }
            passportRepository.assignPositions(type, passports)
            val totalVisaRequired = passports.last().position
            val currentVisaRequired = passportRepository.findPassportByCode(countryRepository.getSavedCountry()?.code!!)!!
            val positionVisaRequired = currentVisaRequired.position!!

            cards.add(
                Stat(
                    headerImageResName = "stats_visa_required",
                    title = platformRepository.resolveString(MR.strings.requerida),
                    subTitle = ("${currentVisaRequired.visaRequired} (${platformRepository.formatOrdinal(positionVisaRequired)} / $totalVisaRequired)"),
                    statType = StatKey.VISA_REQUIRED.value
                )
            )
        }
        return cards
    }

    // ------------------------
    // FUNCIONES AUXILIARES
    // ------------------------

    /**
     * Cambio de nickname: valida el nickname normalizado y lo guarda en la cuenta.
     */
    fun changeNickname(newNickname: String) = viewModelScope.launch {
        // Validation runs on the normalized form, and that same form is what gets saved.
        val nick = socialRepository.normalizeNickname(newNickname)

        if (!socialRepository.isValidNickname(nick)) {
            // A rejected nickname publishes a copy with nickname null and leaves isSavingNickname
            // untouched.
            userState.value = user.value?.copy(nickname = null)
            nicknameError.value = ErrorMessage.NOT_VALID_NICKNAME.message
            return@launch
        }

        isSavingNickname.value = true

        try {
            accountRepository.updateNickname(nick)
            // The loaded user is changed in place, so userState and user then refer to the same
            // instance.
            user.value?.nickname = nick
            userState.value = user.value
        }
        catch (e: Exception) {
            userState.value = user.value?.copy(nickname = null)
            // The exception's message becomes the error, and it may be null.
            nicknameError.value = e.message
        }
        finally {
            isSavingNickname.value = false
        }
    }

    fun setOnboardingShown() {
        // Sets the nickname-changed preference, after which updateCurrentUserFlag returns early.
        applicationRepository.setDefaultNicknameChanged(true)
    }

    fun isLoggedIn(): Boolean {
        // True only when a profile exists and is anonymous; a null profile gives false.
        return accountRepository.getProfile()?.isAnonymous == true
    }

    fun isPlatformAvailable(): Boolean {
        return platformRepository.networkAvailable
    }

    /**
     * Returns true when allStats is not yet assigned or the entry is a null separator, otherwise
     * the stat's isBigCard; an index outside an assigned allStats throws. Example: [null, big,
     * small, null] gives true at indices 0, 1 and 3 and false at 2.
     */
    fun isBigCardStat(index: Int): Boolean {
        var isBig = true
        if (::allStats.isInitialized && allStats[index] != null) {
            val stat = allStats[index]
            if (stat?.isBigCard != true) {
                isBig = false
            }
        }
        return isBig
    }

    fun updateCurrentUserFlag(user: User2?) {
        // replace removes every case-sensitive occurrence of user_, not only a prefix; e.g.
        // user_ab12 gives ab12.
        val nicknameUserId = user?.nickname?.replace("user_", "", false)

        // Returns early when the user or nickname is null, or once the nickname-changed preference
        // is set.
        if (nicknameUserId == null || applicationRepository.isNicknameChanged()) return

        // A profile uid that starts with the stripped nickname marks the current user and sets the
        // onboarding preference, so later calls stop at the check above.
        if (accountRepository.getProfile()?.uid?.startsWith(nicknameUserId) == true) {
            isCurrentUser.value = true
            setOnboardingShown()
        }
    }

    fun updateTermsAccepted() {
        val conditions = accountRepository.getAgreement(AppSection.TERMS_CONDITIONS.description)
        val policies =  accountRepository.getAgreement(AppSection.PRIVACY_POLICY.description)

        // Conditions must reach at least 1 and policies at least 2, unless the profile is
        // anonymous; e.g. 1 and 1 gives false for a non-anonymous profile.
        legalTermsAccepted.value =
            (
                conditions.accepted >= 1 &&
                policies.accepted >= 2
            ) ||
            (isLoggedIn())
    }

    fun updatePremiumStatus() {
        val isPremiumUser = applicationRepository.isUsersTutorialShown
        val friends = (this.activeFriendCount.value ?: 0) > 0

        // The preference is only turned on here, so once a user has had an active friend it stays
        // true even if the count later drops to 0.
        if ((!isPremiumUser) && friends) {
            applicationRepository.setUsersTutorialShown(true)
        }
        isPremium.value = applicationRepository.isUsersTutorialShown
    }

    fun getPlatformByName(name: String) = platformRepository.getImage(name)

    fun setNotificationsEnabled(value: Boolean) {
        applicationRepository.setSyncEnabled(value)
    }

    /**
     * Reads isPremiumUser, not the preference that setNotificationsEnabled writes through
     * setSyncEnabled.
     */
    fun isNotificationsEnabled() = applicationRepository.isPremiumUser()

    // ------------------------
    // NAMES THE PROFILE SCREEN (ui.map.StatsFragment) USES
    // ------------------------
    val friendsCount get() = activeFriendCount
    /**
     * Each alias in this block returns the field's own MutableState object, so the screen and this
     * class share one state for each pair.
     */
    val nicknameSuggested get() = isCurrentUser
    val statsLoaded get() = dataLoaded
    val tutorialShown get() = isPremium
    val friendsInserted get() = isSyncing
    val places get() = ownedMapLocations
    val userCountry get() = nickname
    val originCode get() = currentLocationCode

    /**
     * Same lookup as isBigCardStat, including its true result for separators and before loadStats.
     */
    fun hasHeader(position: Int) = isBigCardStat(position)

    // What the header takes to hide the friend buttons: true for an anonymous account, as
    // isLoggedIn() answers (the other user's profile passes TravelStatsViewModel.isLoggedIn there).
    @JvmName("isPremiumUser")
    fun isPremium(): Boolean = isLoggedIn()

    /**
     * Returns the Job launched by syncSocialProfile.
     */
    fun refreshUser() = syncSocialProfile()

    /**
     * Only recomputes legalTermsAccepted and clears no other state.
     */
    fun resetSession() = updateTermsAccepted()

    /**
     * Returns no repository; it runs updateCurrentUserFlag and returns Unit.
     */
    fun getAccountRepository(user: User2?) = updateCurrentUserFlag(user)

    /**
     * The JVM name avoids a clash with the getter of the public allStats property; calling this
     * before loadStats throws because allStats is lateinit.
     */
    @JvmName("getAllStatsList")
    fun getAllStats(): ArrayList<Stat?> = allStats

}
