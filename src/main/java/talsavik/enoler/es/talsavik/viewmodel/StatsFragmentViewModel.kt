/*
 * Builds the text shown on a statistics screen: visited counts, country rankings, wealth,
 * geographic extremes and visa rankings, each written as a formatted string into one map. refresh
 * clears the map and calls the five put blocks in a fixed order. Each block appends a section id
 * followed by 1 to sectionIds; the wealth, extreme and visa blocks do so only when they have data.
 * The map is then handed to statsLiveData. Most rankings sort the visited list and the full list
 * by the same comparator, then find the visited country by code in the full list to get its
 * overall position. Tutorial state lives in the application repository.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.models.CountryVisaInfo
import talsavik.enoler.es.talsavik.domain.models.enums.ContinentCode
import talsavik.enoler.es.talsavik.domain.models.enums.StatKey
import talsavik.enoler.es.talsavik.domain.models.enums.VisaType
import talsavik.enoler.es.talsavik.domain.models.location.City
import talsavik.enoler.es.talsavik.domain.models.location.Country
import talsavik.enoler.es.talsavik.domain.repositories.ApplicationRepository
import talsavik.enoler.es.talsavik.domain.repositories.CityRepository
import talsavik.enoler.es.talsavik.domain.repositories.ContinentRepository
import talsavik.enoler.es.talsavik.domain.repositories.CountryRepository
import talsavik.enoler.es.talsavik.domain.repositories.PassportRepository
import talsavik.enoler.es.talsavik.domain.repositories.TerritoryRepository
import talsavik.enoler.es.talsavik.domain.repositories.UsaStateRepository
import talsavik.enoler.es.talsavik.domain.utils.CommonUtils
import talsavik.enoler.es.talsavik.ui.activities.TutorialStatsActivity

/**
 * ViewModel for the Stats fragment.
 */
