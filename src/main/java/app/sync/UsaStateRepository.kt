/*
 * Loads the list of US states and keeps its visited flags in step across three layers: a shared
 * in-memory list in SearchState, an encrypted JSON file, and RegionStore rows. getUsaStates2 tries
 * memory first, then the file, then the server, and every successful load marks states visited by
 * matching codes against the store's visited regions. The file is reused only while the app
 * preferences report the entity as up to date. Visit changes write to memory and the store, and
 * can then schedule a sync through TravelDataSync.
 */
package app.sync

import app.api.LegacyApi
import app.data.store.RegionStore
import app.dto.LocationsDTO
import analytics.BooleanConverter
import app.state.SearchState
import app.error.ApiException
import talsavik.enoler.es.talsavik.shared.domain.models.EntityUpToDate
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.EncryptedDataFile
import talsavik.enoler.es.talsavik.shared.domain.models.enums.SyncDataKey
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class UsaStateRepository(
    private val remoteSource: LegacyApi?,
    private val usaStateDao: RegionStore,
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,
    private val ioRepository: EncryptedFileStorage,
    private val jsonParser: Json,
) {

    /**
     * Maps the store's not-synced region rows to domain states.
     */
    fun getNotSyncUsaStates(): List<UsaState2> {
        return usaStateDao.getNotSyncRegions().map { it.toUsaState() }
    }

    fun getUsaStatesFromDao(): List<UsaState2> {
        // The store's visited regions are the source of truth for which codes get isVisited during
        // loading.
        return usaStateDao.getVisitedRegions().map { it.toUsaState() }
    }

    suspend fun getUsaStates2(
        forceFromServer: Boolean = false,
    ): List<UsaState2> {
        // 1. Try memory
        val inMemory = getStates()
        // A non-empty memory list returns at once, so forceFromServer only matters when the cache
        // is empty.
        if (inMemory.isNotEmpty()) {
            return inMemory
        }

        // 2. Fallback to local disk
        val fromDisk = readCachedStates(forceFromServer)
        if (fromDisk != null) {
            return fromDisk
        }

        // 3. Fallback to server
        return downloadUsaStates() ?: arrayListOf()
    }

    private suspend fun readCachedStates(forceSync: Boolean) : List<UsaState2>? {
        try {
            val storedJson = ioRepository.readDecryptedFile(EncryptedDataFile.USA_STATES.value)
            // A blank file counts as no cache, so the caller falls through to the server.
            if (storedJson.isBlank()) return null

            val name = AppSection.USA_STATE.id
            // With forceSync the server check is skipped and the file is treated as current.
            // Otherwise a missing matching entry or an ApiException also counts as up to date.
            val isUpToDate = if (forceSync) true else try {
                applicationRepository.syncPictureList(arrayListOf(EntityUpToDate(name, getLastUpdatedFlow())))
                    ?.firstOrNull { it.entity == name }?.isUpToDate ?: true
                } catch (e: ApiException) {
                    true
                }
            if (isUpToDate) {
                // Fetch what is marked as visited from local storage
                val sqlCountries = getUsaStatesFromDao()

                // Convert json to list of USA states
                val usaStateDto = jsonParser.decodeFromString(LocationsDTO.serializer(), storedJson).usaStates
                val usaState = usaStateDto?.map { usa ->
                    val item = usa.toUsaState()
                    // For example, if the store holds only "TX" as visited, just the Texas entry
                    // gets isVisited true.
                    item.isVisited = sqlCountries.any { it.code == usa.code }
                    item
                }

                cacheStates(usaState)
                return usaState
            }
        } catch (e: Exception) {
            // Any read or decode failure returns null rather than throwing, which sends
            // getUsaStates2 to the download step.
            return null
        }
        return null
    }

    private suspend fun downloadUsaStates(): List<UsaState2>? {
        // Fetch USA states from server
        val userProfile = remoteSource?.getLocations(
            usa = true
        )
        // A null remoteSource also gives a null response and ends in this exception.
        if (userProfile.isNullOrBlank()) {
            throw ApiException("Error downloading Usa States")
        }

        // Fetch what is marked as visited
        val sqlUSStates = getUsaStatesFromDao()

        // The response wraps the locations object under the LOCATIONS key, and that object is
        // decoded as LocationsDTO.
        val locations = jsonParser.parseToJsonElement(userProfile).jsonObject[SyncDataKey.LOCATIONS.value]?.jsonObject
        val usaStateDto = jsonParser.decodeFromString(LocationsDTO.serializer(), locations.toString()).usaStates
        val usaState = usaStateDto?.map { usa ->
            val item = usa.toUsaState()
            item.isVisited = sqlUSStates.any { it.code == usa.code }
            item
        }
        // Only the USA_STATES array is written to disk, in the shape readCachedStates decodes. If
        // the array is absent, the !! throws.
        val usaStateJson = JsonObject(mapOf(SyncDataKey.USA_STATES.value to locations?.get(SyncDataKey.USA_STATES.value)?.jsonArray!!))

        cacheStates(usaState)
        saveUsaStatesJson(usaStateJson)
        return usaState
    }

    fun getStateByCode(
        code: String
    ): UsaState2? {
        return getStates().firstOrNull { it.code == code }
    }

    fun getStateByName(
        name: String
    ): UsaState2? {
        return getStates().firstOrNull { it.name == name }
    }

    fun getStates(): ArrayList<UsaState2> {
        return SearchState.historyItems
    }

    fun cacheStates(country: List<UsaState2>?) {
        // A null list is stored as an empty list. Memory then looks empty and the next load goes
        // to disk.
        SearchState.historyItems = (country as ArrayList<UsaState2>?) ?: arrayListOf()
    }

    fun getVisitedStates(): List<UsaState2> {
        return getStates().filter { it.isVisited }
    }

    fun saveUsaStatesJson(json: JsonObject?) {
        try {
            val result = ioRepository.saveJson(json!!, EncryptedDataFile.USA_STATES.value)
            // The entity update time is recorded only when the save reports success. Failures are
            // printed and swallowed.
            if (result) clearLastUpdated()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setStateVisited(
        usaState: UsaState2,
        syncRepository: TravelDataSync,
    ) {
        // Save on all needed layers
        saveVisitedToCache(usaState, true)
        // The sync column is written as false, mapped to an int by BooleanConverter, whether the
        // state is being marked visited or unvisited.
        saveVisitedToDao(usaState, false)
        saveVisitedToStore(usaState, true)

        // Schedule a sync if not premium
        val user = accountRepository.getProfile()
        // A null profile makes the !! throw. A sync is scheduled only when isAnonymous is false.
        val isPremium = user?.isAnonymous!!
        if (!isPremium) syncRepository.scheduleSync()
    }

    fun setStateUnvisited(usaState: UsaState2, syncRepository: TravelDataSync) {
        // Save on all needed layers
        saveVisitedToCache(usaState, false)
        saveVisitedToDao(usaState, false)
        saveVisitedToStore(usaState, false)

        // Schedule a sync if not premium
        val user = accountRepository.getProfile()
        val isPremium = user?.isAnonymous!!
        if (!isPremium) syncRepository.scheduleSync()
    }

    fun getLastUpdatedFlow() = applicationRepository.getEntityUpdateTime(
        SyncDataKey.LAST_UPDATED_USA_STATES.value
    )
    private fun clearLastUpdated() = applicationRepository.setEntityUpdateTime(
        SyncDataKey.LAST_UPDATED_USA_STATES.value
    )

    fun clearStates() = cacheStates(arrayListOf())

    fun saveVisitedToDao(country: UsaState2, value: Boolean) {
        val intValue = BooleanConverter.toInt(value)
        usaStateDao.updateRegionSync(country.code!!, intValue)
    }

    fun saveVisitedToCache(country: UsaState2, value: Boolean) {
        // Only states already in the memory list are updated, so this does nothing while the cache
        // is empty.
        getStateByCode(country.code!!)?.isVisited = value
    }

    fun saveVisitedToStore(country: UsaState2, value: Boolean) {
        val intValue = BooleanConverter.toInt(value)
        usaStateDao.updateRegionVisited(country.code!!, intValue)
    }

    fun resetVisitedStates(syncRepository: TravelDataSync) {
        // Visited states come from memory, so an empty cache resets nothing. Each state may
        // schedule its own sync.
        getVisitedStates().forEach {
            setStateUnvisited(it, syncRepository)
        }
    }
}
