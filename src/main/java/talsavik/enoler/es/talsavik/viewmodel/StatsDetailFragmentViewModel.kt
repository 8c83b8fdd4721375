/*
 * Builds the ranked or grouped lists shown on a statistics detail screen, choosing what to load
 * and how to order it from a tag string passed in an Intent. loadFromIntent is the entry point:
 * tags containing "visa" read passport data and rank it into visaList, and every other tag picks a
 * source of locations (territories, cities, continents or countries) and then either sorts it with
 * a tag-specific comparator or splits it into visited and unvisited groups. The sorting steps also
 * fill sortKey, titleKey and sortLabel through setSortInfo, so those values are set as a side
 * effect of loading. Every private helper branches on tag.value, so tag must be assigned before
 * any of them run.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.models.CountryVisaInfo
import talsavik.enoler.es.talsavik.domain.models.enums.ContinentCode
import talsavik.enoler.es.talsavik.domain.models.enums.LocationColumn
import talsavik.enoler.es.talsavik.domain.models.enums.StatKey
import talsavik.enoler.es.talsavik.domain.models.enums.VisaStatus
import talsavik.enoler.es.talsavik.domain.models.location.Country
import talsavik.enoler.es.talsavik.domain.models.location.Location
import talsavik.enoler.es.talsavik.domain.repositories.CityRepository
import talsavik.enoler.es.talsavik.domain.repositories.ContinentRepository
import talsavik.enoler.es.talsavik.domain.repositories.CountryRepository
import talsavik.enoler.es.talsavik.domain.repositories.PassportRepository
import talsavik.enoler.es.talsavik.domain.repositories.TerritoryRepository
import talsavik.enoler.es.talsavik.domain.utils.CommonUtils
import talsavik.enoler.es.talsavik.ui.activities.LocationDetailActivity

/**
 * The context supplies localized labels through getString and is the source for the detail Intent.
 */
class StatsDetailFragmentViewModel(private val common: CommonUtils, private val context: Context, private val cityRepository: CityRepository, private val continentRepository: ContinentRepository, private val countryRepository: CountryRepository, private val passportRepository: PassportRepository, private val territoryRepository: TerritoryRepository) : ViewModel() {

    /**
     * Holds the ordered locations produced by loadFromIntent for every tag that does not contain
     * "visa".
     */
    val locations = MutableLiveData<List<Location>>()
    /**
     * Holds the ranked passport list; it is only filled for tags containing "visa".
     */
    val visaList = MutableLiveData<List<CountryVisaInfo>>()
    /**
     * Set to true only when the Intent carries no usable tag; nothing else in this class changes
     * it.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * The next three hold string keys and a localized label written together by setSortInfo;
     * titleKey keeps a key name such as "stats_africa", not a resource id.
     */
    val sortKey = MutableLiveData<String?>()
    val titleKey = MutableLiveData<String?>()
    val sortLabel = MutableLiveData<String?>()
    val tag = MutableLiveData<String?>()

    /**
     * Writes the three sort values together so the sort key, title and label always describe the
     * same ordering.
     */
    private fun setSortInfo(key: String, title: String, label: String) {
        sortKey.value = key
        titleKey.value = title
        sortLabel.value = label
    }

