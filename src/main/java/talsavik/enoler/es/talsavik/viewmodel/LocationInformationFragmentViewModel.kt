/*
 * Resolves a location code carried by an Intent into a country, territory or US state, then turns
 * that location into icon-and-text rows for a detail screen. It works in two steps. loadFromIntent
 * looks the code up and publishes the match in selectedLocation. loadItems must come after it,
 * because every row builder reads selectedLocation.value and casts it to its own type. Each
 * builder logs an analytics event, fills localized string templates by replacing placeholder
 * tokens, and ends with a row that opens the location's info page; results and visibility flags
 * reach the view through LiveData.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.models.HelpContent
import talsavik.enoler.es.talsavik.domain.models.InfoItem
import talsavik.enoler.es.talsavik.domain.models.location.Country
import talsavik.enoler.es.talsavik.domain.models.location.Location
import talsavik.enoler.es.talsavik.domain.models.location.Territory
import talsavik.enoler.es.talsavik.domain.models.location.UsaState
import talsavik.enoler.es.talsavik.domain.repository.AccountRepository
import talsavik.enoler.es.talsavik.domain.repository.ContinentRepository
import talsavik.enoler.es.talsavik.domain.repository.CountryRepository
import talsavik.enoler.es.talsavik.domain.repository.CurrencyRepository
import talsavik.enoler.es.talsavik.domain.repository.PassportRepository
import talsavik.enoler.es.talsavik.domain.repository.TerritoryRepository
import talsavik.enoler.es.talsavik.domain.repository.UsaStateRepository
import talsavik.enoler.es.talsavik.domain.repository.VisaRepository
import talsavik.enoler.es.talsavik.domain.utils.Analytics

/**
 * Context is used for string lookup, analytics and starting activities. Repository calls run
 * directly on the caller's thread, and because the LiveData fields are set through value, the
 * public methods must be called on the main thread.
 */
