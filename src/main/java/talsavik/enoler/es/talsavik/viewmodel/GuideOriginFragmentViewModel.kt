/*
 * Drives the onboarding step where the user picks an origin country. It creates an account tagged
 * with the device country, then loads countries into LiveData after posting false to both loading
 * flags. The chosen country is marked visited, continent states may be written back, and the
 * country is stored as the origin. Visas and passports load one after the other, and the SIM
 * country code can be cached for the UI. Errors are shown as a toast and then stored, and any
 * failure while storing is swallowed.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.r
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import talsavik.enoler.es.talsavik.domain.models.entities.Country
import talsavik.enoler.es.talsavik.domain.repositories.AccountRepository
import talsavik.enoler.es.talsavik.domain.repositories.ApplicationRepository
import talsavik.enoler.es.talsavik.domain.repositories.ContinentRepository
import talsavik.enoler.es.talsavik.domain.repositories.CountryRepository
import talsavik.enoler.es.talsavik.domain.repositories.PassportRepository
import talsavik.enoler.es.talsavik.domain.repositories.SyncRepository
import talsavik.enoler.es.talsavik.domain.repositories.VisaRepository
import talsavik.enoler.es.talsavik.domain.utils.Analytics
import talsavik.enoler.es.talsavik.domain.utils.CommonUtils

class GuideOriginFragmentViewModel(
    private val commonUtils: CommonUtils,
    private val context: Context,
    private val accountRepository: AccountRepository,
    private val applicationRepository: ApplicationRepository,
    private val continentRepository: ContinentRepository,
    private val countryRepository: CountryRepository,
    private val passportRepository: PassportRepository,
    private val syncRepository: SyncRepository,
    private val visaRepository: VisaRepository

) : ViewModel() {
    val countries = MutableLiveData<List<Country>>()
    val countriesLoading = MutableLiveData<Boolean>()
    val visasLoading = MutableLiveData<Boolean>()
    /**
     * Stays null until loadSimCountryIso runs, and only this class can change it.
     */
    var simCountryIso: String? = null
        private set
    val currentUser: r?
        get() = accountRepository.getCurrentUser()

    private fun getDeviceCountry() : String {
        return commonUtils.getDeviceCountry(context.resources)
    }

    /**
     * The device country is worked out from the context resources at call time and is not kept.
     */
    suspend fun createAccount(name: String?) {
        accountRepository.createAccount(getDeviceCountry(), name)
        Log.d("Tracing", "Account created")
    }

    /**
     * The two loading flags are posted before the country list, all through postValue, because
     * this runs on the IO dispatcher.
     */
    suspend fun fetchCountries() = withContext(Dispatchers.IO) {
        countriesLoading.postValue(false)
        visasLoading.postValue(false)
        countries.postValue(countryRepository.getCountries())
    }

    fun findCountry(name: String) : Country? {
        return countryRepository.findCountry(name)
    }

    /**
     * Runs in sequence: the country is marked visited, continent states may be written back, and
     * only then is the country stored as origin.
     */
    suspend fun insertCountry(country: Country?) {
        countryRepository.setVisited(country, true, syncRepository)
        // Re-saves each continent's visited state when the current user is not flagged
        if (!currentUser?.H0()!!) {
            val continents = continentRepository.getContinents()
            for (continent in continents)
                // Reads happen after the country was marked visited above, so each continent is
                // written back with the isVisited value current at that point; a null continent
                // code fails the non-null assertion.
                continentRepository.setVisited(continent.code!!, continent.isVisited)
        }
        countryRepository.setOriginCountry(country)
        Log.d("Tracing", "Origin country added")
    }

    suspend fun insertError(message: String?, code: String?) {
        Analytics.Toaster.show(context, message)
        try {
            applicationRepository.insertError(code!!, message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passports begin loading only after loadVisas returns, and an exception from loadVisas skips
     * loading passports.
     */
    suspend fun loadVisasAndPassports() {
        visaRepository.loadVisas()
        passportRepository.loadPassports()
    }

    fun loadSimCountryIso() {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Upper-cased with Locale.ROOT so the result does not depend on the device language; for
        // example, "es" becomes "ES".
        simCountryIso = telephonyManager.simCountryIso.uppercase(Locale.ROOT)
    }
}