    /**
     * Reads the "Tag" extra and publishes exactly one of visaList or locations, or neither when
     * the tag is missing or blank.
     */
    fun loadFromIntent(intent: Intent) {
        tag.value = intent.getStringExtra("Tag")
        if (tag.value.isNullOrBlank()) {
            loading.value = true
            return
        }

        // This is a substring test, so any tag containing "visa" takes this path and never reaches
        // the location branches below.
        if (tag.value!!.contains("visa")) {
            // Carrega lista de países
            val passaportes = passportRepository.getPassports()
            visaList.value = sortVisaRanking(passaportes)
            return
        }

        // Carrega lista de locais
        val locais: List<Location> = when {
            // Branch order matters: the territory tag is an exact match, the city case matches any
            // tag containing the city column name, and countries are the fallback for everything
            // else.
            tag.value == StatKey.VISITED_TERRITORIES.value -> {
                titleKey.value = "stats_territories"
                territoryRepository.getVisitedTerritories()
            }

            // No title is set here; for city tags sortLocations sets the title when a geography
            // case matches.
            tag.value!!.contains(LocationColumn.COL_CITY.value) -> {
                cityRepository.getAllCities()
            }

            tag.value == StatKey.VISITED_CONTINENTS.value -> {
                titleKey.value = "stats_continents"
                continentRepository.getVisitedContinents()
            }

            else -> loadCountriesForTag()
        }

        // Atualiza lista de locais
        locations.value =
            if (!tag.value!!.contains(StatKey.RATIO.value)) {
                // The casts require each repository result to be an ArrayList at runtime,
                // otherwise a ClassCastException is thrown. The country filter used for RICH and
                // POOR satisfies this because Kotlin's filter builds an ArrayList. Tags without a
                // case in sortLocations end up with an empty list here.
                sortLocations(locais as ArrayList<Location>)
            } else {
                splitAndSortLocations(locais as ArrayList<Location>)
            }
    }

    /**
     * Converts through the shared utilities so the view does not need its own conversion.
     */
    fun dpToPx(dp: Float): Int = common.dpToPx(dp)

    /**
     * The detail screen receives only the location code, stored under the code column name as the
     * extra key.
     */
    fun buildDetailIntent(location: Location): Intent {
        return Intent(context, LocationDetailActivity::class.java).apply {
            putExtra(LocationColumn.COL_CODE.value, location.code)
        }
    }

    /**
     * Reloads the visited continents on every call and matches by code, so it returns true only
     * when the location's code equals the code of a visited continent.
     */
    fun containsLocation(location: Location): Boolean {
        val visited = continentRepository.getVisitedContinents()
        return visited.any { it.code == location.code }
    }

    // Carrega a lista de países conforme a tag
    private fun loadCountriesForTag(): List<Country> {
        // The tag is matched exactly here. Each continent ratio tag loads that continent's
        // countries and records a title key, and the caller later routes those lists to
        // splitAndSortLocations when the tag contains the ratio key.
        return when (tag.value) {
            StatKey.VISITED_COUNTRIES.value -> {
                titleKey.value = "stats_visited_countries"
                countryRepository.getVisitedCountries()
            }

            StatKey.AFRICA_RATIO.value -> {
                titleKey.value = "stats_africa"
                countryRepository.getCountriesByContinent(ContinentCode.AFRICA.code)
            }

            StatKey.AMERICA_RATIO.value -> {
                titleKey.value = "stats_america"
                countryRepository.getCountriesByContinent(ContinentCode.AMERICA.code)
            }

            StatKey.ASIA_RATIO.value -> {
                titleKey.value = "stats_asia"
                countryRepository.getCountriesByContinent(ContinentCode.ASIA.code)
            }

            StatKey.EUROPE_RATIO.value -> {
                titleKey.value = "stats_europe"
                countryRepository.getCountriesByContinent(ContinentCode.EUROPE.code)
            }

            StatKey.OCEANIA_RATIO.value -> {
                titleKey.value = "stats_oceania"
                countryRepository.getCountriesByContinent(ContinentCode.OCEANIA.code)
            }

            // Countries with a pib of 0 are dropped before ranking. Otherwise a value of 0 would
            // sort to the very end of the richest list and to the front of the poorest list.
            StatKey.RICH.value, StatKey.POOR.value -> {
                val countries = countryRepository.getVisitedCountries()
                countries.filter { it.pib != 0 }
            }

            else -> countryRepository.getVisitedCountries()
        }
    }

