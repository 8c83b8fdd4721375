/*
 * Turns location lists, map items and user data into StatCard lists for a statistics screen, and
 * keeps the currently selected trip in SearchState. Separate builders cover visited ratios,
 * geographic extremes, per-map summaries, size, population and density rankings, and economy
 * rankings. All text, percentages, ordinals and numbers come through platformRepository. The
 * extreme and ranking builders sort the caller's lists in place, then rank each chosen visited
 * country by its position in the sorted full list. syncSelectedTrip rebuilds the cached location
 * lists with visited flags taken from a user and stores the result, and loadUserSettings reads it
 * back.
 */
package app.sync

import app.api.LegacyApi
import app.state.SearchState
import kotlin.math.roundToInt
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.OtherMap
import talsavik.enoler.es.talsavik.shared.domain.models.Product2
import talsavik.enoler.es.talsavik.shared.domain.models.StatCard
import talsavik.enoler.es.talsavik.shared.domain.models.User2
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryCode
import talsavik.enoler.es.talsavik.shared.domain.models.enums.StatKey
import talsavik.enoler.es.talsavik.shared.domain.models.location.City
import talsavik.enoler.es.talsavik.shared.domain.models.location.Continent2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState

/**
 * Keeps no mutable state of its own; every collaborator is injected. Only userRepository is
 * nullable, and loadUsers and checkUserExists return null when it is absent.
 */
