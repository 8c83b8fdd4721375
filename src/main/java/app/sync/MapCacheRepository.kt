/*
 * Keeps maps as encrypted JSON files named after a code. It reads them from disk, asks the server
 * whether they are still current, and fetches from the remote API when the file is blank,
 * unparsable or stale. Marking or unmarking a place changes the cached map, rewrites the file and
 * adds a queue item to the sync store. For non-anonymous profiles it then schedules a sync. Each
 * successful save passes the code's lastUpdated key to setEntityUpdateTime, so saveMap is the
 * write path that also touches that timestamp.
 */
package app.sync

import app.api.LegacyApi
import app.data.store.SyncQueueStore
import app.dto.OtherMapDTO
import app.entity.SyncQueueEntity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import app.error.ApiException
import kotlinx.serialization.json.jsonObject
import talsavik.enoler.es.talsavik.shared.domain.models.EntityUpToDate
import talsavik.enoler.es.talsavik.shared.domain.models.OtherMap
import talsavik.enoler.es.talsavik.shared.domain.models.QueueItem
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryCode
import talsavik.enoler.es.talsavik.shared.domain.models.location.Place2

class MapCacheRepository(
    private val api: LegacyApi?,
    private val syncQueueDao: SyncQueueStore,
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,
    private val ioRepository: EncryptedFileStorage,
    private val locationRepository: ReferenceDataSync,
    private val platformRepository: PlatformInfo,
    private val productRepository: StoreRepository,
    private val jsonParser: Json
) {

    /**
     * A blank file or an IllegalArgumentException triggers a remote load with isRestoringFirebase
     * set. kotlinx parse errors are IllegalArgumentException subclasses. Any other exception
     * yields null, and skipUpdateCheck returns the parsed cache without contacting the server.
     */
    suspend fun loadMap(code: String, skipUpdateCheck: Boolean = false): OtherMap? {

        try {
            val jsonData = ioRepository.readDecryptedFile(getCryptFileName(code))
            return if (jsonData.isBlank()) {
                loadMapData(code).apply {
                    this?.isRestoringFirebase = true
                }
            } else {
                val cachedMap = parseMap(jsonData)
                if (skipUpdateCheck) {
                    return cachedMap
                }

                // Ask the server whether the cached copy is still current; treat failures as current
                val upToDate = try {
                    // A null entityId throws NullPointerException, which is not an ApiException,
                    // so it reaches the outer catch and loadMap returns null.
                    val entityId = cachedMap.entityId!!
                    val lastUpdated = getLastUpdated(code)
                    val response = arrayListOf(EntityUpToDate(entity = entityId, date = lastUpdated))

                    // A null response, or no entry for this entity, counts as up to date through
                    // the elvis default.
                    applicationRepository.syncPictureList(response)
                        ?.firstOrNull { dto -> dto.entity == entityId }
                        ?.isUpToDate ?: true
                } catch (e: ApiException) {
                    true
                }

                if (upToDate) {
                    cachedMap
                } else {
                    // The forced refresh re-reads the file so the fresh map can inherit visited
                    // flags.
                    loadMapData(code, true)
                }
            }
        } catch (appException: IllegalArgumentException) {
            return loadMapData(code).apply {
                this?.isRestoringFirebase = true
            }
        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * Returns null when api is null. That null still reaches saveMap, whose try block catches the
     * failed non-null assertion.
     */
    private suspend fun loadMapData(code: String, forceRefresh: Boolean = false): OtherMap? {
        val cachedMap = if (forceRefresh) {
            // Only read when forcing, so plain loads skip a second file read.
            parseMap(ioRepository.readDecryptedFile(getCryptFileName(code)))
        } else {
            null
        }

        return api?.getMap(code).also { remoteMap ->
            // Carry the visited flags of the cached copy over to the fresh one
            if (forceRefresh && cachedMap != null) {
                // Only true flags are copied. Places missing from the cache keep the remote value,
                // and cached places missing remotely are dropped.
                cachedMap.data?.filter { it.isVisited }?.forEach { visited ->
                    remoteMap?.data?.firstOrNull { it.code == visited.code }?.isVisited =
                        visited.isVisited
                }
            }

            saveMap(remoteMap, code)
        }
    }

    private fun parseMap(json: String): OtherMap {
        val serializer = OtherMapDTO.serializer()
        return jsonParser.decodeFromString(serializer, json).toOtherMap()
    }

    private fun markVisited(place: Place2, map: OtherMap) {
        map.data.firstOrNull { it.code == place.code }?.isVisited = true
    }

    private fun clearLastUpdated(code: String) {
        applicationRepository.setEntityUpdateTime(buildLastUpdatedKey(code))
    }

    fun unmarkVisited(
        place: Place2,
        cachedMap: OtherMap,
        cacheKey: String,
        syncRepository: TravelDataSync
    ) {
        // If the place is not in the map, nothing is saved or queued.
        val country = cachedMap.data.firstOrNull { it.code == place.code } ?: return
        country.isVisited = false
        saveMap(cachedMap, cacheKey)
        enqueueSync(QueueItem.from(place, cachedMap))
        if (!accountRepository.getProfile()?.isAnonymous!!) {
            syncRepository.scheduleSync()
        }
    }

    fun clearSyncQueue() {
        syncQueueDao.clearSyncQueue()
    }

    fun getSyncQueue(): List<QueueItem> {
        return syncQueueDao.getSyncQueue().map { it.toQueue() }
    }

    suspend fun loadPlaces(): List<OtherMap>? = locationRepository.fetchUser()?.places

    /**
     * With isSpecialUk the place's own country is ignored. A null country returns null without any
     * image lookup.
     */
    fun getCountryInfo(
        place: Place2,
        isSpecialUk: Boolean
    ) = place.country?.let {
        platformRepository.getImage(
            if (isSpecialUk) CountryCode.UNITED_KINGDOM.code.lowercase() else it.lowercase()
        )
    }

    /**
     * For example, "europe" gives "europe.json.crypt".
     */
    fun getCryptFileName(code: String) = code + ".json.crypt"
    fun getLastUpdated(code: String) = applicationRepository.getEntityUpdateTime(
        buildLastUpdatedKey(
            code
        )
    )

    /**
     * Only the first character is capitalised, so "europe" becomes "lastUpdatedEurope". An empty
     * code gives plain "lastUpdated".
     */
    fun buildLastUpdatedKey(code: String): String {
        val prefix = code.replaceFirstChar { it.uppercase() }
        return "lastUpdated" + prefix
    }

    /**
     * Unlike loadMap, this neither fetches remotely nor catches parse errors. Invalid JSON throws
     * to the caller.
     */
    fun loadMapFromFile(code: String): OtherMap? {
        val jsonData = ioRepository.readDecryptedFile(getCryptFileName(code))
        return if (jsonData.isBlank()) null else parseMap(jsonData)
    }

    /**
     * A null code gives null even when a name is present. Otherwise the localized string wins over
     * place.name.
     */
    fun getPlaceName(place: Place2): String? =
        place.code?.let {
            platformRepository.getLocalizedString(it) ?: place.name
        }

    fun markVisitedAndSync(
        place: Place2,
        cachedMap: OtherMap,
        cacheKey: String,
        syncRepository: TravelDataSync
    ) {
        markVisited(place, cachedMap)
        saveMap(cachedMap, cacheKey)
        enqueueSync(QueueItem.from(place, cachedMap))
        if (!accountRepository.getProfile()?.isAnonymous!!) {
            syncRepository.scheduleSync()
        }
    }

    /**
     * The item is stored as an entity and read back through getSyncQueue until clearSyncQueue
     * empties the store.
     */
    fun enqueueSync(queue: QueueItem) {
        syncQueueDao.saveSyncItem(SyncQueueEntity.from(queue))
    }

    fun resetVisited() {
        // Only codes listed in firebaseProductIds that have a non-blank file are reset. Each map
        // is rewritten even if nothing was visited.
        for (code in productRepository.firebaseProductIds) {
            val map = loadMapFromFile(code)
            if (map != null) {
                map.data.forEach {
                    it.isVisited = false
                }
                saveMap(map, code)
            }
        }
    }

    fun saveMap(map: OtherMap?, code: String) {
        try {
            val mapDTO: OtherMapDTO = OtherMapDTO.from(map!!)
            val serializer = OtherMapDTO.serializer()
            val jsonWriter = jsonParser.encodeToString(serializer, mapDTO)
            val result =
                ioRepository.saveJson(jsonParser.parseToJsonElement(jsonWriter).jsonObject, getCryptFileName(code))
            // The timestamp key is only touched after a successful write, so a failed save leaves
            // it unchanged.
            if (result) {
                clearLastUpdated(code)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