class StatsFragmentViewModel(
    private val common: CommonUtils,
    private val context: Context,
    private val applicationRepository: ApplicationRepository,
    private val cityRepository: CityRepository,
    private val continentRepository: ContinentRepository,
    private val countryRepository: CountryRepository,
    private val passportRepository: PassportRepository,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository) : ViewModel() {

    /*
    ============================
    Properties
    ============================
     */

    /** Fired when stats tutorial is shown/has been shown */
    val tutorialShown: MutableLiveData<Boolean> = MutableLiveData()

    /** Fired when all stats are calculated */
    val statsLiveData: MutableLiveData<HashMap<String, String>> = MutableLiveData()

    /** Holds an id for each section of the stats screen */
    var sectionIds = ArrayList<Int>()
        /**
         * Only this class replaces or fills the list; refresh swaps in a new instance each time.
         */
        private set

    /** Holds the stats */
    private val statsMap = HashMap<String, String>()

    companion object

    /*
    =============================================
    Private static members
    =============================================
     */

    private object AreaDescendingComparator : Comparator<Country> {
        /**
         * Compares c2 against c1, which reverses the natural order so the largest area sorts
         * first.
         */
        override fun compare(c1: Country, c2: Country): Int {
            return c2.area.compareTo(c1.area)
        }
    }

    /**
     * Same ordering as AreaDescendingComparator; it is applied to the full country list so both
     * lists share one ranking key.
     */
    private object AreaDescendingAllComparator : Comparator<Country> {
        override fun compare(c1: Country, c2: Country): Int {
            return c2.area.compareTo(c1.area)
        }
    }

    /**
     * Largest population first; both populations must be non-null or the !! throws during the
     * sort.
     */
    private object PopulationDescendingComparator : Comparator<Country> {
        override fun compare(c1: Country, c2: Country): Int {
            return c2.population!!.compareTo(c1.population!!)
        }
    }

    /**
     * Orders by population, largest first, through the difference of the two values; it sorts the
     * full list that the visited ranking is looked up in.
     */
    private object PopulationDescendingDiffComparator : Comparator<Country> {
        override fun compare(c1: Country, c2: Country): Int {
            return c2.population!! - c1.population!!
        }
    }

    /**
     * Density is population divided by area, recomputed on each comparison; the highest density
     * sorts first.
     */
    private object DensityDescendingComparator : Comparator<Country> {
        override fun compare(c1: Country, c2: Country): Int {
            val densityCountry1 = c2.population!! / c2.area
            return densityCountry1.compareTo(c1.population!! / c1.area)
        }
    }

    private object DensityDescendingAllComparator : Comparator<Country> {
        override fun compare(c1: Country, c2: Country): Int {
            val densityCountry1 = c2.population!! / c2.area
            return densityCountry1.compareTo(c1.population!! / c1.area)
        }
    }

    /**
     * Highest pib first, through the difference of the two values.
     */
    private object PibDescendingComparator : Comparator<Country> {
        override fun compare(c1: Country, c2: Country): Int {
            return c2.pib - c1.pib
        }
    }

    private object PibDescendingAllComparator : Comparator<Country> {
        override fun compare(c1: Country, c2: Country): Int {
            return c2.pib - c1.pib
        }
    }

    /**
     * Highest latitude first, so index 0 is the northernmost and the last element the
     * southernmost.
     */
    private object LatitudeDescendingComparator : Comparator<Country> {
        override fun compare(c1: Country, c2: Country): Int {
            return c2.latitude.compareTo(c1.latitude)
        }
    }

    private object LatitudeDescendingAllComparator : Comparator<Country> {
        override fun compare(c1: Country, c2: Country): Int {
            return c2.latitude.compareTo(c1.latitude)
        }
    }

    /**
     * Highest longitude first, so index 0 is the easternmost and the last element the westernmost.
     */
    private object LongitudeDescendingComparator : Comparator<Country> {
        override fun compare(c1: Country, c2: Country): Int {
            return c2.longitude.compareTo(c1.longitude)
        }
    }

    private object LongitudeDescendingAllComparator : Comparator<Country> {
        override fun compare(c1: Country, c2: Country): Int {
            return c2.longitude.compareTo(c1.longitude)
        }
    }

    /**
     * Same latitude ordering as for countries, applied only to visited cities.
     */
    private object CityLatitudeDescendingComparator : Comparator<City> {
        override fun compare(a1: City, a2: City): Int {
            return a2.latitude.compareTo(a1.latitude)
        }
    }

    /**
     * Highest city longitude first, so the last element is the westernmost visited city.
     */
    private object CityLongitudeDescendingComparator : Comparator<City> {
        override fun compare(a1: City, a2: City): Int {
            return a2.longitude.compareTo(a1.longitude)
        }
    }

    /**
     * Most points first, so the ranking that follows starts with the strongest passport.
     */
    private object VisaPointsDescendingComparator : Comparator<CountryVisaInfo> {
        override fun compare(g1: CountryVisaInfo, g2: CountryVisaInfo): Int {
            return g2.points - g1.points
        }
    }

    /**
     * Most visa-free destinations first.
     */
    private object VisaFreeDescendingComparator : Comparator<CountryVisaInfo> {
        override fun compare(g1: CountryVisaInfo, g2: CountryVisaInfo): Int {
            return g2.visaFree - g1.visaFree
        }
    }

    /**
     * Most visa-on-arrival destinations first.
     */
    private object VisaOnArrivalDescendingComparator : Comparator<CountryVisaInfo> {
        override fun compare(g1: CountryVisaInfo, g2: CountryVisaInfo): Int {
            return g2.visaOnArrival - g1.visaOnArrival
        }
    }

    /**
     * Most visa-required destinations first.
     */
    private object VisaRequiredDescendingComparator : Comparator<CountryVisaInfo> {
        override fun compare(g1: CountryVisaInfo, g2: CountryVisaInfo): Int {
            return g2.visaRequired - g1.visaRequired
        }
    }

    /*
    ============================
    Private methods
    ============================
     */

    /*
    #region Stats calculations
     */

    private fun formatEntry(name: String, position: Int, value: Double, unit: String): String {
        // Example: name "X", position 3, value 1234.5 and unit "km²" give "X (" +
        // formatPosition(3) + " - 1,234.5 km²)" in an English locale. The number uses the device
        // locale's grouping and decimal marks.
        return name + " (" + common.formatPosition(position) +
                " - " + NumberFormat.getNumberInstance(Locale.getDefault()).format(value) + " " + unit + ")"
    }

    /**
     * Obtains every stat related with countries.
     */
    private fun putCountryStats() {
        // Section ids for this block
        sectionIds.add(2)
        // This pair is added on every call, even when nothing has been visited, unlike the wealth,
        // extreme and visa blocks.
        sectionIds.add(1)
        // The cast requires the repository to return an ArrayList, because both lists are sorted
        // in place below.
        val countriesVisited = countryRepository.getVisitedCountries() as ArrayList<Country>
        val countries = countryRepository.getAllCountries()
        // With no visited country none of the six country keys are written, and they are simply
        // absent from the map.
        if (!countriesVisited.isEmpty()) {
            // Both lists are sorted by the same key, so the visited country's index in the full
            // list is its rank among all countries.
            countriesVisited.sortWith(AreaDescendingComparator)
            countries.sortWith(AreaDescendingAllComparator)
            var country = countriesVisited[0]
            // The top entry is ranked from the top: index 0 becomes position 1. A code that is not
            // found (-1) yields position 0.
            var positionAll = indexOfCountry(country, countries) + 1
            statsMap[StatKey.BIGGEST.value] = formatEntry(country.name!!, positionAll, country.area, "km²")
            country = countriesVisited[countriesVisited.size - 1]
            // The smallest entry is ranked from the bottom: with 200 countries and the match at
            // index 199, the position is 1.
            positionAll = countries.size - indexOfCountry(country, countries)
            statsMap[StatKey.SMALLEST.value] = formatEntry(country.name!!, positionAll, country.area, "km²")
            countriesVisited.sortWith(PopulationDescendingComparator)
            countries.sortWith(PopulationDescendingDiffComparator)
            country = countriesVisited[0]
            positionAll = indexOfCountry(country, countries) + 1
            // The unit is empty, so the entry ends with a space before the closing parenthesis.
            statsMap[StatKey.MOST_POPULATION.value] = formatEntry(country.name!!, positionAll, country.population!!.toDouble(), "")
            country = countriesVisited[countriesVisited.size - 1]
            positionAll = countries.size - indexOfCountry(country, countries)
            statsMap[StatKey.LESS_POPULATION.value] = formatEntry(country.name!!, positionAll, country.population!!.toDouble(), "")
            countriesVisited.sortWith(DensityDescendingComparator)
            countries.sortWith(DensityDescendingAllComparator)
            var country1 = countriesVisited[0]
            // The density is rounded to two decimals. Example: 1,000,000 / 3,333.0 = 300.0300…,
            // ×100 = 30003.0003, rounds to 30003, then /100 = 300.03.
            var density1 = (country1.population!! / country1.area * 100).roundToInt() / 100.0
            var country2 = countriesVisited[countriesVisited.size - 1]
            var density2 = (country2.population!! / country2.area * 100).roundToInt() / 100.0
            // The first visited country is ranked from the top and the last from the bottom, both
            // in the density-sorted full list.
            positionAll = indexOfCountry(country1, countries) + 1
            statsMap[StatKey.MOST_DENSITY.value] = formatEntry(country1.name!!, positionAll, density1, context.getString(R.string.habitantes_km))
            positionAll = countries.size - indexOfCountry(country2, countries)
            statsMap[StatKey.LESS_DENSITY.value] = formatEntry(country2.name!!, positionAll, density2, context.getString(R.string.habitantes_km))
        }
    }

    /**
     * Obtains every stat related with wealth.
     */
    private fun putWealthStats() {
        // Unlike putCountryStats, section ids for this block are added only inside the emptiness
        // check.
        val countriesVisited = countryRepository.getVisitedCountries() as ArrayList<Country>
        val countries = countryRepository.getAllCountries()
        if (!countriesVisited.isEmpty()) {
            // Section ids for this block
            sectionIds.add(3)
            sectionIds.add(1)
            var positionAll: Int
            var country: Country
            // Sorted by pib so index 0 is the richest visited country, ranked among all countries
            // the same way.
            countriesVisited.sortWith(PibDescendingComparator)
            countries.sortWith(PibDescendingAllComparator)
            country = countriesVisited[0]
            positionAll = indexOfCountry(country, countries) + 1
            statsMap[StatKey.RICHEST.value] = formatEntry(country.name!!, positionAll, country.pib.toDouble(), "$ per capita")

            // If Vatican has been visited along with other countries, the second to last country is taken.
            country = if (countriesVisited.size > 1 && countryRepository.isCountryVisited(ContinentCode.VATICAN.code)) {
                countriesVisited[countriesVisited.size - 2]
            } else {
                countriesVisited[countriesVisited.size - 1]
            }

            positionAll = countries.size - 1 - indexOfCountry(country, countries)
            statsMap[StatKey.POOREST.value] = formatEntry(country.name!!, positionAll, country.pib.toDouble(), "$ per capita")
            // Countries whose pib is 0 are left out, so they do not lower the average.
            val countryList = ArrayList<Country>()
            for (countryElement in countriesVisited) {
                if (countryElement.pib != 0) {
                    countryList.add(countryElement)
                }
            }
            // Integer arithmetic: pib values 30000, 20000 and 0 leave two entries, 50000 / 2 =
            // 25000, and any remainder is dropped.
            var average = 0
            for (countryElement in countryList) {
                average += countryElement.pib
            }
            // Guards against division by zero; if every pib is 0 the average stays 0.
            if (countryList.isNotEmpty()) {
                average /= countryList.size
            }
            // Formatted as a whole number with locale grouping, for example "25,000 $ per capita".
            val result = NumberFormat.getNumberInstance(Locale.getDefault()).format(average.toLong()) + " $ per capita"
            statsMap[StatKey.RICH_AVERAGE.value] = result
        }
    }

    /**
     * Obtains every stat related with locations.
     */
    private fun putExtremeStats() {
        val countriesVisited = countryRepository.getVisitedCountries() as ArrayList<Country>
        val countries = countryRepository.getAllCountries()
        // The visited cities are cast to ArrayList too, because they are sorted in place further
        // down.
        val citiesVisited = cityRepository.getVisitedCities() as ArrayList<City>
        if (!countriesVisited.isEmpty()) {
            // Section ids for this block
            sectionIds.add(4)
            sectionIds.add(1)

            // Sum of the distances from the selected country to every visited country
            var totalKilometers = 0.0
            // Location.distanceBetween writes the distance in meters to index 0; the array of
            // three leaves room for the bearings it can also write.
            var distance = FloatArray(3)
            try {
                // If no selected country exists, c1!! throws inside the try. Any exception ends
                // the sum and stores "Error" under "kilometros".
                var c1 = countryRepository.getSelectedCountry()
                for (country in countriesVisited) {
                    Location.distanceBetween(c1!!.latitude, c1.longitude, country.latitude, country.longitude, distance)
                    // Meters to kilometers, for example 1,234,567 m becomes 1234.567 km.
                    val kilometers = (distance[0] / 1000).toDouble()
                    totalKilometers = totalKilometers + kilometers
                }
                // Rounded to two decimals in the same way as the density, before the locale
                // formatting.
                totalKilometers = (totalKilometers * 100).roundToInt() / 100.0
                val result = NumberFormat.getNumberInstance(Locale.getDefault()).format(totalKilometers) + " km"
                statsMap["kilometros"] = result
            } catch (e: Exception) {
                statsMap["kilometros"] = "Error"
            }

            // Cardinal points from country
            var positionAll: Int
            var c1: Country
            countriesVisited.sortWith(LatitudeDescendingComparator)
            countries.sortWith(LatitudeDescendingAllComparator)
            c1 = countriesVisited[0]
            positionAll = indexOfCountry(c1, countries) + 1
            // The cardinal entries carry only the name and overall position, not the coordinate
            // value.
            statsMap[StatKey.NORTHERNMOST_COUNTRY.value] = c1.name + " (" + common.formatPosition(positionAll) + ")"
            c1 = countriesVisited[countriesVisited.size - 1]
            // The southernmost visited country is ranked from the bottom of the full list: the
            // last index gives position 1.
            positionAll = countries.size - indexOfCountry(c1, countries)
            statsMap[StatKey.SOUTHERNMOST_COUNTRY.value] = c1.name + " (" + common.formatPosition(positionAll) + ")"
            countriesVisited.sortWith(LongitudeDescendingComparator)
            countries.sortWith(LongitudeDescendingAllComparator)
            c1 = countriesVisited[0]
            positionAll = indexOfCountry(c1, countries) + 1
            statsMap[StatKey.EASTERNMOST_COUNTRY.value] = c1.name + " (" + common.formatPosition(positionAll) + ")"
            c1 = countriesVisited[countriesVisited.size - 1]
            positionAll = countries.size - indexOfCountry(c1, countries)
            statsMap[StatKey.WESTERNMOST_COUNTRY.value] = c1.name + " (" + common.formatPosition(positionAll) + ")"

            // Cardinal points from city
            if (!citiesVisited.isEmpty()) {
                citiesVisited.sortWith(CityLatitudeDescendingComparator)
                statsMap[StatKey.NORTHERNMOST_CITY.value] = citiesVisited[0].name!!
                statsMap[StatKey.SOUTHERNMOST_CITY.value] = citiesVisited[citiesVisited.size - 1].name!!

                citiesVisited.sortWith(CityLongitudeDescendingComparator)
                statsMap[StatKey.EASTERNMOST_CITY.value] = citiesVisited[0].name!!
                statsMap[StatKey.WESTERNMOST_CITY.value] = citiesVisited[citiesVisited.size - 1].name!!
            }
        }
    }

    /*
    #endregion

    #region Data search helpers
     */

    /**
     * Returns the index of a [country] in an array [list].
     *
     * @param country the country
     * @param list the list
     * @return the index of the country, -1 if it does not exists.
     */
    private fun indexOfCountry(country: Country, list: ArrayList<Country>): Int {
        // Linear scan by code rather than by reference, so objects from separate repository calls
        // still match. The first match is returned.
        var countryIndex = 0
        for (countryElement in list) {
            if (country.code == countryElement.code) {
                return countryIndex
            }
            ++countryIndex
        }
        return -1
    }

    /*
    #endregion

    #region Statistics visited
     */

    /**
     * Formats a given part of a total as percentage
     */
    private fun formatPercent(part : Int, total : Int) : String {
        // "#.##" keeps at most two decimals and drops trailing zeros: 3/8 gives 37.5 and "
        // (37.5%)", and 1/3 gives " (33.33%)". The result starts with a space and callers add one
        // more, so two spaces separate it from the fraction.
        val percent = DecimalFormat("#.##").format((part.toDouble() / total.toDouble()) * 100)
        return " ($percent%)"
    }

    /**
     * Formats a given part over a total, as slash separated values.
     */
    private fun formatFraction(part : Int, total : Int) : String {
        // Example: part 3 and total 8 give "3/8".
        return "$part/$total"
    }

    /**
     * Puts values for number of visited countries, cities, territories, states and continents
     */
    private fun putVisitedCounts() {
        // Section ids for this block
        sectionIds.add(0)
        // This pair is always added and comes first, because refresh calls this block first.
        sectionIds.add(1)

        // Countries and cities.
        var total = countryRepository.getVisitedCountries().size
        var syncedTotal = countryRepository.getAllCountries().size

        statsMap[StatKey.VISITED_COUNTRIES.value] = formatFraction(total,syncedTotal) + " " + formatPercent(total,syncedTotal)

        // Visited cities are the count of capitals plus other cities, stored as a bare number with
        // no total or percentage.
        total = cityRepository.getVisitedCapitalCities().size + cityRepository.getVisitedOtherCities().size
        statsMap["ciudades"] = total.toString()

        // Territories.
        total = territoryRepository.getVisitedTerritories().size
        syncedTotal = territoryRepository.getAllTerritories().size

        statsMap[StatKey.VISITED_TERRITORIES.value] = formatFraction(total,syncedTotal) + " " + formatPercent(total,syncedTotal)

        // Continents.
        total = continentRepository.getVisitedContinents().size
        syncedTotal = continentRepository.getAllContinents().size

        statsMap[StatKey.VISITED_CONTINENTS.value] = formatFraction(total,syncedTotal) + " " + formatPercent(total,syncedTotal)

        // Each continent gets its own key. A code that is not in the when list maps to "", which
        // gives the key "continente_".
        for (continent in continentRepository.getAllContinents()) {
            val continentCode = continent.code
            val continentName = when (continentCode) {
                ContinentCode.AMERICA.code -> "america"
                ContinentCode.OCEANIA.code -> "oceania"
                ContinentCode.AFRICA.code -> "africa"
                ContinentCode.EUROPE.code -> "europa"
                ContinentCode.ASIA.code -> "asia"
                else -> ""
            }

            // Visited countries per continent
            total = (countryRepository.getCountriesByContinent(continent.code!!) as ArrayList<Country>).size
            syncedTotal = countryRepository.getCountriesByContinent(continent.code!!)
                .filter { it.isVisited }.size

            statsMap["continente_$continentName"] = formatFraction(syncedTotal, total) +
                    " " + formatPercent(syncedTotal, total)
        }

        // Ratio of visited USA states
        val usa = countryRepository.getCountryByCode(ContinentCode.USA.code)!!
        if (usa.isVisited) {
            val states = usaStateRepository.getAllStates()
            syncedTotal = states.size
            // Counts the visited states; the total is every state the repository returns.
            total = 0
            for (state in states) {
                if (state.isVisited) {
                    ++total
                }
            }

            statsMap[StatKey.USA_RATIO.value] = formatFraction(total, syncedTotal) + " " + formatPercent(total, syncedTotal)
        }
    }

    /** Puts visa stats for visa rankings per points, visa free countries, visa on arrival and visa required countries */
    private fun putVisaStats() {
        // This list is sorted in place four times, once per ranking, and reused for each.
        val countries = passportRepository.getAllPassports()
        if (!countries.isEmpty()) {
            // Section ids for this block
            sectionIds.add(5)
            sectionIds.add(1)

            // A selected country is required: the !! throws here, and this block has no try around
            // it.
            val selectedCountryCode = countryRepository.getSelectedCountry()?.code!!
            var country = passportRepository.getPassport(selectedCountryCode)

            // Stats for visa - ranking
            countries.sortWith(VisaPointsDescendingComparator)
            // updatePositions receives the list in this key's sorted order, under the key
            // "visa_ranking".
            passportRepository.updatePositions("visa_ranking", countries)
            // The last element's position is used as the total shown after the
            // R.string.de_preposicion text.
            var totalPosition = countries[countries.size - 1].position
            var position = country?.position!!
            // Example: 150 points at position 12 with total 199 give "150 (" + formatPosition(12)
            // + " " + the preposition + " 199)".
            statsMap["visa_ranking"] = country.points.toString() + " (" + common.formatPosition(position) + " " +
                    context.getString(R.string.de_preposicion) + " " + totalPosition + ")"

            // Stats for visa - free countries
            countries.sortWith(VisaFreeDescendingComparator)
            passportRepository.updatePositions(VisaType.FREE.value, countries)
            totalPosition = countries[countries.size - 1].position
            // The passport is fetched again after updatePositions for this key, before its
            // position is read.
            country = passportRepository.getPassport(countryRepository.getSelectedCountry()?.code!!)
            position = country?.position!!
            statsMap[VisaType.FREE.value] = country.visaFree.toString() + " (" + common.formatPosition(position) + " " +
                    context.getString(R.string.de_preposicion) + " " + totalPosition + ")"

            // Stats for visa - on arrival
            countries.sortWith(VisaOnArrivalDescendingComparator)
            passportRepository.updatePositions(VisaType.ARRIVAL.value, countries)
            totalPosition = countries[countries.size - 1].position
            country = passportRepository.getPassport(countryRepository.getSelectedCountry()?.code!!)
            position = country?.position!!
            statsMap[VisaType.ARRIVAL.value] = country.visaOnArrival.toString() + " (" + common.formatPosition(position) + " " +
                    context.getString(R.string.de_preposicion) + " " + totalPosition + ")"

            // Stats for visa - required
            countries.sortWith(VisaRequiredDescendingComparator)
            // Last of the four rankings; each reuses the same list, re-sorted by its own
            // comparator.
            passportRepository.updatePositions(VisaType.REQUIRED.value, countries)
            totalPosition = countries[countries.size - 1].position
            country = passportRepository.getPassport(countryRepository.getSelectedCountry()?.code!!)
            position = country?.position!!
            statsMap[VisaType.REQUIRED.value] = country.visaRequired.toString() + " (" + common.formatPosition(position) + " " +
                    context.getString(R.string.de_preposicion) + " " + totalPosition + ")"
        }
    }

    /*
    #endregion

    #region Public methods
     */

    /**
     * Refreshes the stats.
     */
    fun refresh() {
        // Both sectionIds and statsMap are rebuilt on each refresh.
        sectionIds = ArrayList()
        // The same map instance is cleared and refilled, so every emission carries one shared
        // HashMap.
        statsMap.clear()

        // The call order sets the order of the section id pairs: 0, then 2, 3, 4 and 5.
        putVisitedCounts()

        putCountryStats()

        putWealthStats()

        putExtremeStats()

        putVisaStats()

        // Sending to observers
        statsLiveData.p(statsMap)
    }

    /** Obtains an intent to the tutorial activity */
    fun createTutorialIntent() : Intent  {
        // The intent targets TutorialStatsActivity and is built from the Context injected into
        // this view model.
        return Intent(context, TutorialStatsActivity::class.java)
    }

    /** Notifies the viewModel that tutorial has been shown. */
    fun markTutorialShown() {
        // Only the first call stores the flag and gives tutorialShown the value true; later calls
        // change nothing and emit nothing.
        if(!applicationRepository.isStatsTutorialShown()) {
            applicationRepository.setStatsTutorialShown(true)
            tutorialShown.p(true)
        }
    }

    /*
    #endregion
     */
}
