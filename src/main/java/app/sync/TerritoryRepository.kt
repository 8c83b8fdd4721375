/*
 * Supplies the territory list, trying three sources in order: the shared in-memory list in
 * SearchState.pendingResults, then the encrypted TERRITORIES file, then a download through
 * apiClient. Each loaded territory gets a localized name and a visited flag, set when a visited
 * row in the store has the same code. Greenland and Puerto Rico are dropped from every loaded
 * list. Marking a territory visited or not visited updates the cached object and the store row,
 * marks the row unsynced, and schedules a sync when the profile's isAnonymous is false. Flag
 * images and type labels are resolved through platformRepository.
 */
package app.sync

import app.api.LegacyApi
import app.data.store.TerritoryStore
import app.dto.LocationsDTO
import app.entity.TerritoryEntity
import app.error.ApiException as NetworkException
import analytics.BooleanConverter
import app.state.SearchState
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.datetime.LocalDateTime as i_2
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.EntityUpToDate
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryCode
import talsavik.enoler.es.talsavik.shared.domain.models.enums.EncryptedDataFile
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PlaceholderToken
import talsavik.enoler.es.talsavik.shared.domain.models.enums.SyncDataKey
import talsavik.enoler.es.talsavik.shared.domain.models.enums.TerritoryType
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2
import dev.icerock.moko.resources.ImageResource as a_2

