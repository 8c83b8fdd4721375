/*
 * Loads the list behind one statistics screen and publishes it, already sorted, through observable
 * values that a view reads. loadStats records the stat key, uses the user's own lists when asked
 * to and falls back to the repositories when those are absent, then picks a sort: visa keys go to
 * passport rankings, ratio keys to a visited-first split, and other keys to a comparator chosen in
 * applyStatSort. On the sorted paths, setStatHeader also writes the title, subtitle and analytics
 * event, so those values match the list being published. The private helpers read selectedStat
 * instead of taking the key as an argument, so they depend on loadStats having set it first.
 */
package app.viewmodel

import analytics.NameNormalizer
import app.base.BaseViewModel
import app.state.ObservableValue
import app.sync.CityRepository
import app.sync.CountryRepository
import app.sync.GeoRepository
import app.sync.MapCacheRepository
import app.sync.PassportRepository
import app.sync.PlatformInfo
import app.sync.SocialRepository
import app.sync.TerritoryRepository
import app.sync.UsaStateRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.Passport2
import talsavik.enoler.es.talsavik.shared.domain.models.User2
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryCode
import talsavik.enoler.es.talsavik.shared.domain.models.enums.StatKey
import talsavik.enoler.es.talsavik.shared.domain.models.enums.VisaType
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2

/**
 * loadStats reads the user settings on the caller's thread and does its other repository reads
 * inside its coroutine; isLocationVisited reads the continent list under runBlocking.
 */
