/*
 * Pushes locally changed location data (cities, countries, pictures, queued places, territories
 * and USA states) to the remote account, marks it synced, and recovers when the remote account id
 * is missing. startSync waits five seconds, calls pushLocalChanges, and clears the stored sync job
 * on success. On any other failure it calls scheduleSync, which replaces the stored job with a new
 * startSync run. For the missing-id errors it first updates the profile, then calls
 * refreshLocalData, which clears every sync flag, re-queues visited map locations and pushes
 * everything again.
 */
package app.sync

import app.api.LegacyApi
import app.error.ApiException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import talsavik.enoler.es.talsavik.shared.domain.models.Picture
import talsavik.enoler.es.talsavik.shared.domain.models.QueueItem
import talsavik.enoler.es.talsavik.shared.domain.models.enums.ErrorMessage
import talsavik.enoler.es.talsavik.shared.domain.models.location.City
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState

class SyncRepository(
    private val userSession: LegacyApi?,
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,

    private val cityRepository: CityRepository,
    private val countryRepository: CountryRepository,

    private val placeRepository: MapCacheRepository,


    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository,
    private val pictureRepository: PictureStore,
    private val platformRepository: PlatformInfo,
    private val productRepository: StoreRepository

) {

    companion object

    /**
     * Returns the launched Job. A CancellationException never leads to scheduleSync, so cancelling
     * the job ends the retry chain.
     */
    fun startSync() = GlobalScope.launch {
        try {
            delay(5000)
            pushLocalChanges()
            // Only reached when pushLocalChanges returned without throwing.
            applicationRepository.setSyncJob(null)
        } catch (e: Exception) {
            // The two missing-id cases are matched by message text, so any other ApiException
            // takes the plain reschedule path.
            if (e is ApiException && (e.message == ErrorMessage.ID_NULL.message || e.message == ErrorMessage.ID_NULL_AFTER_BUILD.message)) {
                // The remote account id is missing: restore the account, reset local sync state and retry
                val country = platformRepository.generalPreferences.getString("pais", "")
                try {
                    accountRepository.updateProfile(
                        platformRepository.localeTag,
                        country
                    )
                    refreshLocalData()
                } catch (ex: Exception) {
                    // Failures of the profile update or the refresh are swallowed, except
                    // cancellation, so scheduleSync below still runs.
                    if (ex is kotlinx.coroutines.CancellationException) throw ex
                }
                scheduleSync()
            } else if (e !is kotlinx.coroutines.CancellationException) {
                scheduleSync()
            }
        }
    }

    fun scheduleSync() {
        try {
            // Any stored job is cancelled before a new one is started.
            applicationRepository.syncJob?.let { applicationRepository.cancelSyncJob() }
            applicationRepository.startSyncJob { startSync() }
        } catch (ex: Exception) {
            // Errors are only printed, so a failed reschedule leaves no job running.
            ex.printStackTrace()
        }
    }

    suspend fun pushLocalChanges() {
        val cities: List<City> = cityRepository.getAllCities()
        val countries: List<Country> = countryRepository.loadCountriesFromDao()
        val picturesDb: List<Picture> = pictureRepository.getStoredPictures()
        val queue: List<QueueItem> = placeRepository.getSyncQueue()
        val territories: List<Territory> = territoryRepository.getTerritoriesFromDb()
        val usaStates: List<UsaState> = usaStateRepository.getNotSyncUsaStates()

        // When userSession is null, ok is null and neither branch runs, so nothing is marked and
        // the caller treats the call as a success.
        val ok: Boolean? = userSession?.syncUser(
            countryRepository.getSavedCountry(),
            cities,
            countries,
            picturesDb,
            queue,
            territories,
            usaStates
        )

        if (ok == true) {
            cities.forEach { c ->
                cityRepository.setSyncFlag(c, true)
                // A deleted city is flagged synced first and then removed remotely.
                if (c.isDeleted) cityRepository.deleteCityRemote(c)
            }

            countries.forEach { c ->
                countryRepository.setCountrySynced(c, true)
            }

            // A deleted picture has its location records removed instead of being flagged synced.
            picturesDb.forEach { p ->
                if (p.isDeleted) pictureRepository.deleteLocationRecords(p)
                else pictureRepository.updateSyncStatus(p, true)
            }

            // The whole queue is cleared at once rather than item by item.
            if (queue.isNotEmpty()) {
                placeRepository.clearSyncQueue()
            }

            territories.forEach { t ->
                territoryRepository.updateVisitedFlag(t, true)
            }

            usaStates.forEach { s ->
                usaStateRepository.saveVisitedToDao(s, true)
            }
        } else if (ok == false && listOf(cities, countries, picturesDb, queue, territories, usaStates).any { it.isNotEmpty() }) {
            throw IllegalStateException("Sync was not accepted")
        }
    }

    /**
     * Only an explicit true resets the saved country's flag. Both false and null leave it
     * unchanged.
     */
    suspend fun refreshLocalData(includeSelectedCountry: Boolean? = false) {
        val cities: List<City> = cityRepository.getCities()
        val countries: List<Country> = countryRepository.loadCountriesFromDb()
        val pics: List<Picture> = pictureRepository.getAllPictures()
        val territories: List<Territory> = territoryRepository.getStoredTerritories()
        val usaStates: List<UsaState> = usaStateRepository.getUsaStatesFromDao()
        val mySelectedCountry = countryRepository.getSavedCountry()

        countries.forEach { c ->
            if(!(c.code == mySelectedCountry?.code) || includeSelectedCountry== true) countryRepository.setCountrySynced(c, false)
        }

        territories.forEach { t ->
            territoryRepository.updateVisitedFlag(t, false)
        }

        usaStates.forEach { s ->
            usaStateRepository.saveVisitedToDao(s, false)
        }

        cities.forEach { c ->
            cityRepository.setSyncFlag(c, false)
        }

        pics.forEach { p ->
            pictureRepository.updateSyncStatus(p, false)
        }

        placeRepository.clearSyncQueue()

        // Re-queue the visited locations of every map product
        val mapIds = productRepository.firebaseProductIds
        // Only ids starting with "map_" are loaded, and a map that fails to load (null) is
        // skipped.
        mapIds.forEach { mapId ->
            if (mapId.startsWith("map_")) {
                val map = placeRepository.loadMapFromFile(mapId)
                map?.data?.filter { it.isVisited }?.forEach { location ->
                    placeRepository.enqueueSync(QueueItem.from(location, map))
                }
            }
        }

        // After the reset, every record is sent again in a single push.
        pushLocalChanges()
    }


}
