/*
 * Builds the visa list for the user's saved country and exposes it, with error and loading flags,
 * as observable state. loadVisaRanking first refreshes passports and visas and ranks the cached
 * passports by points. It then fetches the saved country's visas, sorts them by passport name and
 * publishes them, and filterCountries searches that published list. Construction needs a saved
 * country, since country reads its code right away.
 */
package app.viewmodel

import analytics.normalizeBasic
import app.sync.CountryRepository
import app.sync.PassportRepository
import app.sync.VisaRepository
import base.BaseViewModel
import kotlinx.coroutines.launch
import state.MutableState
import talsavik.enoler.es.talsavik.shared.domain.models.Passport
import talsavik.enoler.es.talsavik.shared.domain.models.Visa

class CountryViewModel(
    private val countryRepository: CountryRepository,
    private val passportRepository: PassportRepository,
    private val visaRepository: VisaRepository
): BaseViewModel() {
    private val _countries = MutableState<List<Visa>?>(null)
    val countries = _countries

    private val _error: MutableState<Boolean?> = MutableState(null)
    val error = _error

    private val _loading: MutableState<Boolean?> = MutableState(null)
    val loading = _loading

    val country: Passport = Passport(getCurrentLocation()?.code!!)

    fun getCurrentLocation() = countryRepository.getSavedCountry()

    fun loadVisaRanking() = scope.launch{
        passportRepository.getPassports()
        visaRepository.getVisas()
        // The cached list is sorted in place and then given positions. With points 90 and 75 the
        // comparator gives 75 - 90, which is negative, so the 90-point passport comes first.
        val passports = passportRepository.cachedPassports
        // highest points first
        passports.sortWith { a, b ->
            b.points - a.points
        }
        passportRepository.assignPositions("visa_ranking", passports)

        val code = getCurrentLocation()?.code!!
        val visas = visaRepository.getVisasForCountry(passportRepository.normalizeCountryCode(code))
        // Visas are ordered by passport name, ignoring case; a code with no resolvable name makes
        // the !! throw inside the sort.
        visas?.sortWith { a, b ->
            val countryA = passportRepository.getPassportName(a.code, countryRepository.findCountryByCode(a.code))!!
            val countryB = passportRepository.getPassportName(b.code, countryRepository.findCountryByCode(b.code))!!
            countryA.compareTo(countryB, ignoreCase = true)
        }
        // A null visa list is reported as the error. Loading is only ever cleared in this class,
        // never set to true.
        if (visas != null) {
            _error.value = false
            _loading.value = false
             _countries.value = visas
        } else {
            _error.value = true
            _loading.value = false
        }
    }

    /**
     * The name is normalized and lowercased, but text is used as given, so callers must pass it
     * already lowercased for it to match. Names that cannot be resolved are left out, and the
     * result is null before countries has loaded.
     */
    fun filterCountries(text: String): ArrayList<Visa>? {
        return _countries.value?.filterTo(ArrayList()) {
            passportRepository.getPassportName(it.code, countryRepository.findCountryByCode(it.code))?.normalizeBasic()
                ?.lowercase()?.normalizeBasic()?.contains(text) ?: false
        }
    }

    /** [country], the passport that the ranking is for, as the passports screen names it. */
    val passport: Passport
        get() = country

    /** [getCurrentLocation] as the passports screen reads it. */
    @get:JvmName("currentLocationValue")
    val currentLocation
        get() = getCurrentLocation()
}
