/*
 * Builds continent lists, plus the visited countries and territories of a continent, from a cached
 * encrypted locations file or a fresh download. getContinents2 tries the cache through
 * fetchContinentsIfStale first. Unless cacheOnly is set, that method asks the server whether
 * continents changed since lastUpdated. A missing, stale or unreadable cache leads to
 * loadContinents, which downloads, fills in each continent and saves the raw locations object.
 * Each continent's visited flag comes from hasLocations, which matches stored country and
 * territory files against the codes the stores report as visited.
 */
package app.sync

import app.error.ApiException as DownloadException
import app.api.LegacyApi
import app.data.store.CountryStore
import app.data.store.TerritoryStore
import app.dto.LocationsDTO
import kotlinx.datetime.LocalDateTime as Date2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.EntityUpToDate
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryCode
import talsavik.enoler.es.talsavik.shared.domain.models.enums.EncryptedDataFile
import talsavik.enoler.es.talsavik.shared.domain.models.enums.SyncDataKey
import talsavik.enoler.es.talsavik.shared.domain.models.location.Continent2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2

class GeoRepository(
    private val downloader: LegacyApi?,
    private val countryDao: CountryStore,
    private val territoryDao: TerritoryStore,
    private val applicationRepository: ApplicationRepository,
    private val ioRepository: IoRepository,
    private val platformRepository: PlatformRepository,
    private val jsonParser: Json,
) {
    /**
     * Read from applicationRepository on every access, so it reflects the stamp written by
     * updateLastUpdated after a successful save.
     */
    val lastUpdated: Date2
        get() = applicationRepository.getEntityUpdateTime(SyncDataKey.LAST_UPDATED_CONTINENTS.value)

    private suspend fun loadContinents(): List<Continent2>? {
        val response = downloader?.getLocations(true)
        // A null downloader also lands here, because the safe call yields null and isNullOrBlank
        // treats that as blank.
        if (response.isNullOrBlank()) throw DownloadException("Error downloading Continents")
        val json = jsonParser.parseToJsonElement(response).jsonObject
        val jsonLocations = json[SyncDataKey.LOCATIONS.value]?.jsonObject
        // Only the object under the locations key is decoded, and that same object is what
        // saveContinents caches, so the cache file later decodes directly as LocationsDTO.
        val locations = jsonParser.decodeFromString<LocationsDTO>(jsonLocations.toString())
        val continents = locations.continents?.map { continentDTO ->
            val continent = continentDTO.toContinent()
            continent.name = localizedContinentName(continent)
            // A downloaded continent without a code throws NullPointerException here, before
            // anything is saved.
            continent.visited = hasLocations(continent.code!!)
            continent
        }
        // Saving runs after mapping, so an exception while building the list leaves the old cache
        // file and timestamp unchanged.
        saveContinents(jsonLocations)
        return continents
    }

    suspend fun getContinents2(cacheOnly: Boolean): List<Continent2> {
        // Null from the cache (empty, stale or unparseable) triggers a download. A download whose
        // data has no continents gives an empty list, while a blank response throws
        // DownloadException to the caller.
        return fetchContinentsIfStale(cacheOnly) ?: loadContinents() ?: arrayListOf()
    }

    suspend fun fetchContinentsIfStale(cacheOnly: Boolean): List<Continent2>? {
        try {
            val json = ioRepository.readDecryptedFile(EncryptedDataFile.CONTINENTS.value)
            // A blank file means nothing has been cached yet, so the caller falls through to a
            // download.
            if (json.isBlank()) return null

            // Starting at true means cacheOnly mode, or a failed check, trusts whatever is cached.
            var upToDate = true
            if (!cacheOnly) {
                try {
                    val upToDateCheckList = applicationRepository.syncPictureList(arrayListOf(
                        EntityUpToDate(AppSection.CONTINENT.id, lastUpdated),
                    ))

                    // If the check returns null or has no continent entry, upToDate keeps its
                    // current value of true.
                    upToDate = upToDateCheckList?.find { it.entity == AppSection.CONTINENT.id }?.isUpToDate ?: upToDate
                } catch (_: DownloadException) {/*Expected */}
            }

            return if (upToDate) {
                try {
                    jsonParser
                        .decodeFromString<LocationsDTO>(json)
                        .continents
                        ?.map {
                            it.toContinent().apply {
                                name = localizedContinentName(this)
                                visited = hasLocations(it.code)
                            }
                        }
                } catch (e: Exception) {
                    // A cache that no longer decodes counts as a miss rather than an error.
                    null
                }
            } else null
        } catch (e: Exception) {
            // Failures outside the inner blocks, such as reading the file, also become null so
            // getContinents2 downloads instead.
            return null
        }
    }

    suspend fun getVisitedContinents(cacheOnly: Boolean = true): List<Continent2> =
        getContinents2(cacheOnly).filter { it.visited == true }


    suspend fun findContinent(code: String?, cacheOnly: Boolean = true): Continent2? =
        getContinents2(cacheOnly).find { it.code == code }

    fun getCountriesByContinent(continentCode: String?, countries: List<Country2>?): List<Country2> {
        // The stored file is read only when countries is null. A passed empty list returns empty
        // and never touches the file.
        return countries?.filter { it.continent == continentCode }
            ?.filter { it.visited } ?:
                ioRepository.readDecryptedFile(EncryptedDataFile.COUNTRIES.value)
                    .takeIf { !it.isBlank() }
                    ?.let { storedCountries ->
                        val visited = countryDao.getVisitedCountries().map { storedCountry -> storedCountry.toCountry() }
                        // For example, if the file lists FR and DE under the given continent and
                        // the store reports only FR visited, the result is [FR].
                        jsonParser
                            .decodeFromString<LocationsDTO>(storedCountries)
                            .countries
                            ?.filter { it.continent == continentCode }
                            ?.filter { visited.any { s -> s.code == it.code } }
                            ?.map { it.toCountry() }
                            ?: emptyList()
                    } ?: arrayListOf()
    }

    fun saveContinents(json: JsonObject?) {
        try {
            // A null json throws inside the try and is only logged. The timestamp moves only when
            // saveJson returns true.
            ioRepository.saveJson(json!!, EncryptedDataFile.CONTINENTS.value).takeIf { it }
                ?.also { updateLastUpdated() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateLastUpdated() {
        applicationRepository.setEntityUpdateTime(SyncDataKey.LAST_UPDATED_CONTINENTS.value)
    }

    fun localizedContinentName(continent: Continent2): String {
        // Codes outside the five listed keep their existing name, or an empty string if that name
        // is null.
        return when (continent.code) {
            CountryCode.EUROPE.code -> platformRepository.resolveString(MR.strings.europe)
            CountryCode.ASIA.code -> platformRepository.resolveString(MR.strings.asia)
            CountryCode.AFRICA.code -> platformRepository.resolveString(MR.strings.africa)
            CountryCode.OCEANIA.code -> platformRepository.resolveString(MR.strings.oceania)
            CountryCode.AMERICA.code -> platformRepository.resolveString(MR.strings.america)
            else -> continent.name.orEmpty()
        }
    }

    fun getTerritoriesByContinent(continentCode: String?, territories: List<Territory2>?): List<Territory2> {
        // Greenland and Puerto Rico are dropped in both branches, so those codes never mark a
        // continent as visited.
        return territories?.filter { it.continent == continentCode }
            ?.filter { it.code != CountryCode.TERRITORY_GREENLAND.code && it.code != CountryCode.TERRITORY_PUERTO_RICO.code }
            ?.filter { it.visited } ?:
                ioRepository.readDecryptedFile(EncryptedDataFile.TERRITORIES.value)
                .takeIf { !it.isBlank() }
                ?.let { storedTerritories ->
                    val visited = territoryDao.getVisitedTerritories().map { it.toTerritory() }
                    jsonParser
                        .decodeFromString<LocationsDTO>(storedTerritories)
                        .territories
                        ?.filter { it.continent == continentCode }
                        ?.filter { visited.any { s -> s.code == it.code } }
                        ?.filter { it.code != CountryCode.TERRITORY_GREENLAND.code && it.code != CountryCode.TERRITORY_PUERTO_RICO.code }
                        ?.map { it.toTerritory() }
                        ?: emptyList()
                } ?: arrayListOf()
    }

    fun hasLocations(code: String, countries: List<Country2>? = null, territories: List<Territory2>? = null): Boolean {
        // The || short-circuits, so territories are looked up only when the continent has no
        // visited countries.
        return getCountriesByContinent(code, countries).isNotEmpty() ||
                getTerritoriesByContinent(code, territories).isNotEmpty()
    }
}
