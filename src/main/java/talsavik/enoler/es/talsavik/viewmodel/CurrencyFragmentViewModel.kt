/*
 * Holds the state of a currency-conversion screen: a selected and a target Country, plus LiveData
 * that the view observes for rates, the currency list and loading and refresh flags. The target is
 * chosen from the device's last known location, reverse-geocoded to a two-letter country code, and
 * is swapped for the USA or Spain when its currency matches the selected one. Both countries must
 * be set before refresh, because fetchExchanges requires them to be non-null. Each fetched rate is
 * tagged with a country code found from its acronym before it is posted.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import talsavik.enoler.es.talsavik.domain.model.ExchangeRate
import talsavik.enoler.es.talsavik.domain.model.codes.ContinentCode
import talsavik.enoler.es.talsavik.domain.model.codes.CurrencyCode
import talsavik.enoler.es.talsavik.domain.model.geo.Country
import talsavik.enoler.es.talsavik.domain.repository.AccountRepository
import talsavik.enoler.es.talsavik.domain.repository.CountryRepository
import talsavik.enoler.es.talsavik.domain.repository.CurrencyRepository

class CurrencyFragmentViewModel(
    private val context: Context,
    private val accountRepository: AccountRepository,
    private val countryRepository: CountryRepository,
    private val currencyRepository: CurrencyRepository,
) : ViewModel() {

    var selectedCountry : Country? = null
    var targetCountry : Country? = null

    val exchangeRates: MutableLiveData< List<ExchangeRate> > = MutableLiveData<List<ExchangeRate>>()

    val currencies: MutableLiveData< List<ExchangeRate> > = MutableLiveData<List<ExchangeRate>>()

    val isLoading: MutableLiveData< Boolean > = MutableLiveData<Boolean>()

    val isRefreshed: MutableLiveData< Boolean > = MutableLiveData<Boolean>()

    val lastLocation: Location?
        get() {
            return accountRepository.lastLocation()
        }

    // Falls back to Spain when the geocoder lookup fails
    private fun countryCodeFromLocation(lat: Double, lng: Double): String {
        val geoCoder = Geocoder(context, Locale.getDefault())
        return try {
            val address: List<Address> = geoCoder.getFromLocation(lat, lng, 1)
            // An empty geocoder result also yields Spain's code rather than null.
            val obj = address.firstOrNull() ?: return ContinentCode.SPAIN.code
            obj.countryCode
        } catch (e: IOException) {
            e.printStackTrace()
            ContinentCode.SPAIN.code
        }
    }

    private fun findCurrentCountry(): Country? {
        // With no last location the code stays null and is passed to countryByCode unchanged.
        val countryIso3166alpha2 = lastLocation?.let {
            countryCodeFromLocation(it.latitude, it.longitude)
        }
        return countryRepository.countryByCode(countryIso3166alpha2)
    }

    private fun getSpainCountry(): Country {
        val countryIso3166alpha2 = ContinentCode.SPAIN.code
        // requireNotNull throws IllegalArgumentException if the repository has no entry for the
        // code.
        return requireNotNull(countryRepository.countryByCode(countryIso3166alpha2))
    }

    private fun getUsaCountry(): Country {
        val countryIso3166alpha2 = ContinentCode.USA.code
        return requireNotNull(countryRepository.countryByCode(countryIso3166alpha2))
    }

    fun setCountryByCode(isSelectedCountry: Boolean, countryCode: String) {
        // An unknown code throws here, and neither country field is changed.
        val country = requireNotNull(countryRepository.countryByCode(countryCode))
        if(isSelectedCountry){
            selectedCountry = country
        }else{
            targetCountry = country
        }
    }

    fun updateTargetCountry() {
        var newTargetCountry = findCurrentCountry()
        // Example: selected is a euro country and the location resolves to Spain, so the
        // currencies match; selected is not USD, so the target becomes the USA. With no selected
        // country and a null lookup, null equals null and the target also becomes the USA.
        if(selectedCountry?.currency == newTargetCountry?.currency){
            newTargetCountry = if(selectedCountry?.currency == CurrencyCode.USD.value){
                getSpainCountry()
            }else{
                getUsaCountry()
            }
        }
        this.targetCountry = newTargetCountry
    }

    fun selectDefaultTargetCountry(){
        // A null selected country counts as not USD, so it gets the USA.
        targetCountry = if(selectedCountry?.currency != CurrencyCode.USD.value){
            getUsaCountry()
        }else{
            getSpainCountry()
        }
    }

    fun swapCountries(){
        val newTargetCountry = selectedCountry
        selectedCountry = targetCountry
        targetCountry = newTargetCountry
    }

    suspend fun fetchCurrencies() {
        // postValue can be called off the main thread, and a null list is posted as is.
        val currencyList : MutableList< ExchangeRate>? = currencyRepository.fetchCurrencies()
        this.currencies.postValue(currencyList)
    }

    private suspend fun fetchExchanges(hasManualTrigger : Boolean) {
        try {
            // A missing country, or a rate with a null acronym, throws inside the try and ends in
            // the catch branch.
            val exchangeRateList = currencyRepository.fetchExchanges(requireNotNull(selectedCountry), requireNotNull(targetCountry), hasManualTrigger)
            exchangeRateList?.forEach { exchangeRate ->
                exchangeRate.country = countryRepository.locationByAcronym(exchangeRate.acronym!!)?.code
            }

            withContext(Dispatchers.Main) {
                // An empty list keeps the previous exchangeRates and leaves isLoading true. A null
                // list makes the !! throw, which is caught below with the same result.
                if (exchangeRateList?.isEmpty()!!) {
                    isLoading.postValue(true)
                    isRefreshed.postValue(false)
                } else {
                    isLoading.postValue(false)
                    isRefreshed.postValue(false)
                    exchangeRates.postValue(exchangeRateList)
                }
            }
        }
        catch (e: Exception){
            withContext(Dispatchers.Main) {
                // Every failure posts the same flags as an empty result, so the view cannot tell
                // them apart.
                isLoading.postValue(true)
                isRefreshed.postValue(false)
            }
        }
    }


    fun getCurrencyName(acronym: String): String {
        return currencyRepository.currencyName(acronym)
    }

    fun getSelectedExchange(): Double? {
        // Reads the last posted value. Returns null until rates arrive or when the target currency
        // is missing from the list.
        return exchangeRates.value?.find { it.acronym == targetCountry?.currency }?.exchange
    }

    fun getFlagResource(country: Country): Int {
        val exchangeRate = currencyRepository.exchangeRateFor(country.currency)
        // The rate needs its country code set before the flag is resolved. The result is 0 when no
        // rate exists.
        exchangeRate?.country = country.code

        return exchangeRate?.getFlagResId(context) ?: 0
    }

    fun getDefaultCountry(): Country? {
        return countryRepository.defaultCountry()
    }


    suspend fun refresh(hasManualTrigger : Boolean = true){
        // Marks the screen as refreshing first. fetchExchanges then sets isRefreshed back to false
        // on every path.
        withContext(Dispatchers.Main){
            isLoading.postValue(false)
            isRefreshed.postValue(true)
        }
        fetchExchanges(hasManualTrigger)
    }
}