class TerritoryRepository(
    private val apiClient: LegacyApi?,
    private val jsonParser: Json,
    private val territoryDao: TerritoryStore,
    private val accountRepository: ProfileRepository,
    private val applicationRepository: ApplicationRepository,
    private val ioRepository: IoRepository,
    private val platformRepository: PlatformRepository
) {

    /**
     * Throws NetworkException when the response is null or blank, which also covers a null
     * apiClient. On success it caches the list in memory and writes the territories array to the
     * encrypted file.
     */
    private suspend fun fetchTerritories(): List<Territory2>? {

        val resultJSON = apiClient?.getLocations(
            territories = true
        )

        if (resultJSON.isNullOrBlank()) throw NetworkException("Error downloading Territories")

        // These visited rows are read before mapping, so each downloaded territory can be flagged
        // visited by matching its code.
        val storedTerritories = getStoredTerritories()
        val locationsJson = jsonParser.parseToJsonElement(resultJSON)
            .jsonObject[SyncDataKey.LOCATIONS.value]?.jsonObject

        val locations = jsonParser.decodeFromString(
            LocationsDTO

                .serializer(), locationsJson.toString())
        val territories = locations.territories
            ?.map { territoryDTO ->
                territoryDTO.toTerritory().apply {
                    name = getLocalizedName(this)
                    isVisited = storedTerritories.any { it.code == territoryDTO.code }
                }
            }
            ?.filter { it.code != CountryCode.TERRITORY_GREENLAND.code && it.code != CountryCode.TERRITORY_PUERTO_RICO.code }

        // Only the territories array is persisted, under the TERRITORIES key, which is the shape
        // loadTerritories later decodes as LocationsDTO.
        val territoriesJson = JsonObject(mapOf(
            SyncDataKey.TERRITORIES.value to locationsJson?.get(SyncDataKey.TERRITORIES.value)?.jsonArray!!
        ))

        cacheTerritories(territories)
        // saveTerritories records the last-updated time only when the file write succeeds.
        saveTerritories(territoriesJson)
        return territories
    }

    /**
     * Returns null so that getTerritories2 falls through to the network in three cases: the file
     * is blank, the server reports the data as stale, or any exception is thrown.
     */
    private suspend fun loadTerritories(
        forceDownload: Boolean,
    ): List<Territory2>? {

        try {
            val territories = ioRepository.readDecryptedFile(EncryptedDataFile.TERRITORIES.value)
            var upToDate = true

            if (territories.isBlank()) return null

            // When forceDownload is true this check is skipped and upToDate stays true, so the
            // file content is used as is.
            if (!forceDownload) {
                upToDate = try {
                    val entity = AppSection.TERRITORY.id
                    // Sends the TERRITORY section id with the stored last-updated time. A null
                    // result, a missing matching entry or a null flag all count as up to date, and
                    // so does a NetworkException, so the file is still used offline.
                    applicationRepository.syncPictureList(
                        arrayListOf(EntityUpToDate(
                            entity = entity,
                            date = getLastUpdated()))
                    )?.find {
                        it.entity == entity
                    }?.isUpToDate ?: true
                } catch (fue: NetworkException) {
                    true
                }
            }

            return if (!upToDate) {
                null
            } else {
                // allTerritories holds every store row and is used below to find codes the store
                // lacks; storedTerritories holds only the visited rows.
                val allTerritories = getAllTerritories()
                val storedTerritories = getStoredTerritories()

                val territoriesList = jsonParser
                    .decodeFromString(LocationsDTO.serializer(), territories)
                    .territories
                    ?.map { territoryDTO ->
                        territoryDTO.toTerritory().apply {
                            isVisited = storedTerritories.any { it.code == territoryDTO.code }
                            name = getLocalizedName(this)
                        }
                    }
                    ?.filter { it.code != CountryCode.TERRITORY_GREENLAND.code && it.code != CountryCode.TERRITORY_PUERTO_RICO.code }

                // Inserts a store row for each territory in the file whose code is not among the
                // store rows read above.
                territoriesList?.forEach { territory ->
                    if (!allTerritories.any { it.code == territory.code }) {
                        insertTerritory(territory)
                    }
                }
                cacheTerritories(territoriesList)
                territoriesList
            }
        } catch (e: Exception) {
            // TODO: Log error

            return null
        }
    }

    /**
     * Stores the update time under LAST_UPDATED_TERRITORIES; getLastUpdated reads the same key,
     * and loadTerritories sends that value to the server.
     */
    private fun clearLastUpdated() {
        applicationRepository.setEntityUpdateTime(SyncDataKey.LAST_UPDATED_TERRITORIES.value)
    }

    /**
     * Clears the visited flag in memory and in the store and marks the row unsynced. Then it
     * schedules a sync unless the profile is anonymous. It expects getProfile to return a profile,
     * because the !! throws otherwise.
     */
    fun unmarkTerritoryVisited(
        territory: Territory2,
        syncRepository: SyncRepository,
    ) {
        setVisitedInMemory(territory, visited = false)
        updateVisitedFlag(territory, synced = false)
        setVisitedInDatabase(territory, visited = false)

        if (!accountRepository.getProfile()?.isAnonymous!!) {
            syncRepository.scheduleSync()
        }
    }

    /**
     * Changes only the cached object whose code matches. If the cache is empty or has no such
     * code, nothing changes. The territory's code must be non-null.
     */
    fun setVisitedInMemory(
        territory: Territory2,
        visited: Boolean,
    ) {
        findTerritoryByCode(territory.code!!).apply {
            this?.isVisited = visited
        }
    }

    /**
     * The flag is written to the store row with the territory's code, through BooleanConverter.
     */
    fun setVisitedInDatabase(
        territory: Territory2,
        visited: Boolean,
    ) {
        territoryDao
            .updateTerritoryVisited(
                territory.code!!,
                BooleanConverter.fromBoolean(visited)
            )
    }

    /**
     * Because a non-empty cache returns first, forceDownload only has an effect when the cache is
     * empty. A null download result becomes an empty list, but fetchTerritories can still throw.
     */
    suspend fun getTerritories2(forceDownload: Boolean = false): List<Territory2> {
        // 1. Verify if cached territories exist
        if (getCachedTerritories().isNotEmpty()) return getCachedTerritories()

        // 2. Load territories from files if cached territories do not
        loadTerritories(forceDownload)?.let { return it }

        // 3. Fetch territories from the API in case cached and saved territories do not exist
        return fetchTerritories() ?: ArrayList()
    }

    /**
     * Writes the sync column, not the visited column, for the row with the territory's code.
     */
    fun updateVisitedFlag(territory: Territory2, synced: Boolean) {
        territoryDao.updateTerritorySync(
            territory.code!!,
            BooleanConverter.fromBoolean(synced)
        )
    }

    /**
     * Returns the shared list itself, not a copy, so a change made by setVisitedInMemory is seen
     * by every reader of SearchState.pendingResults.
     */
    fun getCachedTerritories(): ArrayList<Territory2> {
        return SearchState.pendingResults
    }

    fun getAllTerritories(): List<Territory2> {
        return territoryDao
            .getAllTerritories()
            .map Territory@ { it.toTerritory() }
    }

    /**
     * Searches only the in-memory list, so it returns null until territories have been loaded or
     * after clearCache.
     */
    fun findTerritoryByCode(query: String?): Territory2? {
        return getCachedTerritories().find { it.code == query }
    }

    fun findTerritoryByName(query: String): Territory2? {
        return getCachedTerritories().find { it.name == query }
    }

    /**
     * Special administrative regions and disputed territories get no flag. If showElectionFlag is
     * true and the country is non-null, the United Kingdom key is used for any country. Otherwise
     * the country is lowercased, for example "FR" becomes "fr". A null country gives null.
     */
    fun getFlagForTerritory(
        territory: Territory2,
        showElectionFlag: Boolean,
    ): a_2? =
        when {
            territory.type == TerritoryType.SPECIAL_ADMINISTRATIVE_REGION.id ||
                    territory.type == TerritoryType.DISPUTED_TERRITORY.id -> null

            territory.country != null && showElectionFlag -> {
                CountryCode.UNITED_KINGDOM.code.lowercase()
            }

            else -> territory.country?.lowercase()
        }?.let(platformRepository::getImage)


    /**
     * Returns null when the country is null or blank. An unknown type throws. The other types read
     * a localized string, and most of them replace the COUNTRY placeholder with the resolved
     * country name.
     */
    fun getTerritoryTypeLabel(territory: Territory2, countryLabel: String?): String? {
        val countryCode = territory.country

        if (countryCode.isNullOrBlank()) return null

        // Parts of the United Kingdom are labelled with the United Kingdom's name
        val isUKPart = when (territory.country) {
            CountryCode.ENGLAND.code,
            CountryCode.SCOTLAND.code,
            CountryCode.WALES.code,
            CountryCode.IRELAND.code -> true

            else -> false
        }

        // For a part of the United Kingdom, the platform's name for the United Kingdom replaces
        // countryLabel. Any other country uses countryLabel, which must be non-null for the types
        // that substitute the placeholder.
        val countryName = if (isUKPart) {
            platformRepository.getCountryName(
                CountryCode.UNITED_KINGDOM.code.lowercase()
            )
        } else {
            countryLabel
        }

        return when (territory.type) {
            TerritoryType.EXTERNAL_TERRITORY.id -> {
                platformRepository.resolveString(MR.strings.external_territory)
                    .replace(PlaceholderToken.COUNTRY.code, countryName!!)
            }
            TerritoryType.SPECIAL_ADMINISTRATIVE_REGION.id -> {
                platformRepository.resolveString(MR.strings.special_administrative_region)
            }
            TerritoryType.CONSTITUENT_COUNTRY.id -> {
                platformRepository.resolveString(MR.strings.constituent_country)
                    .replace(PlaceholderToken.COUNTRY.code, countryName!!)
            }
            TerritoryType.SPECIAL_MUNICIPALITY.id -> {
                platformRepository.resolveString(MR.strings.special_municipality)
                    .replace(PlaceholderToken.COUNTRY.code, countryName!!)
            }
            TerritoryType.AUTONOMOUS_REGION.id -> {
                platformRepository.resolveString(MR.strings.autonomous_region)
                    .replace(PlaceholderToken.COUNTRY.code, countryName!!)
            }
            TerritoryType.DISPUTED_TERRITORY.id -> {
                platformRepository.resolveString(MR.strings.disputed_territory)
            }
            TerritoryType.ASSOCIATED_TERRITORY.id -> {
                platformRepository.resolveString(MR.strings.associated_country)
                    .replace(PlaceholderToken.COUNTRY.code, countryName!!)
            }

            else -> throw Exception("Not existing territory type")
        }
    }

    /**
     * Builds the image key from the code, for example "GB-SCT" becomes "gb_sct". If no image
     * exists for that key, it falls back to the lowercased country. A null code gives null.
     */
    fun getFlagByCode(territory: Territory2): a_2? {
        val codeFlag = territory.code?.lowercase()?.replace("-", "_")
        return codeFlag
            ?.let {
                platformRepository.getImage(it)
                    ?: if (territory.country != null) {
                        platformRepository.getImage(territory.country?.lowercase()!!)
                    } else {
                        null
                    }
            }
    }

    fun getLastUpdated(): i_2? {
        return applicationRepository.getEntityUpdateTime(SyncDataKey.LAST_UPDATED_TERRITORIES.value)
    }

    /**
     * Uses the same underscore form of the code as the string key and keeps the existing name when
     * no localized string exists. A null code gives null.
     */
    fun getLocalizedName(territory: Territory2): String? =
        territory.code?.replace("-", "_")?.let {
            platformRepository.getLocalizedString(it) ?: territory.name
        }

    /**
     * Reads the store rows that are not synced, not the cache.
     */
    fun getTerritoriesFromDb(): List<Territory2> =
        territoryDao
            .getNotSyncTerritories()
            .map { it.toTerritory() }

    /**
     * Filters the in-memory list, so the result is empty until territories are loaded.
     */
    fun getVisitedTerritories(): List<Territory2> {
        return getCachedTerritories()
            .filter { it.isVisited }
    }

    /**
     * Reads the visited rows from the store, so the result is independent of the cache; both load
     * paths use it to set isVisited.
     */
    fun getStoredTerritories(): List<Territory2> {
        return territoryDao
            .getVisitedTerritories()
            .map { it.toTerritory() }
    }

    /**
     * Sets the visited flag in memory and in the store, marks the row unsynced, and schedules a
     * sync when the profile's isAnonymous is false.
     */
    fun markVisited(territory: Territory2, syncRepository: SyncRepository) {
        setVisitedInMemory(territory, visited = true)
        setVisitedInDatabase(territory, visited = true)
        updateVisitedFlag(territory, synced = false)

        val isUserLogged = accountRepository.getProfile()?.isAnonymous!!

        if (!isUserLogged) {
            syncRepository.scheduleSync()
        }
    }

    /**
     * Replaces the shared list, and a null list becomes an empty one. The list passed in is cast
     * to ArrayList.
     */
    fun cacheTerritories(territories: List<Territory2>?) {
        SearchState.pendingResults = territories as ArrayList<Territory2>? ?: arrayListOf()
    }

    fun insertTerritory(territory: Territory2) {
        territoryDao.saveTerritory(TerritoryEntity.from(territory))
    }

    /**
     * Saves the JSON to the encrypted TERRITORIES file and records the update time on success. Any
     * exception, including one from a null json, is printed and swallowed.
     */
    fun saveTerritories(json: JsonObject?) {
        try {
            val savedCorrectly = ioRepository.saveJson(
                json!!,
                EncryptedDataFile.TERRITORIES.value
            )
            if (savedCorrectly) clearLastUpdated()
        } catch (e: Exception) {
            // TODO: Log error
            e.printStackTrace()
        }
    }

    /**
     * With an empty cache, the next getTerritories2 call reads the file or downloads again.
     */
    fun clearCache() {
        cacheTerritories(arrayListOf())
    }

}