class LocationInformationFragmentViewModel(
        private val context: Context,
        private val accountRepository: AccountRepository,
        private val continentRepository: ContinentRepository,
        private val countryRepository: CountryRepository,
        private val currencyRepository: CurrencyRepository,
        private val passportRepository: PassportRepository,
        private val territoryRepository: TerritoryRepository,
        private val usaStateRepository: UsaStateRepository,
        private val visaRepository: VisaRepository
) : ViewModel() {

    val locationItems = MutableLiveData<List<InfoItem>>()
    /**
     * Set true only when loadFromIntent finds no match for the code; every other write sets it
     * false.
     */
    val errorVisible = MutableLiveData<Boolean>()
    /**
     * Every write in this class sets it false, so it only ever hides a loading indicator.
     */
    val loadingVisible = MutableLiveData<Boolean>()
    /**
     * Single source of truth for the row builders and the helpers that format area, population and
     * the info URL.
     */
    val selectedLocation = MutableLiveData<Location>()

    fun isAccountLoggedIn(): Boolean = accountRepository.isLoggedIn()

    fun loadFromIntent(intent: Intent) {
        // requireNotNull throws IllegalArgumentException when the extra is absent, so callers must
        // always put the code under this key.
        val code = requireNotNull(intent.getStringExtra(HelpContent.LocationColumn.COL_CODE.value))

        // Lookup order decides ties: countries first, then territories, then US states, so a code
        // found in several repositories resolves to the first one that matches.
        val location = countryRepository.findByCode(code)
            ?: territoryRepository.findByCode(code)
            ?: usaStateRepository.findByCode(code)

        // On a miss, selectedLocation keeps whatever it held before, which is null on a fresh
        // model.
        if (location == null) {
            errorVisible.value = true
            loadingVisible.value = false
        } else {
            errorVisible.value = false
            loadingVisible.value = false
            selectedLocation.value = location
        }
    }

    /**
     * Both flags are cleared and the list is published even when it is empty, for example when no
     * location was selected.
     */
    fun loadItems() {
        val items = buildItemsForSelection()
        errorVisible.value = false
        loadingVisible.value = false
        locationItems.value = items
    }

    /**
     * The else branch covers a null selection and yields an empty list.
     */
    private fun buildItemsForSelection(): List<InfoItem> =
            when(val location = selectedLocation.value) {
                is Country -> buildCountryItems()
                is Territory -> buildTerritoryItems()
                is UsaState -> buildUsaStateItems()
                else -> mutableListOf()
            }

    private fun openInfoUrl() {
        val uri = context.getString(R.string.url) + selectedLocation.value?.infoUrl
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

        // FLAG_ACTIVITY_NEW_TASK is needed because starting an activity from a Context that is not
        // an Activity requires it.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Row carrying a click action; every builder appends it last.
     */
    private fun buildWikipediaItem(): InfoItem =
            InfoItem(R.drawable.ic_wikipedia, context.getString(R.string.mas_info)) { openInfoUrl() }

    /**
     * Replaces __AREA__ with the locale-formatted area plus " km²"; for example, 505990 with an
     * English locale becomes "505,990 km²".
     */
    private fun formatArea(format: DecimalFormat): String =
            context.getString(R.string.country_detail_area)
                .replace("__AREA__", "${format.format(selectedLocation.value?.area)} km\u00B2")

    private fun formatPopulation(format: DecimalFormat): String =
            context.getString(R.string.country_detail_population)
                .replace("__POPULATION__", format.format(selectedLocation.value?.population!!))

    /**
     * Builds a list with the relevant information of the country
     */
    private fun buildCountryItems(): List<InfoItem> {
        // Rows are added in a fixed order: category, visa, capital, currency, area, population,
        // GDP, phone code, then the info link. Rows that depend on nullable data are skipped when
        // that data is null.
        val items = mutableListOf<InfoItem>()
        val country = selectedLocation.value as Country
        val parameters = Bundle()
        parameters.putString("name", country.code)
        Analytics.Toaster.logEvent(context, "detail_country_click", parameters)

        // One default-locale formatter is shared by the area, population and GDP rows, so they all
        // use the same grouping separators.
        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat

        // The category text fills two placeholders: __CATEGORY__ with the string for a country and
        // __PLACE__ with the continent name. The row is dropped when the continent code has no
        // match.
        val continent = continentRepository.findByCode(country.continent!!)?.name
        if (continent != null) {
            val category = context.getString(R.string.category_type)
                .replace("__CATEGORY__", context.getString(R.string.pais))
                .replace("__PLACE__", continent)
            items.add(InfoItem(R.drawable.ic_earth, category))
        }

        // Only present when the user has a selected home country and a matching visa rule exists
        // for this destination.
        val visaText = findVisaText(country.code!!)
        if (visaText != null) {
            items.add(InfoItem(R.drawable.ic_passport, visaText))
        }

        if (country.capital != null) {
            items.add(InfoItem(R.drawable.ic_capital, context.getString(R.string.country_detail_capital).replace("__CAPITAL__", country.capital)))
        }

        val currency = k.a.a.a.a.a(currencyRepository.findByCode(country.currency))
        // The currency row is added unconditionally, unlike the capital and phone rows.
        items.add(InfoItem(R.drawable.ic_currency, context.getString(R.string.country_detail_currency).replace("__CURRENCY__",  currency)))

        val countryAreaText = formatArea(numberFormat)
        items.add(InfoItem(R.drawable.ic_area, countryAreaText))

        val populationText = formatPopulation(numberFormat)
        items.add(InfoItem(R.drawable.ic_people, populationText))


        val pibFormatted = numberFormat.format(country.pib)
        items.add(InfoItem(R.drawable.ic_cash,context.getString(R.string.country_detail_pib).replace("__PIB__", pibFormatted)))

        if (country.telephoneCode != null) {
            items.add(InfoItem(R.drawable.ic_phone, context.getString(R.string.country_detail_phone_code).replace("__PHONE_CODE__", country.telephoneCode)))
        }

        items.add(buildWikipediaItem())

        return items
    }

    /**
     * Territories get description, continent, visa, capital, area, population and the info link,
     * but no currency, GDP or phone rows.
     */
    private fun buildTerritoryItems(): List<InfoItem> {
        val items = mutableListOf<InfoItem>()
        val territory = selectedLocation.value as Territory
        val parameters = Bundle()
        parameters.putString("name", territory.code)
        Analytics.Toaster.logEvent(context, "detail_territory_click", parameters)

        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat

        // The parent country may not be found; its name is then passed as null to getDescription.
        val country = countryRepository.findByCode(territory.country)

        val description = territory.getDescription(context, country?.name)
        if(description != null) {
            items.add(InfoItem(R.drawable.ic_earth, description))
        }

        val continentName = continentRepository.findByCode(territory.continent?.code!!)?.name
        if (continentName != null) {
            items.add(InfoItem(R.drawable.ic_explore, context.getString(R.string.territory_detail_continent).replace("__CONTINENT__", continentName)))
        }

        // The visa lookup uses the parent country's code, since a territory has no visa rules of
        // its own here.
        if (territory.country != null) {
            val visaText = findVisaText(territory.country)
            if (visaText != null) {
                items.add(InfoItem(R.drawable.ic_passport, visaText))
            }
        }

        if (territory.capital != null) {
            items.add(InfoItem(R.drawable.ic_capital, context.getString(R.string.country_detail_capital).replace("__CAPITAL__", territory.capital)))
        }

        val countryAreaText = formatArea(numberFormat)
        items.add(InfoItem(R.drawable.ic_area, countryAreaText))

        val populationText = formatPopulation(numberFormat)
        items.add(InfoItem(R.drawable.ic_people, populationText))

        items.add(buildWikipediaItem())

        return items
    }

    /**
     * US states get a fixed category row and no visa or continent lookup.
     */
    private fun buildUsaStateItems() : List<InfoItem> {
        val items = mutableListOf<InfoItem>()
        val usaState = selectedLocation.value as UsaState
        val parameters = Bundle()
        parameters.putString("name", usaState.code)
        Analytics.Toaster.logEvent(context, "detail_usa_state_click", parameters)

        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat

        val country = context.getString(R.string.usaState_detail_category)
        items.add(InfoItem(R.drawable.ic_earth, country))

        if (usaState.capital != null) {
            items.add(InfoItem(R.drawable.ic_capital, context.getString(R.string.country_detail_capital).replace("__CAPITAL__", usaState.capital)))
        }

        if (usaState.biggestCity != null) {
            // Fills both __BIGGEST_CITY__ and __POPULATION__ in one template, with the city
            // population formatted by the shared formatter.
            items.add(InfoItem(R.drawable.ic_city, context
                    .getString(R.string.usaState_detail_biggest_city)
                    .replace("__BIGGEST_CITY__", usaState.biggestCity)
                    .replace("__POPULATION__", numberFormat.format(usaState.biggestCityPopulation))
            ))
        }

        items.add(InfoItem(R.drawable.ic_area, formatArea(numberFormat)))

        val populationText = formatPopulation(numberFormat)
        items.add(InfoItem(R.drawable.ic_people, populationText))

        items.add(buildWikipediaItem())

        return items
    }

    /**
     * Maps the user's selected country to a passport code and loads the visa rules for that
     * passport. It then picks the rule whose code equals the destination's passport code. For
     * example, home passport PA and destination passport PB select the first PA rule coded PB. It
     * returns null when there is no selected country, no rule list, no matching rule or no visa
     * type.
     */
    private fun findVisaText(countryCode: String): String? {
        val country = countryRepository.getSelectedCountry()

        if (country != null) {
            val passportCode = passportRepository.getPassportCode(country.code!!)
            val visas = visaRepository.getVisas(passportCode)
            // firstOrNull means that if several rules share a code, the first one wins.
            val visa = visas?.firstOrNull { it.code == passportRepository.getPassportCode(countryCode) }

            if (visa?.code != null && visa.visaType != null) {
                val visaTypeText = visa.getVisaTypeString(context)
                val visaText = context.getString(R.string.country_detail_visa)
                        .replace("__VISA_TYPE__", visaTypeText)

                // __COUNTRY__ is filled with the home country's name, not the destination's.
                return visaText.replace("__COUNTRY__", country.name!!)
            }
        }
        return null
    }
}