    // Ordena a lista de locais conforme a tag
    private fun sortLocations(locations: ArrayList<Location>): List<Location> {
        // sortedWith returns a new list and leaves the input untouched. Kotlin's sort is stable,
        // so equal values keep the repository's order. Each case records its sort info before
        // sorting.
        when (tag.value) {
            StatKey.RICH.value -> {
                setSortInfo(
                    StatKey.PIB.value,
                    "stats_country_richest",
                    context.getString(R.string.rico)
                )
                // Sorts by pib from high to low, for example pibs 300, 100 and 200 come out as
                // 300, 200, 100.
                return locations.sortedWith(PibDescendingComparator())
            }

            StatKey.POOR.value -> {
                setSortInfo(
                    StatKey.PIB.value,
                    "stats_country_poorest",
                    context.getString(R.string.pobre)
                )
                return locations.sortedWith(PibAscendingComparator())
            }

            StatKey.BIG.value -> {
                setSortInfo(
                    StatKey.AREA.value,
                    "stats_country_biggest",
                    context.getString(R.string.mas_grande)
                )
                // Area is truncated with toInt before comparing, so areas such as 0.4 and 0.9 both
                // become 0 and keep their original order.
                return locations.sortedWith(AreaDescendingComparator())
            }

            StatKey.SMALL.value -> {
                setSortInfo(
                    StatKey.AREA.value,
                    "stats_country_smallest",
                    context.getString(R.string.menos_grande)
                )
                return locations.sortedWith(AreaAscendingComparator())
            }

            StatKey.MOST_POPULATED.value -> {
                setSortInfo(
                    StatKey.POPULATION.value,
                    "stats_country_more_population",
                    context.getString(R.string.mas_poblacion)
                )
                return locations.sortedWith(PopulationDescendingComparator())
            }

            StatKey.LESS_POPULATED.value -> {
                setSortInfo(
                    StatKey.POPULATION.value,
                    "stats_country_less_population",
                    context.getString(R.string.menos_poblacion)
                )
                return locations.sortedWith(PopulationAscendingComparator())
            }

            StatKey.MOST_DENSITY.value -> {
                setSortInfo(
                    StatKey.DENSITY.value,
                    "stats_country_more_dense",
                    context.getString(R.string.mas_densidad)
                )
                // Density is population divided by area, worked out again for both countries on
                // every comparison.
                return locations.sortedWith(DensityDescendingComparator())
            }

            StatKey.LESS_DENSITY.value -> {
                setSortInfo(
                    StatKey.DENSITY.value,
                    "stats_country_less_dense",
                    context.getString(R.string.menos_densidad)
                )
                return locations.sortedWith(DensityAscendingComparator())
            }

            StatKey.NORTHERNMOST_COUNTRY.value -> {
                setSortInfo(
                    StatKey.GEOGRAPHY.value,
                    "stats_country_northern",
                    context.getString(R.string.norte)
                )
                // The geographic cases use comparators that read only latitude or longitude from
                // Location, so they need no Country cast and work for both country and city lists.
                return locations.sortedWith(NorthernmostCountryComparator())
            }

            StatKey.SOUTHERNMOST_COUNTRY.value -> {
                setSortInfo(
                    StatKey.GEOGRAPHY.value,
                    "stats_country_southern",
                    context.getString(R.string.sur)
                )
                return locations.sortedWith(SouthernmostCountryComparator())
            }

            StatKey.EASTERNMOST_COUNTRY.value -> {
                setSortInfo(
                    StatKey.GEOGRAPHY.value,
                    "stats_country_eastern",
                    context.getString(R.string.este)
                )
                return locations.sortedWith(EasternmostCountryComparator())
            }

            StatKey.WESTERNMOST_COUNTRY.value -> {
                setSortInfo(
                    StatKey.GEOGRAPHY.value,
                    "stats_country_western",
                    context.getString(R.string.oeste)
                )
                return locations.sortedWith(WesternmostCountryComparator())
            }

            StatKey.NORTHERNMOST_CITY.value -> {
                setSortInfo(
                    StatKey.GEOGRAPHY.value,
                    "stats_city_northern",
                    context.getString(R.string.ciudad_norte)
                )
                return locations.sortedWith(NorthernmostCityComparator())
            }

            StatKey.SOUTHERNMOST_CITY.value -> {
                setSortInfo(
                    StatKey.GEOGRAPHY.value,
                    "stats_city_southern",
                    context.getString(R.string.ciudad_sur)
                )
                return locations.sortedWith(SouthernmostCityComparator())
            }

            StatKey.EASTERNMOST_CITY.value -> {
                setSortInfo(
                    StatKey.GEOGRAPHY.value,
                    "stats_city_eastern",
                    context.getString(R.string.ciudad_este)
                )
                return locations.sortedWith(EasternmostCityComparator())
            }

            StatKey.WESTERNMOST_CITY.value -> {
                setSortInfo(
                    StatKey.GEOGRAPHY.value,
                    "stats_city_western",
                    context.getString(R.string.ciudad_oeste)
                )
                return locations.sortedWith(WesternmostCityComparator())
            }

            else -> return ArrayList()
        }
    }

