/*
 * Backs the country-guide screen by forwarding calls to the country, location, sync and
 * application repositories. fetchCountries loads the list on the IO dispatcher and publishes it
 * through the countries LiveData for observers. currentCountry and mainActivityIntent are built
 * again on each read rather than held here. Calls that write a country also hand the sync
 * repository to the country repository.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import talsavik.enoler.es.talsavik.domain.models.entities.Country
import talsavik.enoler.es.talsavik.domain.repositories.ApplicationRepository
import talsavik.enoler.es.talsavik.domain.repositories.CountryRepository
import talsavik.enoler.es.talsavik.domain.repositories.LocationRepository
import talsavik.enoler.es.talsavik.domain.repositories.SyncRepository
import talsavik.enoler.es.talsavik.domain.utils.Analytics
import talsavik.enoler.es.talsavik.domain.utils.CommonUtils
import talsavik.enoler.es.talsavik.ui.activities.MainActivity

class GuideCountriesFragmentViewModel(
    private val commonUtils: CommonUtils,
    private val context: Context,
    private val applicationRepository: ApplicationRepository,
    private val countryRepository: CountryRepository,
    private val locationRepository: LocationRepository,
    private val syncRepository: SyncRepository
) : ViewModel() {

    val countries = MutableLiveData<List<Country>>()
    /**
     * Read from the repository on every access and not cached here, so it follows whatever
     * saveCurrentCountry last stored there.
     */
    val currentCountry: Country?
        get() = countryRepository.getCurrentCountry()
    val mainActivityIntent: Intent
        get() = Intent(context, MainActivity::class.java)

    suspend fun saveCurrentCountry(country: Country?) {
        countryRepository.saveCurrentCountry(country, syncRepository)
    }

    /**
     * postValue is needed because this block runs off the main thread; observers receive the list
     * later on the main thread, not at the moment this returns.
     */
    suspend fun fetchCountries() = withContext(Dispatchers.IO) {
        countries.postValue(countryRepository.getCountries())
    }

    fun dpToPx(dp: Float): Int = commonUtils.dpToPx(dp)

    suspend fun updateLocation() {
        locationRepository.updateLocation()
    }

    suspend fun markCountryNotVisited(country: Country?) {
        // Passes false as the visited flag, the opposite of insertCountry in
        // GuideOriginFragmentViewModel, which passes true.
        countryRepository.setVisited(country, false, syncRepository)
    }

    /**
     * The toast is shown before anything is stored, so the user sees the message even when storing
     * fails. Any exception from storing is caught and printed, so callers never see it, including
     * the one a null code raises at the non-null assertion.
     */
    suspend fun insertError(message: String?, code: String?) {
        Analytics.Toaster.show(context, message)
        try {
            applicationRepository.insertError(code!!, message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
