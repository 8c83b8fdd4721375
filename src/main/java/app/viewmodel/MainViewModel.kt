/*
 * Drives the settings and backup screen: it reads account, connectivity and preference values from
 * injected repositories, writes preference changes and flags them for sync through notifyChanged,
 * and runs longer work in coroutines. Results go back to the UI through nullable MutableState
 * flags that stay null until an operation reports. Backup takes two calls in order: buildBackup
 * assembles a JsonObject into exportedJson, and exportBackup then writes that object to a path.
 * Restore reads a file, checks that the required keys are present, then replays origin, countries,
 * territories, states, cities, map products and pictures one after another.
 */
package app.viewmodel

import app.api.LegacyApi
import app.api.TalsaVikApi
import app.base.BaseViewModel
import app.dto.CityDto2
import app.dto.PictureDto2
import app.logging.Logger
import app.state.MutableState
import app.sync.AppPreferences
import app.sync.CityRepository
import app.sync.CountryRepository
import app.sync.EncryptedFileStorage
import app.sync.MapCacheRepository
import app.sync.PassportRepository
import app.sync.PictureStore
import app.sync.PlatformInfo
import app.sync.ProfileRepository
import app.sync.ReferenceDataSync
import app.sync.StoreRepository
import app.sync.TerritoryRepository
import app.sync.TravelDataSync
import app.sync.UsaStateRepository
import app.sync.VisaRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CityMarkerSize
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryMarkerSize
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_CODIGO
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_NOMBRE
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_VISITADO
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.FIREBASE_CITIES
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.TABLE_COUNTRIES
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.TABLE_PICTURES
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.TABLE_TERRITORIES
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.TABLE_USA
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MapType
import talsavik.enoler.es.talsavik.shared.domain.models.location.City
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2

/**
 * Keeps no data of its own beyond the result flags, isReady and exportedJson; every read and write
 * goes through the injected repositories, and coroutines start from scope() except in
 * loadProducts, which uses GlobalScope.
 */