    /**
     * setSortInfo runs inside the comparator, so it repeats on every comparison. With fewer than
     * two passports no comparison happens, and sortKey, titleKey and sortLabel are left unchanged.
     */
    private fun sortVisaRanking(passports: ArrayList<CountryVisaInfo>): List<CountryVisaInfo> {
        return passports.sortedWith(Comparator { p1, p2 ->
            when (tag.value) {
                "visa_ranking" -> {
                    setSortInfo(
                        "visa_ranking",
                        "stats_visa_ranking",
                        context.getString(R.string.visas)
                    )
                    // Subtracting p1 from p2 ranks higher points first, for example points 90
                    // against 70 gives -20, so the 90 entry comes before the 70 entry.
                    p2.points - p1.points
                }

                VisaStatus.FREE.value -> {
                    setSortInfo(                        VisaStatus.FREE.value,
                        "stats_visa_free",
                        context.getString(R.string.libre)
                    )
                    p2.visaFree - p1.visaFree
                }

                VisaStatus.ARRIVAL.value -> {
                    setSortInfo(                        VisaStatus.ARRIVAL.value,
                        "stats_visa_on_arrival",
                        context.getString(R.string.llegada)
                    )
                    p2.visaOnArrival - p1.visaOnArrival
                }

                VisaStatus.REQUIRED.value -> {
                    setSortInfo(                        VisaStatus.REQUIRED.value,
                        "stats_visa_required",
                        context.getString(R.string.requerida)
                    )
                    p2.visaRequired - p1.visaRequired
                }

                else -> {
                    // An unmatched visa tag still ranks by points but only updates the label,
                    // leaving sortKey and titleKey as they were.
                    sortLabel.value = context.getString(R.string.visas)
                    p2.points - p1.points
                }
            }
        })
    }

    /**
     * Used for ratio tags. Visited locations come first and unvisited ones after, and each group
     * is ordered alphabetically by translated name, ignoring case. Every name must be non-null or
     * the !! throws.
     */
    private fun splitAndSortLocations(locations: ArrayList<Location>): List<Location> {
        val visited = ArrayList<Location>()
        val unvisited = ArrayList<Location>()
        for (location in locations) {
            if (location.isVisited) {
                visited.add(location)
            } else {
                unvisited.add(location)
            }
        }
        val splitLocations = Pair(visited, unvisited)
        val visitedLocations = splitLocations.first
        val unvisitedLocations = splitLocations.second
        // Example: visited Peru and chile with unvisited Angola gives chile, Peru, Angola, because
        // case is ignored within each group and the groups are never mixed.
        visitedLocations.sortWith { p1, p2 ->
            common.translate(p1.name!!).compareTo(common.translate(p2.name!!), ignoreCase = true)
        }
        unvisitedLocations.sortWith { p1, p2 ->
            common.translate(p1.name!!).compareTo(common.translate(p2.name!!), ignoreCase = true)
        }
        // Joining the two lists keeps the visited group ahead of the unvisited group no matter how
        // the names compare.
        return visitedLocations + unvisitedLocations
    }

    // Comparadores
    private class PibDescendingComparator : Comparator<Location> {
        /**
         * Each pib, area, population and density comparator casts both arguments to Country and
         * throws ClassCastException for any other Location. This one orders by pib from high to
         * low using integer subtraction.
         */
        override fun compare(a: Location, b: Location): Int {
            val pibA = (a as Country).pib
            val pibB = (b as Country).pib
            return pibB - pibA
        }
    }

