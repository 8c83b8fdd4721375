/*
 * Keeps the app's country list in a shared in-memory list (SearchState.popularDestinations) and
 * fills it when needed from an encrypted local file or a download. getCountries2 tries the cache
 * first, then fetchCountries, then loadCountries. The last two decode JSON into Country2 objects,
 * set each visited flag from the DAO's visited rows, and store the result through saveCountries.
 * Visiting or unvisiting a country updates the cached object and the DAO, then may schedule a
 * sync. Lookups by code, name, currency or continent read only the cache, so they find nothing
 * until a load has run.
 */
package app.sync

import app.api.LegacyApi
import app.data.store.CountryStore
import app.dto.CountryDTO
import app.dto.LocationsDTO
import app.error.ApiException as DownloadException
import dev.icerock.moko.resources.ImageResource as CountryFlag
import app.state.SearchState
import analytics.BooleanConverter
import analytics.FlagCodeMapper
import kotlinx.datetime.LocalDateTime as Date2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.EntityUpToDate
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryCode
import talsavik.enoler.es.talsavik.shared.domain.models.enums.EncryptedDataFile
import talsavik.enoler.es.talsavik.shared.domain.models.enums.SyncDataKey
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2

class CountryRepository(
    private val downloader: LegacyApi?,
    private val countryDao: CountryStore,
    private val accountRepository: ProfileRepository,
    private val applicationRepository: ApplicationRepository,
    private val ioRepository: IoRepository,
    private val platformRepository: PlatformRepository,
    private val usaStateRepository: UsaStateRepository,
    private val jsonParser: Json) {

    /**
     * Downloads locations, decodes the object under the LOCATIONS key and builds each Country2
     * with its localized name, capital and visited flag. A null downloader or a blank response
     * throws DownloadException, which getCountries2 does not catch. Only the COUNTRIES array is
     * written to the file; if it is missing, the non-null assertion throws before anything is
     * cached or saved.
     */
    private suspend fun loadCountries(): List<Country2>? {
        val baseUrl = downloader?.getLocations(countries = true)
        if (baseUrl.isNullOrBlank()) {
            throw DownloadException("Error downloading Countries")
        }
        var visitedCountries = loadCountriesFromDb()
        val jsonObject = jsonParser.parseToJsonElement(baseUrl).jsonObject[SyncDataKey.LOCATIONS.value]?.jsonObject
        val locationsDTO = jsonParser.decodeFromString(LocationsDTO.serializer(), jsonObject.toString())
        val countryList = locationsDTO.countries?.map { countryDTO ->
            val country = countryDTO.toCountry()
            country.name = getCountryName(country)
            country.capital = getCapital(country)
            // Visited state comes from the DAO's visited rows, matched by code, not from the
            // downloaded data.
            country.visited = visitedCountries.any { it.code == countryDTO.code } == true
            country
        }
        val countryJson = JsonObject(mapOf(
            SyncDataKey.COUNTRIES.value to jsonObject?.get(SyncDataKey.COUNTRIES.value)?.jsonArray!!
        ))
        // The cache is filled before the file write, so a failed persist still leaves the list
        // usable in memory.
        saveCountries(countryList)
        persistCountries(countryJson)

        return countryList
    }


    /**
     * Returns null when the file is blank, when the COUNTRY section is reported stale, or when
     * anything throws, so getCountries2 moves on to downloading.
     */
    private suspend fun fetchCountries(skipUpdateCheck : Boolean): List<Country2>? {
         try {
             val countriesData = ioRepository.readDecryptedFile(EncryptedDataFile.COUNTRIES.value)
             return if (countriesData.isNotBlank()) {
                val isUpToDate = if (skipUpdateCheck) true else {
                    try {
                        val appSectionEntity = AppSection.COUNTRY
                        val entities = arrayListOf(EntityUpToDate(appSectionEntity.id, getLastUpdated()))
                        // Only an entry for the COUNTRY id whose isUpToDate is false counts as
                        // stale, so a null list or a missing entry keeps the stored file.
                        val statusList = applicationRepository.syncPictureList(entities)
                        (statusList?.find { it.entity == appSectionEntity.id })?.isUpToDate != false
                    } catch (e: DownloadException) {
                        // A failed status check keeps the stored countries
                        true
                    }
                }
                 if (isUpToDate.not()) return null

                val visitedCountries = loadCountriesFromDb()
                 // Names are taken from the file as decoded; getCountryName is not applied here,
                 // unlike in loadCountries.
                 val countries = jsonParser.decodeFromString(
                    LocationsDTO.serializer(),
                    countriesData
                ).countries?.map { countryDTO -> countryDTO.toCountry().also { country-> country.visited = visitedCountries.any { it.code == countryDTO.code } == true
                    country.capital = getCapital(country)} }
                 saveCountries(countries)
                 countries
             } else null
        } catch (e: Exception) {
            // Failures are ignored; the caller falls back to downloading
        }
        return null
    }

    /**
     * An empty cache counts as missing. For example, after clearCountries the next call reads the
     * file again, and the network is used only if that yields null.
     */
    suspend fun getCountries2(skipUpdateCheck: Boolean = false): List<Country2>? {
        return (getCachedCountries().takeIf { it.isNotEmpty() }
            ?: (fetchCountries(skipUpdateCheck) ?: loadCountries())
                    ?: ArrayList())
    }

    /**
     * Empties the cache only; the encrypted file and the DAO rows stay as they are.
     */
    fun clearCountries() {
        saveCountries(
            java.util.ArrayList()
        )
    }

    /**
     * Rewrites the stored COUNTRIES array with each entry's name resolved by getCountryName. Any
     * failure, including a missing array, is printed and the file is left unchanged.
     */
    fun exportCountries() {
        try {
           val countriesArray = Json.parseToJsonElement(ioRepository.readDecryptedFile(
                    EncryptedDataFile.COUNTRIES.value)).jsonObject[SyncDataKey.COUNTRIES.value]?.jsonArray!!
            val updatedCountries = JsonObject(
                mapOf(SyncDataKey.COUNTRIES.value to buildJsonArray {
                    for (element in countriesArray) {
                        val country = jsonParser.decodeFromString(
                            CountryDTO.serializer(),
                            element.toString()
                        )
                        country.name = getCountryName(country.toCountry())
                        add(
                            jsonParser.encodeToJsonElement(
                                CountryDTO.serializer(),
                                country
                            ).jsonObject
                        )
                    }
                })
            )
            ioRepository.saveJson(updatedCountries, EncryptedDataFile.COUNTRIES.value)
        } catch (ex: java.lang.Exception) {
           ex.printStackTrace()
        }
    }

    fun setCountrySynced(country: Country2, synced: Boolean) {
        // A null code throws; the flag is stored as an integer through BooleanConverter.
        countryDao.updateCountrySync(country.code!!, BooleanConverter.toInt(synced))
    }

    fun setVisitedInList(country: Country2, visited: Boolean) {
        // Changes the cached object in place; nothing happens when the code is not in the cache.
        findCountryByCode(country.code!!)?.visited = visited
    }

    fun setCountryVisited(country: Country2, visited: Boolean) {
        countryDao.updateCountryVisited(country.code!!, BooleanConverter.toInt(visited))
    }

    /**
     * Resets the last updated time for the countries.
     */
    private fun resetLastUpdated() {
        applicationRepository.setEntityUpdateTime(SyncDataKey.LAST_UPDATED_COUNTRIES.value)
    }

    /**
     * Clears the flag in the cache and the DAO and marks the row unsynced. For the USA,
     * state-level visits are also reset.
     */
    fun unvisitCountry(country: Country2, syncRepository : SyncRepository) {
        setVisitedInList(country, false)
        setCountrySynced(country, false)
        setCountryVisited(country, false)
        // A sync is scheduled only for signed-in (not anonymous) profiles; a missing profile throws here.
        if (!accountRepository.getProfile()?.isAnonymous!!) syncRepository.scheduleSync()
        if (country.code == CountryCode.USA.code) usaStateRepository.resetVisitedStates(syncRepository)
    }


    fun findCountryByCode(code: String?): Country2? {
        return getCachedCountries().find { it.code == code }
    }

    fun filterByContinent(continentCode: String, countries: List<Country2>?): List<Country2> {
        // A null list falls back to the cache; the continent must match exactly.
        return (countries ?: getCachedCountries()).filter { it.continent == continentCode }
    }

    fun findCountryByCurrency(currency: String): Country2? {
        return getCachedCountries().find { it.currency == currency }
    }

    fun findCountryByName(name: String): Country2? {
        return getCachedCountries().find { it.name == name }
    }

    fun getCapital(country: Country2): String? {
        // For example, code "FR" looks up "capital_FR"; when that string is missing, the country's
        // own capital is kept.
        return platformRepository.getLocalizedString("capital_${country.code}")  ?: country.capital
    }

    fun getCountryFlag(code: String?): CountryFlag {
        // The default image is required: if it is missing, this throws even when a specific flag
        // exists. Three codes have fixed names and other non-null codes go through FlagCodeMapper.
        // Any name the platform cannot resolve falls back to the default.
        val defaultFlag = platformRepository.getImage("ic_launcher_legacy")!!
        val flag: String? = when (code) {
            CountryCode.INDIA.code -> "country_in"
            CountryCode.ICELAND.code -> "country_is"
            CountryCode.DOMINICAN_REPUBLIC.code -> "dom"
            null -> null
            else -> FlagCodeMapper.map(code)
        }
        return flag?.let { platformRepository.getImage(it)} ?: defaultFlag
    }

    fun getLastUpdated(): Date2 {
        val countriesString = SyncDataKey.LAST_UPDATED_COUNTRIES.value
        // fetchCountries sends this time in its up-to-date check.
        return applicationRepository.getEntityUpdateTime(countriesString)
    }

    fun getCountryName(country: Country2): String {
        // A null code throws IllegalArgumentException. Kosovo is a literal, five codes use fixed
        // resources, and all other codes use the platform's name for the code.
        return when (requireNotNull(country.code)) {
            CountryCode.KOSOVO.code -> "Kosovo"
            CountryCode.IRELAND.code -> platformRepository.resolveString(MR.strings.RH)
            CountryCode.SCOTLAND.code -> platformRepository.resolveString(MR.strings.RE)
            CountryCode.WALES.code -> platformRepository.resolveString(MR.strings.RG)
            CountryCode.ENGLAND.code -> platformRepository.resolveString(MR.strings.RI)
            CountryCode.MACEDONIA.code -> platformRepository.resolveString(MR.strings.MK)
            else -> platformRepository.getCountryName(country.code!!)
        }
    }

    /**
     * Loads all countries from the DAO.
     *
     * @return A list of countries.
     */
    fun loadCountriesFromDao(): List<Country2> {
         // Unlike loadCountriesFromDb, this maps every DAO row, not only the visited ones.
         return countryDao.getAllCountries().map { it.toCountry() }

    }


    fun getSavedCountry(): Country2? {
        // The code stored under "pais" by saveSelectedCountry is looked up in the cache, so this
        // returns null before countries are loaded.
        return findCountryByCode(platformRepository.generalPreferences.getString("pais", ""))
    }

    fun getVisitedCountries(): List<Country2>? {
        return getCachedCountries().filter {
            it.visited
        }
    }

    fun loadCountriesFromDb(): List<Country2> {
        // Returns only visited rows; both loaders use them to set visited flags.
        return countryDao.getVisitedCountries().map { it.toCountry() }
    }

    /**
     * Marks a country as visited and schedules a sync if the user is not anonymous.
     */
    fun visitCountry(country: Country2, syncRepository: SyncRepository) {
        setVisitedInList(country, true)
        setCountrySynced(country,false)
        setCountryVisited(country, true)
        // A missing profile or a null isAnonymous throws here, after the DAO updates have already
        // run.
        if (!accountRepository.getProfile()?.isAnonymous!!) syncRepository.scheduleSync()
    }

    fun saveCountries(countries: List<Country2>?) {
        // Replaces the shared list; null stores an empty list, which getCountries2 treats as not
        // loaded.
        SearchState.popularDestinations = countries as ArrayList<Country2>? ?: ArrayList()
    }

    fun persistCountries(countryJson : JsonObject?) {
        try {
            // The last-updated entry changes only when saveJson reports success; a null argument
            // throws and is printed.
            if(ioRepository.saveJson(countryJson!!, EncryptedDataFile.COUNTRIES.value))
                resetLastUpdated()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Saves the given country to the settings as the selected country.
     *
     * @param country The country to be saved as the selected country.
     */
    fun saveSelectedCountry(country: Country2) {
        platformRepository.generalPreferences.putString("pais", country.code!!)
    }

    /**
     * Checks if the given country is visited based on the country code.
     *
     * @param code The code of the country to be checked.
     * @return true if the country is visited, false otherwise.
     */
    fun isCountryVisited(code: String): Boolean {
        // Reads the cached flag, which visitCountry and unvisitCountry keep in step with the DAO.
        return getCachedCountries().any { it.code == code && it.visited }
    }

    /**
     * Retrieves the cached list of countries.
     *
     * @return The cached list of countries.
     */
    fun getCachedCountries(): ArrayList<Country2> {
        // Returns the shared list itself, so in-place changes such as those made by
        // setVisitedInList are seen by every caller.
        return SearchState.popularDestinations
    }

}
