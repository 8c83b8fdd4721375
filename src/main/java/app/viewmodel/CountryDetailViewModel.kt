/*
 * Builds the list of icon-and-text detail rows for one selected place, which is a country, a
 * territory or a US state. selectLocation resolves a code to a location and stores it in
 * selectedLocation. refresh then dispatches on that location's type to a builder and publishes the
 * rows through the observable state fields. Each builder fills localized templates by replacing
 * placeholder tokens with values from the location and the repositories. selectLocation does not
 * rebuild rows itself, so refresh must be called after it; with nothing selected, refresh
 * publishes an empty list.
 */
package app.viewmodel

import analytics.CurrencyFormatter
import app.sync.CountryRepository
import app.sync.CurrencyRepository
import app.sync.GeoRepository
import app.sync.PassportRepository
import app.sync.PlatformInfo
import app.sync.TerritoryRepository
import app.sync.UsaStateRepository
import app.sync.VisaRepository
import kotlinx.coroutines.runBlocking
import state.MutableState
import base.BaseViewModel
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.LocationInformation
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PlaceholderToken
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState

/**
 * The repositories are only read from. Every row builder takes its input from selectedLocation
 * rather than from a parameter.
 */
class CountryDetailViewModel(
    private val continentRepository: GeoRepository,
    private val countryRepository: CountryRepository,
    private val currencyRepository: CurrencyRepository,
    private val passportRepository: PassportRepository,
    private val platformRepository: PlatformInfo,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository,
    private val visaRepository: VisaRepository
) : BaseViewModel() {
    /**
     * Null until the first refresh; afterwards it holds the rows in the order the matching builder
     * added them.
     */
    val details = MutableState<List<LocationInformation>?>(null)
    /**
     * Null before any lookup, true after a code matched nothing, and false after a match or a
     * completed refresh.
     */
    val notFound = MutableState<Boolean?>(null)
    /**
     * Only ever assigned false in this class, both after a lookup and after a refresh.
     */
    val loading = MutableState<Boolean?>(null)
    /**
     * Set only by a successful selectLocation, so a failed lookup leaves the previous location
     * here.
     */
    val selectedLocation = MutableState<Location?>(null)

    fun refresh() {
        // After a failed lookup the rebuild is skipped, so details keeps whatever rows it already
        // held.
        if (notFound.value == true) return
        val items = buildItems()

        // The flags and rows are written only after building, so if a builder throws on a missing
        // forced value, none of the state fields change.
        notFound.value = false
        loading.value = false
        details.value = items
    }

    private fun buildItems(): List<LocationInformation> {
        // runBlocking lets the non-suspending refresh call the suspend builders, blocking the
        // caller until they return.
        return runBlocking {
            when (selectedLocation.value) {
                is Country -> buildCountryItems()
                is Territory -> buildTerritoryItems()
                is UsaState -> buildUsaStateItems()
                else -> mutableListOf()
            }
        }
    }

    /**
     * The formatted number is followed by " km²" and placed where the AREA token sits in the
     * localized template.
     */
    private fun formatArea(): String {
        val currentLocation = selectedLocation.value // Capture value
        val formattedArea = platformRepository.formatNumber(currentLocation?.area) + " km²"
        return platformRepository.resolveString(MR.strings.country_detail_area)
            .replace(PlaceholderToken.AREA.code, formattedArea)
    }

    private fun formatPopulation(): String {
        // The !! means a location without a population throws here and aborts the whole row build.
        val population = selectedLocation.value?.population!!.toLong()
        val formattedPopulation = platformRepository.formatNumber(population)
        return platformRepository.resolveString(MR.strings.country_detail_population).replace(
            PlaceholderToken.POPULATION.code, formattedPopulation
        )
    }

    /**
     * Rows come in this order: continent, visa, capital, currency, area, population, GDP, phone,
     * Wikipedia. Continent, visa, capital and phone rows are dropped when their value is missing.
     * The continent, code and currency fields must be non-null, or the !! throws.
     */
    private suspend fun buildCountryItems(): List<LocationInformation> {
        val list = mutableListOf<LocationInformation>()

        // The cast holds because buildItems only calls this when the selection is a Country.
        val country = selectedLocation.value as Country

        // Continente
        continentRepository.findContinent(country.continent!!)?.name?.let { continentName ->
            val continenteTexto = platformRepository.resolveString(
                MR.strings.category_type
            )
                .replace(PlaceholderToken.CATEGORY.code, platformRepository.resolveString(MR.strings.pais)).replace(
                    PlaceholderToken.PLACE.code, continentName
                )
            // CATEGORY is filled with the "pais" string and PLACE with the continent name, so this
            // row names the place type and its continent in one line.
            list.add(LocationInformation("ic_earth", continenteTexto))
        }

        // Visa
        buildVisaText(country.code!!)?.let { visaText ->
            list.add(LocationInformation("ic_passport", visaText))
        }

        // Capital
        country.capital?.let { capital ->
            val capitalTexto = platformRepository.resolveString(MR.strings.country_detail_capital).replace(
                PlaceholderToken.CAPITAL.code, capital
            )
            list.add(LocationInformation("ic_capital", capitalTexto))
        }

        // Currency
        val currency = CurrencyFormatter.format(currencyRepository.getIconName(country.currency!!))
        val currencyTexto = platformRepository.resolveString(MR.strings.country_detail_currency).replace(
            PlaceholderToken.CURRENCY.code, currency
        )
        list.add(LocationInformation("ic_currency", currencyTexto))

        // Area
        list.add(LocationInformation("ic_area", formatArea()))

        // Population
        list.add(LocationInformation("ic_people", formatPopulation()))

        // GDP (PIB)
        val gdpFormatted = platformRepository.formatNumber(country.pib)
        // Unlike capital or phone, the GDP row is added whatever pib holds.
        val pibTexto = platformRepository.resolveString(MR.strings.country_detail_pib)
            .replace(PlaceholderToken.GDP.code, gdpFormatted)
        list.add(LocationInformation("ic_cash", pibTexto))

        // Telephone
        country.telephoneCode?.let { phoneCode ->
            val waTexto = platformRepository.resolveString(MR.strings.country_detail_phone_code).replace(
                PlaceholderToken.PHONE_CODE.code, phoneCode
            )
            // Only added when the country has a telephone code.
            list.add(LocationInformation("ic_phone", waTexto))
        }

        // Wikipedia link
        list.add(buildWikipediaItem())

        return list
    }

    /**
     * Territories have a type-label row and a differently worded continent row, and no currency,
     * GDP or phone rows.
     */
    private suspend fun buildTerritoryItems(): List<LocationInformation> {
        val list = mutableListOf<LocationInformation>()

        val territory = selectedLocation.value as Territory

        // Find the parent country to get its name
        val parentCountry = countryRepository.findCountryByCode(territory.country)

        // Derived type label (based on type + parent country)
        val typeLabel = territoryRepository.getTerritoryTypeLabel(territory, parentCountry?.name)
        // No type row is added when the repository returns no label, for example for a territory
        // type it has no label for.
        typeLabel?.let {
            list.add(LocationInformation("ic_earth", it))
        }

        // Continent
        continentRepository.findContinent(territory.continent!!)?.name?.let { continentName ->
            val continentTexto = platformRepository.resolveString(MR.strings.territory_detail_continent).replace(
                PlaceholderToken.CONTINENT.code, continentName
            )
            // This uses the territory_detail_continent template with the CONTINENT token, not the
            // category template used for countries.
            list.add(LocationInformation("ic_explore", continentTexto))
        }

        // Visa for the parent country
        territory.country?.let {
            // The visa lookup uses the parent country's code, so the row shows the requirement for
            // entering that country.
            buildVisaText(it)?.let { visaText ->
                list.add(LocationInformation("ic_passport", visaText))
            }
        }

        // Capital (if exists)
        territory.capital?.let { capital ->
            val capitalTexto = platformRepository.resolveString(MR.strings.country_detail_capital).replace(
                PlaceholderToken.CAPITAL.code, capital
            )
            list.add(LocationInformation("ic_capital", capitalTexto))
        }

        // Area
        list.add(LocationInformation("ic_area", formatArea()))

        // Population
        list.add(LocationInformation("ic_people", formatPopulation()))

        // Wikipedia link
        list.add(buildWikipediaItem())

        return list
    }

    /**
     * US states get a fixed category row and an optional biggest-city row, with no visa, continent
     * or currency rows.
     */
    private fun buildUsaStateItems(): List<LocationInformation> {
        val list = mutableListOf<LocationInformation>()

        val state = selectedLocation.value as UsaState

        // Type of place
        val usaStateTexto = platformRepository.resolveString(MR.strings.usaState_detail_category)
        list.add(LocationInformation("ic_earth", usaStateTexto))

        // Capital (may be null)
        state.capital?.let { capital ->
            val capitalTexto = platformRepository.resolveString(MR.strings.country_detail_capital).replace(
                PlaceholderToken.CAPITAL.code, capital
            )
            list.add(LocationInformation("ic_capital", capitalTexto))
        }

        // Biggest City (may be null)
        state.biggestCity?.let { city ->
            val cityTexto =
                platformRepository.resolveString(MR.strings.usaState_detail_biggest_city).replace(
                    PlaceholderToken.BIGGEST_CITY.code, city
                ).replace(
                        PlaceholderToken.POPULATION.code,
                        platformRepository.formatNumber(state.biggestCityPopulation)
                    )
            // The template takes two replacements, the city name and its formatted population, so
            // both tokens must appear in it.
            list.add(LocationInformation("ic_city", cityTexto))
        }

        // Area
        list.add(LocationInformation("ic_area", formatArea()))

        // Population
        list.add(LocationInformation("ic_people", formatPopulation()))

        // Wikipedia link
        list.add(buildWikipediaItem())

        return list
    }

    /**
     * Always the last row, and the only one that carries a link as well as text.
     */
    private fun buildWikipediaItem(): LocationInformation {
        val wikiTexto = platformRepository.resolveString(MR.strings.mas_info)
        // The link is the localized base URL string with the location's infoUrl appended directly.
        val wikiUrl = platformRepository.resolveString(MR.strings.url) + selectedLocation.value?.infoUrl
        return LocationInformation("ic_wikipedia", wikiTexto, wikiUrl)
    }


    /**
     * Builds the visa information text for a country or territory.
     * Shows the visa you NEED, not what you already HAVE.
     */
    private fun buildVisaText(targetCountryCode: String): String? {
        // Without a saved home country no visa row is produced.
        val userCountry = countryRepository.getSavedCountry() ?: return null

        // Both the home code and the target code pass through the same normalization before
        // comparison, so equivalent codes in different forms still match.
        val userCode = passportRepository.normalizeCountryCode(userCountry.code!!)

        // Find the visa you need to enter this country
        val requirement = visaRepository.getVisasForCountry(userCode)
            ?.find { it.code == passportRepository.normalizeCountryCode(targetCountryCode) } ?: return null

        // A requirement without a code or visa type produces no row, rather than a half-filled
        // template.
        if (requirement.code == null) return null
        if (requirement.visaType == null) return null

        // The localized type is forced with !! below, so a null here throws instead of skipping
        // the row.
        val localizedVisaType = visaRepository.getLocalizedVisaType(requirement)

        val template = platformRepository.resolveString(MR.strings.country_detail_visa)
        // VISA_TYPE is filled with the localized requirement and COUNTRY with the user's home
        // country name.
        return template.replace(
            PlaceholderToken.VISA_TYPE.code, localizedVisaType!!
        ).replace(PlaceholderToken.COUNTRY.code, userCountry.name!!)
    }

    /**
     * Lookup order is country, then territory, then US state, so a code that matches more than one
     * source resolves to the first.
     */
    fun selectLocation(locationCode: String) {
        val location = countryRepository.findCountryByCode(locationCode) ?: territoryRepository.findTerritoryByCode(
            locationCode
        ) ?: usaStateRepository.getStateByCode(locationCode)
        // On failure selectedLocation is left unchanged, and the next refresh is skipped because
        // notFound is true.
        if (location == null) {
            notFound.value = true
            loading.value = false
        } else {
            notFound.value = false
            loading.value = false
            selectedLocation.value = location
        }
    }


}