class StatsViewModel(
    private val cityRepository         : CityRepository,
    private val continentRepository    : GeoRepository,
    private val countryRepository      : CountryRepository,
    private val passportRepository     : PassportRepository,
    private val placeRepository        : MapCacheRepository,
    private val platformRepository     : PlatformInfo,
    private val socialRepository       : SocialRepository,
    private val usaStateRepository     : UsaStateRepository,
    private val territoryRepository    : TerritoryRepository
) : BaseViewModel() {

    /**
     * Starts as null, so observers can tell a screen that never loaded from one that finished; it
     * is true from the start of loadStats until a result or the empty state is published.
     */
    val loading     = ObservableValue<Boolean?>(null)
    val locations   = ObservableValue<List<Location2>?>(null)
    val visaResults = ObservableValue<List<Passport2>?>(null)
    /**
     * Only a null or blank key writes this value, and it writes true.
     */
    val emptyState  = ObservableValue<Boolean?>(null)
    val title       = ObservableValue<String?>(null)
    /**
     * Writable only inside this class; a branch in loadStats or selectCountries may set it first
     * and setStatHeader may overwrite it later in the same load, so the last write wins.
     */
    var analyticsEvent = ObservableValue<String?>(null)
        private set
    val subtitle       = ObservableValue<String?>(null)
    /**
     * Holds the key of the current load; selectCountries, applyStatSort and applyVisaSort read it
     * here rather than taking it as a parameter.
     */
    var selectedStat = ObservableValue<String?>(null)
        private set

    /**
     * Sets loading and the key synchronously, then builds the result inside viewModelScope and
     * publishes it to exactly one of emptyState, visaResults or locations.
     */
    fun loadStats(statName: String?, withUserData: Boolean) {
        loading.value = true
        selectedStat.value = statName
        // Read before the launch, on the caller's thread; when withUserData is false, user stays
        // null and each branch below falls back to a repository.
        val user = if (withUserData) socialRepository.loadUserSettings() else null

        viewModelScope.launch {
            // A null or blank key ends the load with the empty state; locations and visaResults
            // keep whatever they held before.
            if (statName.isNullOrBlank()) {
                loading.value = false
                emptyState.value = true
                return@launch
            }

            // Any key containing visa stops here, so none reaches the location branches; passports
            // always come from the repository cache, never from user data.
            if (statName.contains("visa")) {
                val passports = passportRepository.cachedPassports
                loading.value = false
                visaResults.value = applyVisaSort(passports)
                return@launch
            }

            // Branches are tried top to bottom. Exact keys are compared before the substring
            // checks that follow them, so a key that would match both takes its own branch. A null
            // result from any branch becomes an empty list.
            val list = when {
                statName == StatKey.VISITED_TERRITORIES.value -> {
                    analyticsEvent.value = "stats_territories"
                    user?.territories ?: territoryRepository.getCachedTerritories()
                }
                // When the user exists but has no city list, the elvis still falls through to the
                // repository query.
                statName == StatKey.FAVOURITE_CITY.value ->
                    user?.cities?.filter { it.isFavourite } ?: cityRepository.getFavouriteCities()
                statName == StatKey.WOULD_LIKE_CITY.value ->
                    user?.cities?.filter { it.isWouldLike } ?: cityRepository.getWouldLikeCities()
                // Keeps visited or favourite cities; cities marked only as would-like are left
                // out, matching getNonWouldLikeCities on the repository side.
                statName.contains("city") ->
                    user?.cities?.filter { it.isVisited || it.isFavourite } ?: cityRepository.getNonWouldLikeCities()
                // The repository is used only when the user, or its continent list, is null.
                statName == StatKey.VISITED_CONTINENTS.value -> {
                    analyticsEvent.value = "stats_continents"
                    user?.continents ?: continentRepository.fetchContinentsIfStale(true)
                }
                statName == StatKey.VISITED_USA_STATES.value -> {
                    analyticsEvent.value = "stats_usa_states"
                    user?.usaStates ?: usaStateRepository.getStates()
                }
                // Only the node whose code equals the whole key is taken, and only its visited
                // entries; a missing node or missing data yields null, which the elvis turns into
                // an empty list.
                statName.contains("map_") -> {
                    // Mapa del usuario si lo tiene; si no, se carga del repositorio
                    val placeNode =
                        user?.places?.firstOrNull { it.code == statName } ?: placeRepository.loadMap(statName, true)
                    analyticsEvent.value = "stats_map_${placeNode?.code}"
                    placeNode?.data?.filter { it.isVisited }
                }
                else -> selectCountries(user)
            } ?: ArrayList<Location2>()

            // loading drops to false before locations changes, so an observer of locations sees
            // loading already finished.
            loading.value = false
            // Keys containing the RATIO value get the visited-first split, which does not touch
            // the header; all other keys go through applyStatSort, which sorts and writes the
            // header.
            locations.value = if (!statName.contains(StatKey.RATIO.value)) applyStatSort(list as ArrayList<Location2>) else partitionAndSortVisited(list as ArrayList<Location2>)
        }
    }

    /**
     * Returns true when a continent from getContinents2(true) has the same code as the location;
     * runBlocking holds the calling thread until that list is returned.
     */
    fun isLocationVisited(location: Location2): Boolean {
        return runBlocking {
            continentRepository.getContinents2(true).any { locationz -> locationz.code == location.code }
        }
    }

    /**
     * Chooses the country list for keys that no earlier branch in loadStats matched. The user's
     * countries win whenever present, except for the continent ratios, where they are passed to
     * filterByContinent as an argument, possibly null.
     */
    private fun selectCountries(user: User2?): List<Country2> {
        return when {
            selectedStat.value == StatKey.VISITED_COUNTRIES.value -> {
                analyticsEvent.value = "stats_visited_countries"
                user?.countries ?: countryRepository.getCachedCountries()
            }
            // For each continent ratio key the repository filters by the continent code; the
            // result then goes to partitionAndSortVisited, because these keys are expected to
            // contain the RATIO value.
            selectedStat.value == StatKey.AFRICA_RATIO.value -> {
                analyticsEvent.value = "stats_africa"
                countryRepository.filterByContinent(CountryCode.AFRICA.code, user?.countries)
            }
            selectedStat.value == StatKey.AMERICA_RATIO.value -> {
                analyticsEvent.value = "stats_america"
                countryRepository.filterByContinent(CountryCode.AMERICA.code, user?.countries)
            }
            selectedStat.value == StatKey.ASIA_RATIO.value -> {
                analyticsEvent.value = "stats_asia"
                countryRepository.filterByContinent(CountryCode.ASIA.code, user?.countries)
            }
            selectedStat.value == StatKey.EUROPE_RATIO.value -> {
                analyticsEvent.value = "stats_europe"
                countryRepository.filterByContinent(CountryCode.EUROPE.code, user?.countries)
            }
            selectedStat.value == StatKey.OCEANIA_RATIO.value -> {
                analyticsEvent.value = "stats_oceania"
                countryRepository.filterByContinent(CountryCode.OCEANIA.code, user?.countries)
            }
            // Both keys drop countries whose pib is 0, so those countries never show in either
            // ranking.
            selectedStat.value == StatKey.RICHEST.value || selectedStat.value == StatKey.POOREST.value -> {
                (user?.countries ?: countryRepository.getCachedCountries()).filter { it.pib != 0 }
            }
            else -> user?.countries ?: countryRepository.getCachedCountries()
        }
    }

    /**
     * title and subtitle are always overwritten, but a null analytics value keeps the event set
     * earlier in the same load.
     */
    private fun setStatHeader(type: String, analytics: String?, sub: String?) {
        title.value    = type
        subtitle.value = sub
        if (analytics != null) {
            analyticsEvent.value = analytics
        }
    }

    // Comparadores de locations
    private object RichestComparator      : Comparator<Location2> { override fun compare(a: Location2, b: Location2) = (b as Country2).pib - (a as Country2).pib }
    /**
     * Ascending by pib, the reverse of RichestComparator: with a.pib 100 and b.pib 300 the result
     * is -200, so a sorts first. Every country comparator casts to Country2, so the list it sorts
     * must hold only countries.
     */
    private object PoorestComparator      : Comparator<Location2> { override fun compare(a: Location2, b: Location2) = (a as Country2).pib - (b as Country2).pib }
    /**
     * area is converted with toInt before the subtraction, so any fractional part of the area
     * plays no role in the order.
     */
    private object BiggestComparator      : Comparator<Location2> { override fun compare(a: Location2, b: Location2) = (b as Country2).area.toInt() - (a as Country2).area.toInt() }
    private object SmallestComparator     : Comparator<Location2> { override fun compare(a: Location2, b: Location2) = (a as Country2).area.toInt() - (b as Country2).area.toInt() }
    /**
     * population is read with !!, so every country sorted under either population key must have a
     * population.
     */
    private object MostPopulatedComparator: Comparator<Location2> { override fun compare(a: Location2, b: Location2) = (b as Country2).population!! - (a as Country2).population!! }
    private object LeastPopulatedComparator: Comparator<Location2>{ override fun compare(a: Location2, b: Location2) = (a as Country2).population!! - (b as Country2).population!! }
    /**
     * Density is population over area, with a null population counted as 0; with a positive area
     * such a country sorts last in this descending order.
     */
    private object MostDenseComparator    : Comparator<Location2> { override fun compare(a: Location2, b: Location2)  = (((b as Country2).population ?: 0) / b.area).compareTo(((a as Country2).population ?: 0) / a.area) }
    private object LeastDenseComparator   : Comparator<Location2> { override fun compare(a: Location2, b: Location2) = (((a as Country2).population ?: 0) / a.area).compareTo(((b as Country2).population ?: 0) / b.area) }
    /**
     * Latitude descending: 60 comes before 40, so the most northern entry leads; the other compass
     * comparators follow the same pattern with latitude or longitude and either order.
     */
    private object NorthernmostCountryComparator: Comparator<Location2> { override fun compare(a: Location2, b: Location2) = b.latitude.compareTo(a.latitude) }
    private object SouthernmostCountryComparator: Comparator<Location2> { override fun compare(a: Location2, b: Location2) = a.latitude.compareTo(b.latitude) }
    private object EasternmostCountryComparator : Comparator<Location2> { override fun compare(a: Location2, b: Location2) = b.longitude.compareTo(a.longitude) }
    private object WesternmostCountryComparator : Comparator<Location2> { override fun compare(a: Location2, b: Location2) = a.longitude.compareTo(b.longitude) }
    /**
     * Same bodies as the country comparators; only the stat key that selects them differs.
     */
    private object NorthernmostCityComparator   : Comparator<Location2> { override fun compare(a: Location2, b: Location2) = b.latitude.compareTo(a.latitude) }
    private object SouthernmostCityComparator   : Comparator<Location2> { override fun compare(a: Location2, b: Location2) = a.latitude.compareTo(b.latitude) }
    private object EasternmostCityComparator    : Comparator<Location2> { override fun compare(a: Location2, b: Location2) = b.longitude.compareTo(a.longitude) }
    private object WesternmostCityComparator    : Comparator<Location2> { override fun compare(a: Location2, b: Location2) = a.longitude.compareTo(b.longitude) }
    /**
     * Case-sensitive and needs a non-null name, unlike the normalized, case-insensitive
     * comparators used for ratio keys.
     */
    private object NameComparator               : Comparator<Location2> { override fun compare(a: Location2, b: Location2) = a.name!!.compareTo(b.name!!) }

    /**
     * Picks the comparator and header for the current key; each known key passes a fixed header
     * key, analytics event and resolved subtitle to setStatHeader before sorting. sortedWith
     * returns a new list and leaves the argument unchanged.
     */
    private fun applyStatSort(list: ArrayList<Location2>): List<Location2> = when (selectedStat.value) {
        StatKey.RICHEST.value -> {
            setStatHeader(StatKey.PIB.value, "stats_country_richest", platformRepository.resolveString(MR.strings.stat_richest_country))
            list.sortedWith(RichestComparator)
        }
        StatKey.POOREST.value -> {
            setStatHeader(StatKey.PIB.value, "stats_country_poorest", platformRepository.resolveString(MR.strings.pobre))
            list.sortedWith(PoorestComparator)
        }
        StatKey.BIGGEST.value -> {
            setStatHeader(StatKey.AREA.value, "stats_country_biggest", platformRepository.resolveString(MR.strings.stat_biggest_country))
            list.sortedWith(BiggestComparator)
        }
        StatKey.SMALLEST.value -> {
            setStatHeader(StatKey.AREA.value, "stats_country_smallest", platformRepository.resolveString(MR.strings.stat_smallest_country))
            list.sortedWith(SmallestComparator)
        }
        StatKey.MOST_POPULATED.value -> {
            setStatHeader(StatKey.POPULATION.value, "stats_country_more_population", platformRepository.resolveString(MR.strings.stat_most_population))
            list.sortedWith(MostPopulatedComparator)
        }
        StatKey.LESS_POPULATED.value -> {
            setStatHeader(StatKey.POPULATION.value, "stats_country_less_population", platformRepository.resolveString(MR.strings.stat_least_population))
            list.sortedWith(LeastPopulatedComparator)
        }
        StatKey.MOST_DENSITY.value -> {
            setStatHeader(StatKey.DENSITY.value, "stats_country_more_dense", platformRepository.resolveString(MR.strings.stat_most_dense))
            list.sortedWith(MostDenseComparator)
        }
        StatKey.LESS_DENSITY.value -> {
            setStatHeader(StatKey.DENSITY.value, "stats_country_less_dense", platformRepository.resolveString(MR.strings.stat_least_dense))
            list.sortedWith(LeastDenseComparator)
        }
        StatKey.NORTHERNMOST_COUNTRY.value -> {
            setStatHeader(StatKey.GEOGRAPHY.value, "stats_country_northern", platformRepository.resolveString(MR.strings.stat_northernmost_country))
            list.sortedWith(NorthernmostCountryComparator)
        }
        StatKey.SOUTHERNMOST_COUNTRY.value -> {
            setStatHeader(StatKey.GEOGRAPHY.value, "stats_country_southern", platformRepository.resolveString(MR.strings.stat_southernmost_country))
            list.sortedWith(SouthernmostCountryComparator)
        }
        StatKey.EASTERNMOST_COUNTRY.value -> {
            setStatHeader(StatKey.GEOGRAPHY.value, "stats_country_eastern", platformRepository.resolveString(MR.strings.stat_easternmost_country))
            list.sortedWith(EasternmostCountryComparator)
        }
        StatKey.WESTERNMOST_COUNTRY.value -> {
            setStatHeader(StatKey.GEOGRAPHY.value, "stats_country_western", platformRepository.resolveString(MR.strings.stat_westernmost_country))
            list.sortedWith(WesternmostCountryComparator)
        }
        StatKey.NORTHERNMOST_CITY.value -> {
            setStatHeader(StatKey.GEOGRAPHY.value, "stats_city_northern", platformRepository.resolveString(MR.strings.stat_northernmost_city))
            list.sortedWith(NorthernmostCityComparator)
        }
        StatKey.SOUTHERNMOST_CITY.value -> {
            setStatHeader(StatKey.GEOGRAPHY.value, "stats_city_southern", platformRepository.resolveString(MR.strings.stat_southernmost_city))
            list.sortedWith(SouthernmostCityComparator)
        }
        StatKey.EASTERNMOST_CITY.value -> {
            setStatHeader(StatKey.GEOGRAPHY.value, "stats_city_eastern", platformRepository.resolveString(MR.strings.stat_easternmost_city))
            list.sortedWith(EasternmostCityComparator)
        }
        StatKey.WESTERNMOST_CITY.value -> {
            setStatHeader(StatKey.GEOGRAPHY.value, "stats_city_western", platformRepository.resolveString(MR.strings.stat_westernmost_city))
            list.sortedWith(WesternmostCityComparator)
        }
        // The three city keys return the list in its source order; only the header changes.
        StatKey.VISITED_CITIES.value -> {
            setStatHeader(StatKey.CITIES.value, "stats_visited_cities", platformRepository.resolveString(MR.strings.visited_cities))
            list
        }
        StatKey.FAVOURITE_CITY.value -> {
            setStatHeader(StatKey.CITIES.value, "stats_favourite_cities", platformRepository.resolveString(MR.strings.favourite_cities))
            list
        }
        StatKey.WOULD_LIKE_CITY.value -> {
            setStatHeader(StatKey.CITIES.value, "stats_would_like_cities", platformRepository.resolveString(MR.strings.would_like_cities))
            list
        }
        else -> {
            // An unknown key gets the PREMIUM header, and its subtitle is the localized text for
            // the key plus _title, for a key abc the lookup of abc_title, or the raw key if that
            // lookup gives null. The analytics event is left as set earlier.
            setStatHeader(StatKey.PREMIUM.value, null, platformRepository.getLocalizedString("${selectedStat.value!!}_title") ?: selectedStat.value!!)
            list.sortedWith(NameComparator)
        }
    }

    // Comparadores de passports
    private object PassportScoreComparator: Comparator<Passport2> { override fun compare(a: Passport2, b: Passport2) = b.points - a.points }
    /**
     * Each passport comparator sorts descending: with a.visaFree 80 and b.visaFree 120 the result
     * is 40, so b comes first.
     */
    private object VisaFreeComparator     : Comparator<Passport2> { override fun compare(a: Passport2, b: Passport2) = b.visaFree - a.visaFree }
    private object VisaOnArrivalComparator: Comparator<Passport2> { override fun compare(a: Passport2, b: Passport2) = b.visaOnArrival - a.visaOnArrival }
    private object VisaRequiredComparator : Comparator<Passport2> { override fun compare(a: Passport2, b: Passport2) = b.visaRequired - a.visaRequired }
    private object PointsComparator       : Comparator<Passport2> { override fun compare(a: Passport2, b: Passport2) = b.points - a.points }

    /**
     * Same pattern as applyStatSort for passports; the header key is a fixed text or a visa type
     * value, and each known key sorts descending by its own count.
     */
    private fun applyVisaSort(list: List<Passport2>): List<Passport2> = when (selectedStat.value) {
        StatKey.PASSPORT_SCORE.value -> {
            setStatHeader("visa_ranking", "stats_visa_ranking", platformRepository.resolveString(MR.strings.visas))
            list.sortedWith(PassportScoreComparator)
        }
        StatKey.VISA_FREE.value -> {
            setStatHeader(VisaType.FREE.value, "stats_visa_free", platformRepository.resolveString(MR.strings.libre))
            list.sortedWith(VisaFreeComparator)
        }
        StatKey.VISA_ON_ARRIVAL.value -> {
            setStatHeader(VisaType.ARRIVAL.value, "stats_visa_on_arrival", platformRepository.resolveString(MR.strings.llegada))
            list.sortedWith(VisaOnArrivalComparator)
        }
        StatKey.VISA_REQUIRED.value -> {
            setStatHeader(VisaType.REQUIRED.value, "stats_visa_required", platformRepository.resolveString(MR.strings.requerida))
            list.sortedWith(VisaRequiredComparator)
        }
        else -> {
            // Only the subtitle changes here, so title and analyticsEvent keep their values from
            // an earlier load.
            subtitle.value = platformRepository.resolveString(MR.strings.visas)
            list.sortedWith(PointsComparator)
        }
    }

    // Visitadas primero; cada grupo ordenado por nombre normalizado
    private fun partitionAndSortVisited(list: ArrayList<Location2>): List<Location2> {
        // Splits in one pass on isVisited, then sorts each group on its own, so a pending entry
        // never sorts ahead of a visited one.
        val visited = mutableListOf<Location2>()
        val pending = mutableListOf<Location2>()
        for (loc in list) {
            if (loc.isVisited) visited += loc else pending += loc
        }
        visited.sortWith(VisitedNameComparator)
        pending.sortWith(UnvisitedNameComparator)
        // Example: Chad and Benin pending, Angola visited gives Angola, then Benin, Chad.
        return visited + pending
    }

    /**
     * Compares names after NameNormalizer.normalize, ignoring case; the name must be non-null or
     * !! throws. UnvisitedNameComparator has the same body.
     */
    private object VisitedNameComparator : Comparator<Location2> {
        override fun compare(a: Location2, b: Location2): Int =
            a.name?.let { NameNormalizer.normalize(it) }!!.compareTo(b.name?.let { NameNormalizer.normalize(it) }!!, ignoreCase = true)
    }
    private object UnvisitedNameComparator : Comparator<Location2> {
        override fun compare(a: Location2, b: Location2): Int =
            a.name?.let { NameNormalizer.normalize(it) }!!.compareTo(b.name?.let { NameNormalizer.normalize(it) }!!, ignoreCase = true)
    }

    // Names the stat detail screen (ui.map.StatsDetailFragment) uses
    val passports get() = visaResults

    /**
     * Delegates to isLocationVisited, so it blocks the same way and gives the same result.
     */
    fun isCloaked(location: Location2) = isLocationVisited(location)
}