    private class PibAscendingComparator : Comparator<Location> {
        override fun compare(a: Location, b: Location): Int {
            val pibA = (a as Country).pib
            val pibB = (b as Country).pib
            return pibA - pibB
        }
    }

    private class AreaDescendingComparator : Comparator<Location> {
        override fun compare(a: Location, b: Location): Int {
            val areaA = (a as Country).area.toInt()
            val areaB = (b as Country).area.toInt()
            return areaB - areaA
        }
    }

    private class AreaAscendingComparator : Comparator<Location> {
        override fun compare(a: Location, b: Location): Int {
            val areaA = (a as Country).area.toInt()
            val areaB = (b as Country).area.toInt()
            return areaA - areaB
        }
    }

    private class PopulationDescendingComparator : Comparator<Location> {
        override fun compare(a: Location, b: Location): Int {
            // The !! requires a population on every country being sorted, otherwise the sort
            // throws.
            val popA = (a as Country).population!!
            val popB = (b as Country).population!!
            // Subtracting a from b ranks larger populations first, for example 50 against 20 gives
            // -30, so the 50 country comes first.
            return popB - popA
        }
    }

    private class PopulationAscendingComparator : Comparator<Location> {
        override fun compare(a: Location, b: Location): Int {
            val popA = (a as Country).population!!
            val popB = (b as Country).population!!
            return popA - popB
        }
    }

    private class DensityDescendingComparator : Comparator<Location> {
        override fun compare(a: Location, b: Location): Int {
            // Density uses the same population divided by area formula, but is compared with
            // compareTo rather than subtraction, from high to low.
            val densityB = (b as Country).population!! / b.area
            val densityA = (a as Country).population!! / a.area
            return densityB.compareTo(densityA)
        }
    }

    private class DensityAscendingComparator : Comparator<Location> {
        override fun compare(a: Location, b: Location): Int {
            val densityA = (a as Country).population!! / a.area
            val densityB = (b as Country).population!! / b.area
            return densityA.compareTo(densityB)
        }
    }

    private class NorthernmostCountryComparator : Comparator<Location> {
        override fun compare(a: Location, b: Location): Int {
            val latA = a.latitude
            val latB = b.latitude
            // Comparing b against a gives descending latitude, so the largest latitude, the
            // northernmost point, comes first.
            return latB.compareTo(latA)
        }
    }

    private class SouthernmostCountryComparator : Comparator<Location> {
        override fun compare(a: Location, b: Location): Int {
            val latA = a.latitude
            val latB = b.latitude
            return latA.compareTo(latB)
        }
    }

    private class EasternmostCountryComparator : Comparator<Location> {
        override fun compare(a: Location, b: Location): Int {
            val lonA = a.longitude
            val lonB = b.longitude
            // Descending longitude puts the largest longitude first, for example 120.5 ahead of
            // -3.7.
            return lonB.compareTo(lonA)
        }
    }

    private class WesternmostCountryComparator : Comparator<Location> {
        override fun compare(a: Location, b: Location): Int {
            val lonA = a.longitude
            val lonB = b.longitude
            return lonA.compareTo(lonB)
        }
    }

    /**
     * The city comparators have the same bodies as the country ones above, ordering by latitude or
     * longitude without any cast.
     */
    private class NorthernmostCityComparator : Comparator<Location> {
        override fun compare(a: Location, b: Location): Int {
            val latA = a.latitude
            val latB = b.latitude
            return latB.compareTo(latA)
        }
    }

    private class SouthernmostCityComparator : Comparator<Location> {
        override fun compare(a: Location, b: Location): Int {
            val latA = a.latitude
            val latB = b.latitude
            return latA.compareTo(latB)
        }
    }

    private class EasternmostCityComparator : Comparator<Location> {
        override fun compare(a: Location, b: Location): Int {
            val lonA = a.longitude
            val lonB = b.longitude
            return lonB.compareTo(lonA)
        }
    }

    private class WesternmostCityComparator : Comparator<Location> {
        override fun compare(a: Location, b: Location): Int {
            val lonA = a.longitude
            val lonB = b.longitude
            return lonA.compareTo(lonB)
        }
    }
}