class StatisticsBuilder(
    private val userRepository: LegacyApi?,
    private val continentRepository: GeoRepository,
    private val countryRepository: CountryRepository,
    private val platformRepository: PlatformRepository,
    private val productRepository: ProductRepository,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository
) {

    /**
     * Each section is built only when its "all" list is non-null, and its paired list must then be
     * non-null too, because it is read with !!. Cards are appended in a fixed order: countries
     * (overall, then five continents), continents, territories, USA states, and cities. For
     * example, a call with no arguments returns an empty list.
     */
    fun buildVisitedStats(
        allCities: List<City>? = null,
        favouriteCities: List<City>? = null,
        wouldLikeCities: List<City>? = null,
        allContinents: List<Continent2>? = null,
        visitedContinents: List<Continent2>? = null,
        allCountries: List<Country>? = null,
        visitedCountries: List<Country>? = null,
        allTerritories: List<Territory>? = null,
        visitedTerritories: List<Territory>? = null,
        allUsaStates: List<UsaState>? = null,
        visitedUsaStates: List<UsaState>? = null
    ): List<StatCard> {
        val result = mutableListOf<StatCard>()

        if (allCountries != null) {
            // The same visited list feeds all six country cards; buildRegionRatio filters it
            // separately for each continent code.
            val visited = visitedCountries!!
            // The overall card passes no region filter, so both lists are used whole. It is the
            // only country card with a trophy and with its permission shown.
            result.add(buildRegionRatio(
                allCountries, visited, null,
                platformRepository.resolveString(MR.strings.visited_countries),
                true, true, true, StatKey.VISITED_COUNTRIES
            ))
            // Region cards leave hasTrophy and isRootLevel at their false defaults, so only the
            // flag code and the ratio set them apart.
            result.add(buildRegionRatio(
                allCountries, visited, CountryCode.AFRICA.code,
                platformRepository.resolveString(MR.strings.africa),
                isClickable = true, visualKey = StatKey.AFRICA_RATIO
            ))
            result.add(buildRegionRatio(
                allCountries, visited, CountryCode.AMERICA.code,
                platformRepository.resolveString(MR.strings.america),
                isClickable = true, visualKey = StatKey.AMERICA_RATIO
            ))
            result.add(buildRegionRatio(
                allCountries, visited, CountryCode.ASIA.code,
                platformRepository.resolveString(MR.strings.asia),
                isClickable = true, visualKey = StatKey.ASIA_RATIO
            ))
            result.add(buildRegionRatio(
                allCountries, visited, CountryCode.EUROPE.code,
                platformRepository.resolveString(MR.strings.europe),
                isClickable = true, visualKey = StatKey.EUROPE_RATIO
            ))
            result.add(buildRegionRatio(
                allCountries, visited, CountryCode.OCEANIA.code,
                platformRepository.resolveString(MR.strings.oceania),
                isClickable = true, visualKey = StatKey.OCEANIA_RATIO
            ))
        }

        if (allContinents != null) {
            val total = allContinents.size
            val visited = visitedContinents!!.size
            // Example: 3 of 7 continents visited gives formatRatio "3/7", and the subtitle becomes
            // "3/7 (p)", where p is the platform's percent text for 3 of 7.
            val contRatio = formatRatio(visited, total)
            val contPercent = platformRepository.formatPercent(visited, total)
            result.add(StatCard(iconName = "stats_continents", title = platformRepository.resolveString(MR.strings.visited_continents),
                subtitle = "$contRatio ($contPercent)",
                visualKey = StatKey.VISITED_CONTINENTS.value, isClickable = true))
        }

        if (allTerritories != null) {
            val total = allTerritories.size
            val visited = visitedTerritories!!.size
            val terRatio = formatRatio(visited, total)
            val terPercent = platformRepository.formatPercent(visited, total)
            result.add(StatCard(title = platformRepository.resolveString(MR.strings.visited_territories),
                subtitle = "$terRatio ($terPercent)",
                visualKey = StatKey.VISITED_TERRITORIES.value, showPermission = true, isClickable = true))
        }

        if (allUsaStates != null) {
            val total = allUsaStates.size
            val visited = visitedUsaStates!!.size
            val usaRatio = formatRatio(visited, total)
            val usaPercent = platformRepository.formatPercent(visited, total)
            // Unlike the territories card, the USA states card carries the USA country code as its
            // permission.
            val usaCode = CountryCode.USA.code
            result.add(StatCard(title = platformRepository.resolveString(MR.strings.visited_usa_states),
                subtitle = "$usaRatio ($usaPercent)",
                visualKey = StatKey.VISITED_USA_STATES.value, permission = usaCode, showPermission = true, isClickable = true))
        }

        if (allCities != null) {
            // The count reads flags on allCities rather than a separate visited list, and a
            // favourite city counts even if it is not flagged visited. Example: three cities
            // flagged visited, favourite only, and neither give a count of 2.
            val visitedCount = allCities.count { it.isVisited || it.isFavourite }
            result.add(StatCard(iconName = "stats_cities", title = platformRepository.resolveString(MR.strings.visited_cities),
                subtitle = "$visitedCount", hasTrophy = true, visualKey = StatKey.VISITED_CITIES.value,
                isVisited = visitedCount != 0, showPermission = true, isClickable = true))

            // When allCities is given, the favourite and would-like lists must also be non-null.
            // Only their sizes are shown, and isVisited is true when the list is non-empty.
            favouriteCities!!.let {
                val count = it.size
                result.add(StatCard(iconName = "stats_favourite_cities", title = platformRepository.resolveString(MR.strings.favourite_cities),
                    subtitle = "$count", visualKey = StatKey.FAVOURITE_CITY.value, isVisited = it.isNotEmpty(),
                    showPermission = true, isClickable = true))
            }

            wouldLikeCities!!.let {
                val count = it.size
                result.add(StatCard(iconName = "stats_would_like", title = platformRepository.resolveString(MR.strings.would_like_cities),
                    subtitle = "$count", visualKey = StatKey.WOULD_LIKE_CITY.value, isVisited = it.isNotEmpty(),
                    showPermission = true, isClickable = true))
            }
        }

        return result
    }

    /**
     * Restricts both lists to countries whose continent equals regionFilter, or keeps them whole
     * when the filter is null, and shows the two sizes as a ratio. Example: 44 European countries,
     * 10 of them visited, gives "10/44 (p)". The region must hold at least one country, because
     * random() throws on an empty list. Repeated calls can pick different flag codes.
     */
    private fun buildRegionRatio(
        allCountries: List<Country>,
        visitedCountries: List<Country>,
        regionFilter: String?,
        label: String,
        hasTrophy: Boolean = false,
        isRootLevel: Boolean = false,
        isClickable: Boolean = false,
        visualKey: StatKey
    ): StatCard {
        // The filter compares each country's continent field with the CountryCode code string
        // passed by buildVisitedStats.
        val total = if (regionFilter == null) allCountries else allCountries.filter { it.continent == regionFilter }
        val visited = if (regionFilter == null) visitedCountries else visitedCountries.filter { it.continent == regionFilter }

        // Any country of the region supplies the flag shown on the card
        val randomCountry = total.random()
        val ratio = formatRatio(visited.size, total.size)
        val percent = platformRepository.formatPercent(visited.size, total.size)
        return StatCard(
            title = label,
            subtitle = "$ratio ($percent)",
            hasTrophy = hasTrophy,
            visualKey = visualKey.value,
            permission = randomCountry.code!!,
            showPermission = isRootLevel,
            isClickable = isClickable
        )
    }

    // The given lists are sorted in place.
    fun buildExtremes(
        allCountries: List<Country>? = null,
        visitedCountries: List<Country>? = null,
        allCities: List<City>? = null
    ): List<StatCard> {
        // The country cards are built only when visitedCountries is non-empty: a distance card
        // first, then the four compass extremes. City extremes come from the full allCities list,
        // with no visited filter. Both lists are cast to ArrayList, so callers must pass ArrayList
        // instances.
        val stats = mutableListOf<StatCard>()
        allCountries?.let {
            val all = it as ArrayList<Country>
            if (!visitedCountries.isNullOrEmpty()) {
                try {
                    // Any exception while reading the saved country or measuring distances is
                    // printed, and only the distance card is skipped. The extreme cards below are
                    // still added.
                    val savedCountry = countryRepository.getSavedCountry()
                    var sumDistances = 0.0

                    for (country in visitedCountries) {
                        val results = platformRepository.distanceMeters(
                            savedCountry!!.latitude,
                            savedCountry.longitude,
                            country.latitude,
                            country.longitude
                        )
                        // The first element of the platform result is taken as meters and divided
                        // by 1000, so the sum is a total in kilometres over all visited countries.
                        sumDistances += (results[0] / 1000).toDouble()
                    }

                    // Rounds to two decimals: 1234.567 becomes 123456.7, rounds to 123457, and
                    // divides back to 1234.57.
                    sumDistances = (sumDistances * 100).roundToInt() / 100.0

                    stats.add(StatCard(
                        iconName = "stats_distance",
                        title = platformRepository.resolveString(MR.strings.stat_distance),
                        subtitle = "${platformRepository.formatNumber(sumDistances)} km",
                        hasTrophy = true,
                        isVisited = false
                    ))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val visited = visitedCountries as ArrayList<Country>
                // Both lists are sorted by descending latitude, so visited.first() is the
                // northernmost visited country and visited.last() the southernmost.
                visited.sortWith { first, second -> second.latitude.compareTo(first.latitude) }
                all.sortWith { first, second -> second.latitude.compareTo(first.latitude) }
                val nOrderCountry = visited.first()
                // The rank counts from the north and starts at 1. Example: if the northernmost
                // visited country sits at index 4 of the sorted full list, its rank is 5.
                val nOrder = all.indexOf(nOrderCountry) + 1
                stats.add(StatCard(
                    title = platformRepository.resolveString(MR.strings.stat_northernmost_country),
                    subtitle = "${nOrderCountry.name} (${platformRepository.formatOrdinal(nOrder)})",
                    visualKey = StatKey.NORTHERNMOST_COUNTRY.value,
                    permission = nOrderCountry.code!!, isClickable = true
                ))

                val sOrderCountry = visited.last()
                // The rank counts from the south. Example: with 200 countries, index 195 gives 200
                // - 195 = 5, and the last index, 199, gives 1.
                val sOrder = all.size - all.indexOf(sOrderCountry)
                stats.add(StatCard(
                    title = platformRepository.resolveString(MR.strings.stat_southernmost_country),
                    subtitle = "${sOrderCountry.name} (${platformRepository.formatOrdinal(sOrder)})",
                    visualKey = StatKey.SOUTHERNMOST_COUNTRY.value,
                    permission = sOrderCountry.code!!, isClickable = true
                ))

                // Re-sorting by descending longitude puts the largest longitude first, which is
                // reported as easternmost, and the smallest last, which is reported as
                // westernmost. The ranks are computed the same way as for latitude.
                visited.sortWith { first, second -> second.longitude.compareTo(first.longitude) }
                all.sortWith { first, second -> second.longitude.compareTo(first.longitude) }

                val eOrderCountry = visited.first()
                val eOrder = all.indexOf(eOrderCountry) + 1
                stats.add(StatCard(
                    title = platformRepository.resolveString(MR.strings.stat_easternmost_country),
                    subtitle = "${eOrderCountry.name} (${platformRepository.formatOrdinal(eOrder)})",
                    visualKey = StatKey.EASTERNMOST_COUNTRY.value,
                    permission = eOrderCountry.code!!, isClickable = true
                ))

                val weOrderCountry = visited.last()
                val weOrder = all.size - all.indexOf(weOrderCountry)
                stats.add(StatCard(
                    title = platformRepository.resolveString(MR.strings.stat_westernmost_country),
                    subtitle = "${weOrderCountry.name} (${platformRepository.formatOrdinal(weOrder)})",
                    visualKey = StatKey.WESTERNMOST_COUNTRY.value,
                    permission = weOrderCountry.code!!, isClickable = true
                ))
            }
        }

        // Sorting reorders the caller's city list. Each chosen city must have a non-null name,
        // because the name is read with !! for the subtitle.
        allCities?.let {
            val cities = it as ArrayList<City>
            if (cities.isNotEmpty()) {
                cities.sortWith { first, second -> second.latitude.compareTo(first.latitude) }
                val nCity = cities.first()
                stats.add(StatCard(
                    iconName = "stats_north",
                    title = platformRepository.resolveString(MR.strings.stat_northernmost_city),
                    subtitle = nCity.name!!,
                    visualKey = StatKey.NORTHERNMOST_CITY.value, isClickable = true
                ))

                val sCity = cities.last()
                stats.add(StatCard(
                    iconName = "stats_south",
                    title = platformRepository.resolveString(MR.strings.stat_southernmost_city),
                    subtitle = sCity.name!!,
                    visualKey = StatKey.SOUTHERNMOST_CITY.value, isClickable = true
                ))

                // The longitude sort replaces the latitude order, so the north and south cards
                // must be built before this line.
                cities.sortWith { first, second -> second.longitude.compareTo(first.longitude) }
                val eCity = cities.first()
                stats.add(StatCard(
                    iconName = "stats_east",
                    title = platformRepository.resolveString(MR.strings.stat_easternmost_city),
                    subtitle = eCity.name!!,
                    visualKey = StatKey.EASTERNMOST_CITY.value, isClickable = true
                ))

                val weCity = cities.last()
                stats.add(StatCard(
                    iconName = "stats_west",
                    title = platformRepository.resolveString(MR.strings.stat_westernmost_city),
                    subtitle = weCity.name!!,
                    visualKey = StatKey.WESTERNMOST_CITY.value, isClickable = true
                ))
            }
        }
        return stats
    }

    /**
     * Builds one card per map item, in input order. A map gets a visualKey (its code) and
     * isVisited only when at least one of its data entries is visited. It counts as unlocked when
     * the user has a product with the same code.
     */
    fun buildRegionSummaries(
        allMapItems: List<OtherMap>? = null,
        userProducts: List<Product2>? = null
    ): List<StatCard> {
        val summaries = mutableListOf<StatCard>()

        allMapItems?.let { items ->
            for (map in items) {
                var hasVisited = false
                // Without a product list every map counts as owned
                val isOwned = userProducts?.any { it.code == map.code } ?: true
                val visualKey = if (map.data.none { it.isVisited }) {
                    null
                } else {
                    hasVisited = true
                    map.code
                }
                // The title is looked up under the key "<code>_title"; for example, code "x" reads
                // "x_title", and the raw code is used when no string is found.
                val iconName = productRepository.getMapTypeKey(map.code)
                val title = platformRepository.getLocalizedString("${map.code}_title") ?: map.code
                // The subtitle counts the visited data entries, so a map with no visited entries
                // shows "0" and a null visualKey.
                val visitedCount = map.data.filter { it.isVisited }.size

                summaries.add(StatCard(
                    iconName = iconName,
                    title = title,
                    subtitle = "$visitedCount",
                    visualKey = visualKey,
                    isUnlocked = isOwned,
                    isVisited = hasVisited,
                    showPermission = true,
                    isClickable = true
                ))
            }
        }
        return summaries
    }

    /**
     * Returns whatever SearchState.selectedTrip currently holds, such as the value last stored by
     * syncSelectedTrip.
     */
    fun loadUserSettings(): User2 = SearchState.selectedTrip

    /**
     * A null query is searched as an empty string. Each response item is turned into a User2 with
     * the country, territory and state lookups passed as function references. The method returns
     * null when there is no LegacyApi or the search returns null.
     */
    suspend fun loadUsers(query: String?): List<User2>? {
        val response = userRepository?.searchUsers(query.orEmpty()) ?: return null
        return response.map { it.toUser(
            countryRepository::findCountryByCode, territoryRepository::findTerritoryByCode, usaStateRepository::getStateByCode) }
    }

    /**
     * Marks each cached country, territory and USA state as visited when the user's matching list
     * holds an entry with the same code. Continents are handled last, because hasLocations decides
     * them from the freshly marked countries and territories lists. Continents are read with
     * cacheOnly = true.
     */
    suspend fun syncSelectedTrip(user: User2) {
        val countries = ArrayList<Country>()
        for (country in countryRepository.getCachedCountries()) {
            val copy = Country().copy(country)
            copy.isVisited = user.countries.any { uc -> uc.code == country.code }
            countries.add(copy)
        }

        val territories = ArrayList<Territory>()
        for (territory in territoryRepository.getCachedTerritories()) {
            val copy = Territory().copy(territory)
            copy.isVisited = user.territories.any { ut -> ut.code == territory.code }
            territories.add(copy)
        }

        val usaStates = ArrayList<UsaState>()
        for (state in usaStateRepository.getStates()) {
            val copy = UsaState().copy(state)
            copy.isVisited = user.usaStates.any { us -> us.code == state.code }
            usaStates.add(copy)
        }

        val continents = ArrayList<Continent2>()
        for (continent in continentRepository.getContinents2(cacheOnly = true)) {
            val copy = Continent2().copy(continent)
            copy.isVisited = continentRepository.hasLocations(continent.code!!, countries, territories)
            continents.add(copy)
        }

        // Replaces the stored trip with a copy of user whose four location lists are the rebuilt
        // ones; its other properties come from user.
        SearchState.selectedTrip = user.copy(countries = countries, territories = territories, usaStates = usaStates, continents = continents)
    }

    /**
     * A valid nickname is non-null, 3 to 25 characters long, and made only of lowercase a to z,
     * digits, underscore and hyphen. Examples: "ab" fails on length, "Abc" fails on the uppercase
     * letter, and "a_b-1" passes.
     */
    fun isValidNickname(nickname: String?): Boolean {
        if (nickname == null) return false
        if (nickname.length < 3 || nickname.length > 25 || nickname.isEmpty()) return false
        if (nickname.contains(" ")) return false
        return nickname.all { it in 'a'..'z' || it in '0'..'9' || it == '_' || it == '-' }
    }

    /**
     * Lowercases first, then trims surrounding whitespace, so " Ana " becomes "ana", which then
     * passes isValidNickname.
     */
    fun normalizeNickname(nickname: String): String {
        return nickname.lowercase().trim()
    }

    /**
     * Sends a null nickname as an empty string and returns the upsertFriendship result, or null
     * when there is no LegacyApi.
     */
    suspend fun checkUserExists(userId: Int, nickname: String?): Boolean? {
        return userRepository?.upsertFriendship(userId, nickname.orEmpty())
    }

    /**
     * Joins the two counts with a slash, for example 3 and 7 give "3/7".
     */
    fun formatRatio(first: Int, second: Int) = "${first}/${second}"

    /**
     * Produces "<ordinal> <country> (<value> <unit>)". When unit is empty, trim removes the
     * trailing space, so only the formatted value appears inside the parentheses.
     */
    fun formatCountryValue(country: String, order: Int, value: Double, unit: String = ""): String {
        val formattedValue = platformRepository.formatNumber(value)
        val unitPart = "$formattedValue $unit".trim()
        return "${platformRepository.formatOrdinal(order)} $country ($unitPart)"
    }

    // The given lists are sorted in place.
    fun buildCountryExtremes(allCountries: List<Country>?, visitedCountries: List<Country>?): List<StatCard> {
        // Ranks visited countries by area, population and density, adding a top and a bottom card
        // for each. Both lists are cast to ArrayList and reordered. When allCountries is
        // non-empty, visitedCountries must be a non-empty ArrayList, because first() and last()
        // throw on an empty list.
        val summaries = mutableListOf<StatCard>()
        allCountries?.let { all ->
            val index = all as ArrayList<Country>
            // An empty full list ends the let block early, so the method returns an empty list.
            if (index.isEmpty()) return@let
            val samples = visitedCountries as ArrayList<Country>
            // Sorting both lists by descending area makes samples.first() the biggest visited
            // country and samples.last() the smallest. Each rank is that country's position in the
            // sorted full list.
            samples.sortWith { first, second -> second.area.compareTo(first.area) }
            index.sortWith { first, second -> second.area.compareTo(first.area) }

            val bigger = samples.first()
            val biggerIndex = index.indexOf(bigger) + 1
            summaries.add(StatCard(
                title = platformRepository.resolveString(MR.strings.stat_biggest_country),
                subtitle = formatCountryValue(bigger.name!!, biggerIndex, bigger.area, "km²"),
                visualKey = StatKey.BIGGEST.value, permission = bigger.code!!, isClickable = true
            ))

            val smaller = samples.last()
            // The smallest country's rank counts from the bottom: with 200 countries, index 199
            // gives rank 1.
            val smallerIndex = index.size - index.indexOf(smaller)
            summaries.add(StatCard(
                title = platformRepository.resolveString(MR.strings.stat_smallest_country),
                subtitle = formatCountryValue(smaller.name!!, smallerIndex, smaller.area, "km²"),
                visualKey = StatKey.SMALLEST.value, permission = smaller.code!!, isClickable = true
            ))

            // Population is read with !! in both comparators, so every country in both lists must
            // have a population.
            samples.sortWith { first, second -> second.population!!.compareTo(first.population!!) }
            index.sortWith { first, second -> second.population!! - first.population!! }
            val morePeople = samples.first()
            val morePeopleIndex = index.indexOf(morePeople) + 1

            summaries.add(StatCard(
                title = platformRepository.resolveString(MR.strings.stat_most_population),
                subtitle = formatCountryValue(morePeople.name!!, morePeopleIndex, morePeople.population!!.toDouble()),
                visualKey = StatKey.MOST_POPULATED.value, permission = morePeople.code!!, isClickable = true
            ))

            val lessPeople = samples.last()
            val lessPeopleIndex = index.size - index.indexOf(lessPeople)
            summaries.add(StatCard(
                title = platformRepository.resolveString(MR.strings.stat_least_population),
                subtitle = formatCountryValue(lessPeople.name!!, lessPeopleIndex, lessPeople.population!!.toDouble()),
                visualKey = StatKey.LESS_POPULATED.value, permission = lessPeople.code!!, isClickable = true
            ))

            // Density is population divided by area. Example: 1,000,000 people on 2,000 km² gives
            // 500. Both lists are re-sorted by descending density, replacing the population order
            // used above.
            samples.sortWith { first, second ->
                (second.population!! / second.area).compareTo(first.population!! / first.area)
            }
            index.sortWith { first, second ->
                (second.population!! / second.area).compareTo(first.population!! / first.area)
            }
            val dense = samples.first()
            // The density is rounded to two decimals with the same multiply, round and divide
            // steps used for the distance total.
            val value = ((dense.population!! / dense.area) * 100).roundToInt() / 100.0
            val denseIndex = index.indexOf(dense) + 1
            summaries.add(StatCard(
                title = platformRepository.resolveString(MR.strings.stat_most_dense),
                subtitle = formatCountryValue(dense.name!!, denseIndex, value, platformRepository.resolveString(MR.strings.population_square_kilometer)),
                visualKey = StatKey.MOST_DENSITY.value, permission = dense.code!!, isClickable = true
            ))

            val lessDense = samples.last()
            val lessValue = ((lessDense.population!! / lessDense.area) * 100).roundToInt() / 100.0
            val lessDenseIndex = index.size - index.indexOf(lessDense)
            summaries.add(StatCard(
                title = platformRepository.resolveString(MR.strings.stat_least_dense),
                subtitle = formatCountryValue(lessDense.name!!, lessDenseIndex, lessValue, platformRepository.resolveString(MR.strings.population_square_kilometer)),
                visualKey = StatKey.LESS_DENSITY.value, permission = lessDense.code!!, isClickable = true
            ))
        }
        return summaries
    }

    /**
     * Excludes the Vatican code from both lists before ranking and averaging by pib. Cards are
     * built only when at least one visited country remains. The result of filter is cast to
     * ArrayList so it can be sorted.
     */
    fun buildEconomyStats(allCountries: List<Country>?, visitedCountries: List<Country>?): List<StatCard> {
        val summaries = mutableListOf<StatCard>()
        allCountries?.let {
            val all = it.filter { p -> p.code != CountryCode.VATICAN.code } as ArrayList<Country>
            val countries = visitedCountries?.filter { p -> p.code != CountryCode.VATICAN.code } as ArrayList<Country>

            if (countries.isNotEmpty()) {
                // Sorting by descending pib puts the richest visited country first and the poorest
                // last; ranks come from the sorted full list, as in the other builders.
                countries.sortWith { first, second -> second.pib - first.pib }
                all.sortWith { first, second -> second.pib - first.pib }
                val richer = countries.first()
                val richerPeopleIndex = all.indexOf(richer) + 1
                summaries.add(StatCard(
                    title = platformRepository.resolveString(MR.strings.stat_richest_country),
                    subtitle = formatCountryValue(richer.name!!, richerPeopleIndex, richer.pib.toDouble(), platformRepository.resolveString(MR.strings.per_capita)),
                    visualKey = StatKey.RICHEST.value, permission = richer.code!!, isClickable = true
                ))

                val poorer = countries.last()
                val poorerIndex = all.size - all.indexOf(poorer)
                summaries.add(StatCard(
                    title = platformRepository.resolveString(MR.strings.pobre),
                    subtitle = formatCountryValue(poorer.name!!, poorerIndex, poorer.pib.toDouble(), platformRepository.resolveString(MR.strings.per_capita)),
                    visualKey = StatKey.POOREST.value, permission = poorer.code!!, isClickable = true
                ))
                // The sum is divided by the count in integer arithmetic, so the fraction is
                // dropped: 1000 + 1500 + 2001 = 4501, divided by 3, gives 1500.
                val average = (countries.sumOf { p -> p.pib } / countries.size).toLong()
                summaries.add(StatCard(
                    iconName = "stats_economy",
                    title = platformRepository.resolveString(MR.strings.media_riqueza),
                    subtitle = platformRepository.formatNumber(average) + platformRepository.resolveString(MR.strings.per_capita),
                    hasTrophy = true,
                    isVisited = false
                ))
            }
        }
        return summaries
    }
}
