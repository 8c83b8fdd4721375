/*
 * Clears cached reference data on logout, refreshes it and resets the platform session, then
 * reports the outcome through logoutState. It also reads the saved country, the cached countries
 * and territories, and the profile for display. logout runs its steps in a coroutine in
 * viewModelScope, so logoutState stays null until that job finishes and then becomes true or
 * false.
 */
package app.viewmodel

import app.sync.AppPreferences
import app.sync.CityRepository
import app.sync.CountryRepository
import app.sync.PlatformInfo
import app.sync.ProfileRepository
import app.sync.ReferenceDataSync
import app.sync.StoreRepository
import app.sync.TerritoryRepository
import app.sync.UsaStateRepository
import app.state.MutableState
import app.base.BaseViewModel
import co.touchlab.kermit.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LogoutViewModel(
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,
    private val cityRepository: CityRepository,
    private val countryRepository: CountryRepository,
    private val locationRepository: ReferenceDataSync,
    private val platformRepository: PlatformInfo,
    private val productRepository: StoreRepository,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository
) : BaseViewModel() {

    /**
     * Holds null until a logout has finished, true when every step succeeded, and false when any
     * step threw.
     */
    val logoutState = MutableState<Boolean?>(null)

    /**
     * Empties the in-memory city, country, territory and USA state data; logout calls it just
     * before locationRepository.refresh().
     */
    private fun clearCaches() {
        cityRepository.clearCache()
        countryRepository.clearCountries()
        territoryRepository.clearCache()
        usaStateRepository.clearStates()
    }

    fun getCurrentLocation() = countryRepository.getSavedCountry()

    /**
     * Countries come first in the result, followed by territories, and both are read from the
     * caches.
     */
    fun getLocations() = countryRepository.getCachedCountries() +
            territoryRepository.getCachedTerritories()

    fun getAccount() = accountRepository.getProfile()

    fun getProfileImageUrl() = accountRepository.getProfileImageUrl()

    /**
     * The steps run in order, so the first one that throws skips all the rest, including the
     * session reset, and the catch sets logoutState to false. The returned Job lets callers wait
     * for it or cancel it.
     */
    fun logout(): Job {
        return viewModelScope.launch {
            try {
                applicationRepository.clearCaches(includeImages = true)
                productRepository.clearMapCaches()
                applicationRepository.setPrimeraShown(true)
                clearCaches()
                locationRepository.refresh()
                accountRepository.setAnalyticsEnabled(true)
                Logger.withTag("Tracing").a("Logging out correct")
                platformRepository.resetSession()
                logoutState.value = true
            } catch (ex: Exception) {
                Logger.withTag("Tracing").a("Logging out with error because: ${ex.message}")
                logoutState.value = false
            }
        }
    }

    /**
     * Undoes the Primera-shown flag that logout sets to true, and changes nothing when the flag is
     * already false.
     */
    fun disableAutoLogin() {
        if (applicationRepository.isPrimeraShown) {
            applicationRepository.setPrimeraShown(false)
        }
    }

    // The members above under the names that MainActivity calls.

    @JvmName("logoutStateOf")
    fun getLogoutState() = logoutState
}
