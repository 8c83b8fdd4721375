/*
 * Loads passport and visa data for the current country and publishes the visa-country list through
 * LiveData. fetchVisas reads both repositories, saves a points-ranked passport list, then fetches
 * the visas for the current country's passport and sorts them by display name. filterCountries
 * searches the last posted list.
 */
package talsavik.enoler.es.talsavik.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.StringUtils
import talsavik.enoler.es.talsavik.domain.model.CountryVisaInfo
import talsavik.enoler.es.talsavik.domain.model.Country
import talsavik.enoler.es.talsavik.domain.model.Location
import talsavik.enoler.es.talsavik.domain.repository.CountryRepository
import talsavik.enoler.es.talsavik.domain.repository.PassportRepository
import talsavik.enoler.es.talsavik.domain.repository.VisaRepository

class PassportFragmentViewModel(private val countryRepository: CountryRepository, private val passportRepository: PassportRepository, private val visaRepository: VisaRepository) :
    ViewModel() {

    val countries = MutableLiveData<List<Country>>()
    val error = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    val passport = CountryVisaInfo(getCurrentCountry()?.code)

    suspend fun fetchVisas() {

            passportRepository.load()
            visaRepository.load()
            var passports = passportRepository.getPassports()

            // Rank passports by points, highest first
            passports.sortWith(PassportPointsComparator())
            // The ranked list is saved under a fixed key before the visa lookup, so it is stored
            // even when the visa list comes back null.
            passportRepository.save("visa_ranking", passports)
            // A null current country throws here, before any LiveData is updated.
            var passportCode = passportRepository.getPassportCode(getCurrentCountry()?.code!!)

            var mCountries = visaRepository.getVisas(passportCode)
            mCountries?.sortWith(CountryNameComparator())
            // LiveData.value is set only on the main thread. Both branches clear loading, and a
            // null visa list is reported as an error rather than as an empty list.
            withContext(Dispatchers.Main) {
                if (mCountries != null) {
                    error.value = false
                    loading.value = false
                    countries.value = mCountries
                } else {
                    error.value = true
                    loading.value = false
                }
            }

    }

    fun getCurrentCountry(): Location.Country? {
        return countryRepository.getCurrentCountry()
    }

    inner class CountryNameComparator : Comparator<Country> {
        override fun compare(first: Country, second: Country): Int {
            return first.getCountryName(countryRepository.getByCode(first.code))!!.compareTo(second.getCountryName(countryRepository.getByCode(second.code))!!, true)
        }
    }

    /**
     * Highest points first: for 10 and 30, compare returns 30 - 10 = 20, so the 10-point passport
     * sorts after.
     */
    class PassportPointsComparator : Comparator<CountryVisaInfo> {
        override fun compare(first: CountryVisaInfo, second: CountryVisaInfo): Int {
            return second.points - first.points
        }
    }

    /**
     * Returns null until a list is posted. Otherwise returns a new list of countries whose name
     * contains text, ignoring case; an empty text keeps every country.
     */
    fun filterCountries(text: String): ArrayList<Country>? {
        var passportFiltered: ArrayList<Country>? = null
        countries.value?.let {
            passportFiltered = ArrayList()
            for (country in it) {
                val name: String? = StringUtils.lowerCase(
                    country.getCountryName(
                        countryRepository.getByCode(
                            country.code
                        )
                    )
                )
                // The name is lower-cased and text is matched without regard to case.
                if (name!!.contains(text, ignoreCase = true)) {
                    passportFiltered!!.add(country)
                }

            }
        }
        return passportFiltered

    }

}