class MainViewModel(
    private val api: TalsaVikApi,
    private val apiLegacy: LegacyApi,
    private val jsonParser: Json,
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,
    private val cityRepository: CityRepository,
    private val countryRepository: CountryRepository,
    private val ioRepository: EncryptedFileStorage,
    private val locationRepository: ReferenceDataSync,
    private val passportRepository: PassportRepository,
    private val pictureRepository: PictureStore,
    private val placeRepository: MapCacheRepository,
    private val platformRepository: PlatformInfo,
    private val productRepository: StoreRepository,
    private val syncRepository: TravelDataSync,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository,
    private val visaRepository: VisaRepository,
) : BaseViewModel() {
    /**
     * Each flag starts null so the UI can tell an operation that has not run yet from a true or
     * false outcome; the code here sets them but resets only privacyStatus back to null.
     */
    val citiesImported = MutableState<Boolean?>(null)
    val exportSuccess = MutableState<Boolean?>(null)
    val restoreSuccess = MutableState<Boolean?>(null)
    val visitSaved = MutableState<Boolean?>(null)
    val notConnected = MutableState<Boolean?>(null)
    val cleanupDone = MutableState<Boolean?>(null)
    val restoreFinished = MutableState<Boolean?>(null)
    /**
     * Holds the locally stored last sync time when offline, or the server timestamp after a
     * successful online refresh.
     */
    val synchronizedVersion = MutableState<Number?>(null)
    val privacyStatus = MutableState<Boolean?>(null)
    /**
     * Written by updateReady and its aliases setReady and setLoaded; starts as true.
     */
    var isReady: Boolean = true
    /**
     * Set only by a successful buildBackup; reading it earlier throws
     * UninitializedPropertyAccessException, which exportBackup catches and reports as
     * exportSuccess false.
     */
    lateinit var exportedJson: JsonObject

    fun updateReady(ready: Boolean) {
        isReady = ready
    }

    suspend fun syncAccount() {
        // The legacy API is initialized before the current one.
        apiLegacy.initApi()
        api.initApi()
    }

    suspend fun loadRemoteData() {
        visaRepository.fetchRemoteVisas()
        passportRepository.downloadPassports()
    }

    /**
     * Clears the preference caches (places too when clearPlaces is true) and the map caches, then
     * empties the four location tables before the reference data refresh runs, and finally
     * re-enables analytics and resets the session.
     */
    suspend fun initializeData(clearPlaces: Boolean) {
        applicationRepository.clearCaches(clearPlaces)
        productRepository.clearMapCaches()
        applicationRepository.setPrimeraShown(true)
        clearAllTables()
        locationRepository.refresh()
        accountRepository.setAnalyticsEnabled(true)
        platformRepository.resetSession()
    }


    /**
     * Returns true at once, before the launched updatePrivate has run, so the result does not show
     * whether the update succeeded.
     */
    fun updateAccountSetting(checked: Boolean) : Boolean {
        scope().launch {
            accountRepository.updatePrivate(checked)
        }
        return true
    }

    fun getAccountEmail(): String? = accountRepository.getProfile()?.email
    fun isAccountLinked() = accountRepository.isEconomy
    fun isAccountVerified() = accountRepository.isFirstClass
    fun isAccountPremium() = accountRepository.isPremium

    fun isConnected(): Boolean = platformRepository.networkAvailable
    fun isOnboarded(): Boolean = applicationRepository.isEarnCoinsEnabled
    fun isTutorialShown(): Boolean = applicationRepository.isSharingCountryNotification

    fun getDefaultCountry(): Country2? = countryRepository.getSavedCountry()

    /**
     * Launched in GlobalScope, so the job is not tied to this view model's scope; any exception
     * from restorePurchases is printed and swallowed.
     */
    fun loadProducts(): Job = GlobalScope.launch {
        try {
            productRepository.restorePurchases()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun findPlatform(name: String) = platformRepository.getImage(name)

    /**
     * Each cached product key is mapped to its localized string, and a key whose lookup throws is
     * kept as it is. The entry is allowed when it matches one of those values, when it sits at
     * position 0, or when the account is premium or verified; for example, position 0 returns true
     * even with no products cached.
     */
    fun containsEntry(entry: String, position: Int): Boolean {
        val items = productRepository.cachedProducts.map {
            try {
                resolvePlatformKey(it)
            } catch (e: Exception) {
                it // return the key as fallback
            }
        }
        return items.contains(entry) || position == 0 || isAccountPremium() || isAccountVerified()
    }

    fun resolvePlatformKey(code: String) = platformRepository.getLocalizedString(code)

    fun clearAllTables() {
        cityRepository.clearCache()
        countryRepository.clearCountries()
        territoryRepository.clearCache()
        usaStateRepository.clearStates()
    }

    /**
     * Orders countries by name ignoring case and returns either names or codes in that order, so a
     * call with true and a call with false give arrays that line up index by index; for example,
     * "france" sorts before "Spain". A country with a null name makes the sort throw at the !!
     * operator.
     */
    fun countryNames(useNames: Boolean): Array<CharSequence?> {
        // Retrieve the cached list of country objects
        val countries = countryRepository.getCachedCountries()

        // Initialize an array to hold the formatted country names
        val countryArray = arrayOfNulls<CharSequence?>(countries.size)

        // Sort the countries by name, ignoring case
        countries.sortWith { c1, c2 ->
            c1.name!!.compareTo(c2.name!!, ignoreCase = true)
        }

        // Map the sorted countries to the CharSequence array
        countries.forEachIndexed { index, country ->
            // If useNames is true, use the country name; otherwise, use the country code
            countryArray[index] = if (useNames) country.name else country.code
        }

        return countryArray
    }

    // Marks the chosen country as visited and saves it as the selected one
    fun selectCountry(code: String): Job = scope().launch {
        // The lookup result is force-unwrapped, so an unknown code throws inside the coroutine and
        // nothing after it runs.
        val selectedCountry = countryRepository.findCountryByCode(code)
        countryRepository.visitCountry(selectedCountry!!, syncRepository)
        // Saved before the remote data loads, which fetches the visas of the saved country.
        countryRepository.saveSelectedCountry(selectedCountry)
        loadRemoteData()
        notifyChanged()
    }

    /**
     * The checked value is compared with the Ints 0, 1 and 2, which give the small, medium and big
     * marker values; any other value, including one that is not an Int, throws. The section type
     * decides which preference setter stores the result.
     */
    fun setSizeOption(type: Int, checked: Any): Boolean {
        val option = when(checked) {
            0 -> {
                if (type == AppSection.CITY.id) CountryMarkerSize.SMALL.value else CityMarkerSize.SMALL.value
            }
            1 -> {
                if (type == AppSection.CITY.id) CountryMarkerSize.MEDIUM.value else CityMarkerSize.MEDIUM.value
            }
            2 -> {
                if (type == AppSection.CITY.id) CountryMarkerSize.BIG.value else CityMarkerSize.BIG.value
            }
            else -> {
                val errorMsg = "Not allowed value"
                throw Exception(errorMsg)
            }
        }
        if (type == AppSection.CITY.id) applicationRepository.setCityMarkerSize(option) else applicationRepository.setCountryMarkerSize(
            option
        )
        notifyChanged()
        return true
    }

    /**
     * Maps a stored marker value back to the index that setSizeOption accepts; a stored value that
     * matches none of the three falls back to 1, the medium index.
     */
    fun getSizeOptionIndex(type: Int): Int = if (type == AppSection.COUNTRY.id) {
        when(applicationRepository.countryMarkerSize) {
            CityMarkerSize.SMALL.value -> 0
            CityMarkerSize.MEDIUM.value -> 1
            CityMarkerSize.BIG.value -> 2
            else -> 1
        }
    } else {
        when(applicationRepository.cityMarkerSize) {
            CountryMarkerSize.SMALL.value -> 0
            CountryMarkerSize.MEDIUM.value -> 1
            CountryMarkerSize.BIG.value -> 2
            else -> 1
        }
    }

    fun setMapType(mapType: String): Boolean {
        applicationRepository.setCountryMapType(mapType)
        notifyChanged()
        return true
    }

    /**
     * Both arrays list the map types in the same order, so an index picked from the localized
     * names selects the matching key passed to setMapType.
     */
    fun mapTypeNames(localised: Boolean): Array<CharSequence> = if (localised) {
        arrayOf(platformRepository.resolveString(MR.strings.map_type_default), platformRepository.resolveString(MR.strings.map_type_satellite),
        platformRepository.resolveString(MR.strings.map_type_hybrid), platformRepository.resolveString(MR.strings.map_type_terrain))
    } else {
        arrayOf(MapType.ROADMAP.key, MapType.SATELLITE.key, MapType.HYBRID.key, MapType.TERRAIN.key)
    }

    /**
     * A missing profile counts as local only.
     */
    fun isLocalOnly() = accountRepository.getProfile()?.isAnonymous ?: true

    /**
     * Preference changes that need to reach the server call this to switch the sync flag on.
     */
    fun notifyChanged() {
        applicationRepository.setSyncEnabled(true)
    }

    /**
     * Offline, it shows the stored last sync time and clears the privacy flag. Online, it fetches
     * the user, stores and publishes the timestamp only when one is returned, and sets
     * privacyStatus from the user, which leaves it null if the fetch returned no user.
     */
    fun refreshSyncVersion(): Job = scope().launch {
        if (!isConnected()) {
            synchronizedVersion.value = accountRepository.getLastSyncTime()
            privacyStatus.value = null
            return@launch
        }
        val user = accountRepository.fetchUserWithLocation(null, countryRepository, territoryRepository, usaStateRepository)
        val timestamp = user?.synchronized
        if (timestamp != null) {
            accountRepository.setLastSyncTime(timestamp.toLong())
            synchronizedVersion.value = timestamp
        }
        privacyStatus.value = user?.isPrivate
    }

    /**
     * Writes whatever buildBackup last stored; any write failure, or a call before buildBackup has
     * finished, is reported as exportSuccess false.
     */
    fun exportBackup(path: String) {
        try {
            ioRepository.writeContentToUri(path, exportedJson.toString())
            exportSuccess.value = true
        } catch (e: Exception) {
            exportSuccess.value = false
        }
    }

    /**
     * Checks connectivity first; the file read and JSON parse then run on the calling thread, and
     * a read error, a parse error, a root that is not an object or a missing required key all end
     * with restoreFinished false.
     */
    fun importBackup(path: String) {
        if (isConnected()) {
            try {
                val content = ioRepository.readUriContent(path)
                val backup = jsonParser.parseToJsonElement(content).jsonObject
                if (hasRequiredTables(backup)) {
                    // The import steps run in sequence inside one coroutine; a throw in any step
                    // skips the remaining steps and reports false, while the steps already done
                    // stay applied.
                    scope().launch {
                        try {
                            importOrigin(backup)
                            importCountries(backup)
                            importTerritories(backup)
                            importUsaStates(backup)
                            importCities(backup)
                            importUserData(backup)
                            importPictures(backup)
                            restoreFinished.value = true
                        } catch (e: Exception) {
                            restoreFinished.value = false
                        }
                    }
                } else {
                    restoreFinished.value = false
                }
            } catch (e: Exception) {
                restoreFinished.value = false
            }
        } else {
            notConnected.value = true
        }
    }

    /**
     * Clears every city first, even when the backup has no city array, in which case nothing is
     * added back. A decode failure throws out of the loop and aborts the whole restore, while a
     * failure while saving one city is only logged.
     */
    private fun importCities(data: JsonObject) {
        val array = data[FIREBASE_CITIES.value]?.jsonArray
        cityRepository.clearAllCities(syncRepository)

        array?.forEach { it ->
            val obj = it.jsonObject
            val json = obj.toString()
            val city = this.jsonParser.decodeFromString<CityDto2>(json).toCity()
            try {
                cityRepository.upsertCity(city, syncRepository)
            } catch (e: Exception) {
                Logger.withTag("Tracing").log("Error adding ${city.name}")
            }
        }
        Logger.withTag("Tracing").log("Imported cities")
    }

    /**
     * Collects the codes of countries marked visited in the backup, then reconciles each local
     * country: one listed but not visited is visited, and one visited but not listed is unvisited.
     * For example, with only ES visited in the backup and FR visited locally, ES becomes visited
     * and FR unvisited. A missing array gives an empty list and unvisits every country.
     */
    private suspend fun importCountries(data: JsonObject) {
        val array = data[TABLE_COUNTRIES.value]?.jsonArray
        val codes = array?.mapNotNull {
            val obj = it.jsonObject
            val visited = obj[COL_VISITADO.value]?.jsonPrimitive?.boolean ?: false
            // A visited entry without a code throws at the !! operator.
            if (visited) obj[COL_CODIGO.value]?.jsonPrimitive?.content!! else null
        } ?: emptyList()

        val allCountries = countryRepository.getCountries2()
        allCountries?.forEach { c ->
            if (codes.contains(c.code)) {
                if (!c.isVisited) countryRepository.visitCountry(c, syncRepository)
            } else if (c.isVisited) countryRepository.unvisitCountry(c, syncRepository)
        }
        Logger.withTag("Tracing").log("Imported countries")
    }

    /**
     * Reads the country code from the "valor" field of the ORIGEN object; a missing object, a
     * missing field or an unknown code throws at the !! operator and aborts the restore. The
     * country is visited and saved as the selected one.
     */
    private fun importOrigin(data: JsonObject) {
        val origin = data["ORIGEN"]?.jsonObject
        val countryCode = origin?.get("valor")?.jsonPrimitive?.content
        val country = countryRepository.findCountryByCode(countryCode)!!
        countryRepository.visitCountry(country, syncRepository)
        countryRepository.saveSelectedCountry(country)
        Logger.withTag("Tracing").log("Imported origin country")
    }

    /**
     * Same reconciliation as importCountries, applied to territories: only entries that differ
     * from the backup are marked or unmarked.
     */
    private suspend fun importTerritories(data: JsonObject) {
        val array = data[TABLE_TERRITORIES.value]?.jsonArray
        val codes = array?.mapNotNull {
            val obj = it.jsonObject
            val visited = obj[COL_VISITADO.value]?.jsonPrimitive?.boolean ?: false
            if (visited) obj[COL_CODIGO.value]?.jsonPrimitive?.content!! else null
        } ?: emptyList()

        val allTerritories = territoryRepository.getTerritories2()
        allTerritories.forEach { c ->
            if (codes.contains(c.code)) {
                if (!c.isVisited) territoryRepository.markVisited(c, syncRepository)
            } else if (c.isVisited) {
                territoryRepository.unmarkTerritoryVisited(c, syncRepository)
            }
        }
        Logger.withTag("Tracing").log("Imported territories")
    }

    /**
     * Same reconciliation for states, read from the "eeuu" array that buildBackup writes.
     */
    private suspend fun importUsaStates(data: JsonObject) {
        val array = data["eeuu"]?.jsonArray
        val codes = array?.mapNotNull {
            val obj = it.jsonObject
            val visited = obj[COL_VISITADO.value]?.jsonPrimitive?.boolean ?: false
            if (visited) obj[COL_CODIGO.value]?.jsonPrimitive?.content!! else null
        } ?: emptyList()

        val allStates = usaStateRepository.getUsaStates2()
        allStates.forEach { c ->
            if (codes.contains(c.code)) {
                if (!c.isVisited) usaStateRepository.setStateVisited(c, syncRepository)
            } else if (c.isVisited) {
                usaStateRepository.setStateUnvisited(c, syncRepository)
            }
        }
        Logger.withTag("Tracing").log("Imported USA states")
    }

    /**
     * Does nothing when the backup has no picture key. Otherwise syncAll runs before any picture
     * is stored; a decode failure aborts the restore, while a failure while storing one picture is
     * only logged.
     */
    fun importPictures(backup: JsonObject) {
        val pictureTable = TABLE_PICTURES
        if (backup.containsKey(pictureTable.value)) {
            pictureRepository.syncAll(syncRepository)
            val array = backup[pictureTable.value]?.jsonArray

            array?.forEach { it ->
                val obj = it.jsonObject
                val json = obj.toString()
                val image = this.jsonParser.decodeFromString<PictureDto2>(json).toPicture()
                try {
                    pictureRepository.storePicture(image, syncRepository)
                } catch (e: Exception) {
                    Logger.withTag("Tracing").log("Error adding ${image.uri}")
                }
            }
            Logger.withTag("Tracing").log("Imported pictures")
        }
    }

    /**
     * Checks only that the keys exist, not what they contain; territories and pictures are
     * optional and are handled when absent.
     */
    fun hasRequiredTables(backup: JsonObject) =
        backup.containsKey(FIREBASE_CITIES.value) && backup.containsKey(TABLE_USA.value)
                && backup.containsKey(TABLE_COUNTRIES.value) && backup.containsKey("ORIGEN")

    /**
     * Builds the backup in the shape the import methods read. The origin object carries the saved
     * country's code under "valor". Only visited countries, territories and states are exported,
     * so a restore unvisits anything not listed. Success is signalled through citiesImported, and
     * failure through exportSuccess false.
     */
    fun buildBackup(): Job = scope().launch {
        try {
            val originObjMap = JsonObject(
                mapOf(
                    COL_NOMBRE.value to this@MainViewModel.jsonParser.encodeToJsonElement("pais"),
                    "valor" to this@MainViewModel.jsonParser.encodeToJsonElement(getDefaultCountry()?.code),
                    "tipo" to this@MainViewModel.jsonParser.encodeToJsonElement("class java.lang.String"),
                )
            )

            // Only cached entries that are City instances are exported; entries that map to null
            // are dropped.
            val citiesArray = JsonArray(cityRepository.getCachedCities().filterIsInstance<City>().mapNotNull { city ->
                city.toJsonObject()
            })

            val usaArray = JsonArray(usaStateRepository.getVisitedStates().mapNotNull { state ->
                state.toJsonObject()
            })

            val countriesArray = JsonArray(countryRepository.getVisitedCountries().orEmpty().mapNotNull { country ->
                country.toJsonObject()
            })

            val territoriesArray = JsonArray(territoryRepository.getVisitedTerritories().mapNotNull { territory ->
                territory.toJsonObject()
            })

            val picturesArray = JsonArray(pictureRepository.getAllPictures().map { picture ->
                picture.toJsonObject()
            })

            val allItems = mutableMapOf<String, JsonElement>().apply {
                put("ORIGEN", originObjMap)
                put(FIREBASE_CITIES.value, citiesArray)
                put("eeuu", usaArray)
                put(TABLE_COUNTRIES.value, countriesArray)
                put(TABLE_TERRITORIES.value, territoriesArray)
                put(TABLE_PICTURES.value, picturesArray)
            }

            // Products whose key starts with "map_" add one array per map, stored under the map's
            // code, listing its visited places in the form importUserData reads back.
            val products = productRepository.cachedProducts
            products.forEach { product ->
                if (product.startsWith("map_")) {
                    val map = placeRepository.loadMapFromFile(product)
                    map?.let { m ->
                        val places = m.data.filter { c ->
                            c.isVisited
                        }
                        // One object per visited place: { code: true }
                        allItems[m.code] = buildJsonArray {
                            places.forEach { place ->
                                add(JsonObject(mapOf(place.code!! to jsonParser.encodeToJsonElement(true))))
                            }
                        }
                    }
                }
            }
            exportedJson = JsonObject(allItems)
            citiesImported.value = true
        } catch (e: Exception) {
            exportSuccess.value = false
        }
    }

    /**
     * Throws when offline, which the caller in importBackup reports as a failed restore. For each
     * cached product key present in the backup, the keys of all its objects form the visited list.
     * For example, with [{"A": true}], place A becomes visited and a visited place B becomes
     * unvisited; the true values themselves are never read. The map is taken from the file, or
     * loaded when no file exists.
     */
    suspend fun importUserData(jsonObject: JsonObject) {
        if (!isConnected()) {
            throw Exception("No connection")
        }
        val products = productRepository.cachedProducts
        products.forEach { productCode ->
            Logger.withTag("Tracing").log("Importing $productCode")
            if (jsonObject.containsKey(productCode)) {
                val placeList = jsonObject[productCode]?.jsonArray?.flatMap { element ->
                    element.jsonObject.keys
                } ?: emptyList()
                val mapCache = placeRepository.loadMapFromFile(productCode)
                    ?: if (productCode in productRepository.cachedProducts) placeRepository.loadMap(productCode) else null
                mapCache?.data?.forEach { place ->
                    val isMarked = place.code in placeList
                    // Computed before the assignment below, which overwrites isVisited; only
                    // places whose state changes are passed to the repository.
                    val changed = isMarked != place.isVisited
                    place.isVisited = isMarked
                    if (changed) {
                        if (isMarked) {
                            placeRepository.markVisitedAndSync(place, mapCache, productCode, syncRepository)
                        } else {
                            placeRepository.unmarkVisited(place, mapCache, productCode, syncRepository)
                        }
                    }
                }
                // The map is saved even when no place changed.
                placeRepository.saveMap(mapCache, productCode)
                Logger.withTag("Tracing").log("Imported $productCode")
            } else return@forEach
        }
    }

    fun setNotifications(checked: Boolean): Boolean {
        applicationRepository.setSharingCountryNotification(checked)
        return true
    }

    fun setAutoSync(checked: Boolean): Boolean {
        applicationRepository.setEarnCoins(checked)
        notifyChanged()
        return true
    }

    /**
     * Offline, it sets notConnected and stops. When checked is true, pictures returned by
     * loadPictures are removed before the caches are cleared. The saved country must exist, or
     * requireNotNull throws, and it is marked visited again after the caches are cleared. The
     * language is updated only for accounts that are not local only. Success sets cleanupDone.
     */
    fun enableSync(checked: Boolean): Job = scope().launch {
        if (!isConnected()) {
            notConnected.value = true
            return@launch
        }
        try {
            if (checked) {
                deleteOrphanPictures()
            }
            applicationRepository.clearCaches(checked)
            productRepository.clearMapCaches()
            val savedCountry = getDefaultCountry()
            val country = requireNotNull(savedCountry)
            countryRepository.setCountryVisited(country, true)

            if (!isLocalOnly()) {
                // A missing profile or uid reaches requireNotNull(null), which throws
                // IllegalArgumentException and sends control to the catch block.
                accountRepository.updateLanguage(accountRepository.getProfile()?.uid ?: requireNotNull(null))
            }
            locationRepository.refresh()
            cleanupDone.value = true
        } catch (e: Exception) {
            visitSaved.value = true
        }
    }

    /**
     * Removes every picture that loadPictures returns for the sync repository.
     */
    fun deleteOrphanPictures() {
        pictureRepository.loadPictures(syncRepository = syncRepository).forEach {
            pictureRepository.removePicture(it, syncRepository)
        }
    }

    /**
     * Offline, it sets notConnected and stops; otherwise it updates the phone number, removes
     * pictures, resets local data with places cleared, and reports the outcome through
     * restoreSuccess. A missing profile or uid throws through requireNotNull and is reported as
     * false.
     */
    fun loginAndSync(): Job = scope().launch {
        if (!isConnected()) {
            notConnected.value = true
            return@launch
        }
        try {
            accountRepository.updatePhoneNumber(accountRepository.getProfile()?.uid ?: requireNotNull(null))
            deleteOrphanPictures()
            initializeData(true)
            restoreSuccess.value = true
        } catch (e: Exception) {
            restoreSuccess.value = false
        }
    }

    /**
     * Uses whole seconds since the epoch, so 12345678 milliseconds gives the suffix 12345.
     */
    fun backupFileName() = "world_traveller_backup_${Clock.System.now().toEpochMilliseconds() / 1000}.json"

    fun hasLocalPictures() = pictureRepository.hasLocalFiles()

    // Members SettingsFragment calls under these names.

    @get:JvmName("savedDefaultCountry")
    val defaultCountry: Country2?
        get() = getDefaultCountry()

    @JvmName("isReadyNow")
    fun isReady(): Boolean = isReady

    @JvmName("updateReadyState")
    fun setReady(ready: Boolean) = updateReady(ready)

    /** A failed sync leaves the screen not ready, so the next reconnection syncs again. */
    fun setLoaded(loaded: Boolean) = updateReady(loaded)

    /** Whether deleteOrphanPictures would find pictures to remove. */
    fun hasOrphanPictures(): Boolean = pictureRepository.loadPictures(syncRepository = syncRepository).isNotEmpty()
}
