package app.viewmodel

import app.sync.CountryRepository
import app.sync.CurrencyRepository
import base.BaseViewModel
import dev.icerock.moko.resources.ImageResource as CountryFlag
import kotlinx.coroutines.launch
import state.MutableState
import talsavik.enoler.es.talsavik.shared.domain.models.Currency2
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryCode
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CurrencyCode
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2

/**
 * ViewModel holding an origin and a destination country and the exchange rates
 * between their currencies.
 */
class ExchangeRateViewModel(
    private val countryRepository: CountryRepository,
    private val currencyRepository: CurrencyRepository
) : BaseViewModel() {

    // Country whose currency is converted from
    var origin: Country2? = null

    // Destination country for exchange conversion
    var destination: Country2? = null

    // available exchanges with values
    val exchangeRates = MutableState<List<Currency2>?>(null)

    // Currencies loaded from the repository
    val currencies = MutableState<List<Currency2>?>(null)

    // Set when the rate fetch failed or returned no rates
    val loading = MutableState(null as Boolean?)

    // Set while a rate fetch is running
    val error = MutableState(null as Boolean?)

    /**
     * Looks up Spain in the repository; fails if it is missing
     */
    private fun getSpainCountry(): Country2 {
        return requireNotNull(countryRepository.findCountryByCode(CountryCode.SPAIN.code))
    }

    /**
     * Looks up the USA in the repository; fails if it is missing
     */
    private fun getUsaCountry(): Country2 {
        return requireNotNull(countryRepository.findCountryByCode(CountryCode.USA.code))
    }

    /**
     * Sets the destination to the USA, or to Spain when the origin already uses USD
     */
    fun updateDestinationForCurrency() {
        // A null origin gives a null currency, which never equals the USD value, so the
        // destination becomes the USA.
        destination = if (origin?.currency != CurrencyCode.USD.value) getUsaCountry() else getSpainCountry()
    }

    /**
     * Selects country
     */
    fun selectCountry(isOrigin: Boolean, countryCode: String) {
        // An unknown code throws IllegalArgumentException before either field is assigned.
        val value = requireNotNull(countryRepository.findCountryByCode(countryCode))
        if (isOrigin) {
            origin = value
        } else {
            destination = value
        }
    }

    /**
     * Swaps origin and destination
     */
    fun swapCountries() {
        // Nulls swap too, so swapping with one side unset leaves the other side unset.
        val temp = destination
        destination = origin
        origin = temp
    }

    /**
     * Loads the currency list into [currencies]
     */
    fun loadExchangeRates() = scope().launch {
        // Replaces only currencies; exchangeRates keeps its value until refreshExchangeRates
        // succeeds.
        currencies.value = currencyRepository.loadCurrencies()
    }

    /**
     * Fetches the rates between origin and destination and tags each rate with its country.
     * Any failure, or an empty result, sets [loading].
     */
    suspend fun refreshExchangeRates(forceSync: Boolean) {
        try {
            // A missing origin or destination throws here, inside the try, so it ends in the catch
            // branch and exchangeRates is kept.
            val data = currencyRepository.loadExchangeRates(
                origin ?: throw IllegalArgumentException("Required value was null."),
                destination ?: throw IllegalArgumentException("Required value was null."),
                forceSync
            )

            // A null result throws at data!!, which is also caught. Currencies with no matching
            // country get a null country.
            data!!.forEach { element ->
                element.country = countryRepository.findCountryByCurrency(element.acronym)?.code
            }

            // An empty result leaves the previously published exchangeRates unchanged.
            if (data.isEmpty()) {
                loading.value = true
                error.value = false
            } else {
                loading.value = false
                error.value = false
                exchangeRates.value = data
            }
        } catch (e: Exception) {
            loading.value = true
            error.value = false
        }
    }

    /**
     * Both flags are set before the fetch, and refreshExchangeRates overwrites both, so error
     * always ends false. withRefresh is passed on as forceSync.
     */
    fun refresh(withRefresh: Boolean = true) = scope().launch {
        loading.value = false
        error.value = true
        refreshExchangeRates(withRefresh)
    }

    /**
     * Icon name for the given currency acronym
     */
    fun getCurrencySymbol(acronym: String): String {
        return currencyRepository.getIconName(acronym)
    }

    /** Country saved in the repository **/
    fun getDefaultCountry(): Country2? {
        return countryRepository.getSavedCountry()
    }

    /*
    * Exchange rate of the destination currency
    * Returns null if no exchangeRates data available
    */
    fun getExchangeRate(): Double? {
        val rates = exchangeRates.value ?: return null
        // Returns null when no rate's acronym matches the destination currency, including when the
        // destination is unset.
        val rate = rates.find { it.acronym == destination?.currency }
        return rate?.let {
            val exchange: Double? = it.exchange
            exchange
        }
    }

    /* Icon of the given country's currency, or null if the currency is unknown **/
    fun toCurrencyExchange(country: Country2): CountryFlag? {
        // Unknown currencies give null. Otherwise the returned currency is tagged with this
        // country before the icon is built.
        val currency = currencyRepository.findCurrencyByAcronym(country.currency ?: return null)
        return currency?.let {
            it.country = country.code
            currencyRepository.getCurrencyIcon(it)
        }
    }

    /** [origin] set as the converter screen sets it. */
    @JvmName("selectOrigin")
    fun setOrigin(country: Country2?) {
        origin = country
    }

    /** [destination] set as the converter screen sets it. */
    @JvmName("selectDestination")
    fun setDestination(country: Country2?) {
        destination = country
    }

    /** The destination for the saved origin: the USA, or Spain when the origin already uses USD. */
    fun loadSavedSelection() = updateDestinationForCurrency()

    /** [getExchangeRate] as the converter screen reads it. */
    @get:JvmName("exchangeRateValue")
    val exchangeRate: Double?
        get() = getExchangeRate()
}
