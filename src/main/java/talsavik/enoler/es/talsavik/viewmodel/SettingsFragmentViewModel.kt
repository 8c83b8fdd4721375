/*
 * Backs a settings screen: it stores user preferences through ApplicationRepository, builds and
 * restores a JSON backup of visited cities, continents, USA states, countries, territories,
 * pictures and "map_" products, and runs account flows such as logout, reset and user deletion.
 * Export takes two steps: setExportedFile fills the private exportedJson field, then
 * writeExportFile writes that same field to the URI the caller picked. Import goes through
 * importFile, which checks for the required keys and then calls the private import helpers in a
 * fixed order. Long-running suspend methods report their outcome through the MutableLiveData
 * result fields inside withContext(Dispatchers.Main).
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.model.MapData
import talsavik.enoler.es.talsavik.domain.model.Picture
import talsavik.enoler.es.talsavik.domain.model.entities.City
import talsavik.enoler.es.talsavik.domain.model.entities.Country
import talsavik.enoler.es.talsavik.domain.model.entities.Place
import talsavik.enoler.es.talsavik.domain.model.entities.Territory
import talsavik.enoler.es.talsavik.domain.model.entities.UsaState
import talsavik.enoler.es.talsavik.domain.model.enums.CitySize
import talsavik.enoler.es.talsavik.domain.model.enums.CountrySize
import talsavik.enoler.es.talsavik.domain.model.enums.Database
import talsavik.enoler.es.talsavik.domain.model.enums.LegalLink
import talsavik.enoler.es.talsavik.domain.model.enums.MapType
import talsavik.enoler.es.talsavik.domain.model.records.CityRecord
import talsavik.enoler.es.talsavik.domain.repository.AccountRepository
import talsavik.enoler.es.talsavik.domain.repository.ApplicationRepository
import talsavik.enoler.es.talsavik.domain.repository.CityRepository
import talsavik.enoler.es.talsavik.domain.repository.ContinentRepository
import talsavik.enoler.es.talsavik.domain.repository.CountryRepository
import talsavik.enoler.es.talsavik.domain.repository.LocationRepository
import talsavik.enoler.es.talsavik.domain.repository.PassportRepository
import talsavik.enoler.es.talsavik.domain.repository.PictureRepository
import talsavik.enoler.es.talsavik.domain.repository.PlaceRepository
import talsavik.enoler.es.talsavik.domain.repository.ProductRepository
import talsavik.enoler.es.talsavik.domain.repository.SyncRepository
import talsavik.enoler.es.talsavik.domain.repository.TerritoryRepository
import talsavik.enoler.es.talsavik.domain.repository.UsaStateRepository
import talsavik.enoler.es.talsavik.domain.repository.VisaRepository
import talsavik.enoler.es.talsavik.domain.utils.Analytics
import talsavik.enoler.es.talsavik.domain.utils.CommonUtils
import talsavik.enoler.es.talsavik.domain.utils.JsonUtils
import talsavik.enoler.es.talsavik.ui.activities.SplashActivity

class SettingsFragmentViewModel(private val common: CommonUtils,
                                 private val context: Context,
                                 private val accountRepository: AccountRepository,
                                 private val applicationRepository: ApplicationRepository,
                                 private val cityRepository: CityRepository,
                                 private val continentRepository: ContinentRepository,
                                 private val countryRepository: CountryRepository,
                                 private val locationRepository: LocationRepository,
                                 private val passportRepository: PassportRepository,
                                 private val pictureRepository: PictureRepository,
                                 private val placeRepository: PlaceRepository,
                                 private val productRepository: ProductRepository,
                                 private val syncRepository: SyncRepository,
                                 private val territoryRepository: TerritoryRepository,
                                 private val usaStateRepository: UsaStateRepository,
                                 private val visaRepository: VisaRepository) : ViewModel() {

    /**
     * Outcome flags observed by the UI. The suspend methods touch them only inside
     * withContext(Dispatchers.Main). writeExportFile touches exportResult on whatever thread calls
     * it.
     */
    val exportResult = MutableLiveData<Boolean>()
    val restoreResult = MutableLiveData<Boolean>()
    val resetResult = MutableLiveData<Boolean>()
    val deleteResult = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<Boolean>()
    val importResult = MutableLiveData<Boolean>()

    /**
     * Holds the backup built by the last setExportedFile call. writeExportFile serialises whatever
     * is here, so without a prior export it writes an empty object, "{}".
     */
    private var exportedJson = JSONObject()

    /**
     * A document counts as a backup only if it has the city, continent, USA and country keys plus
     * "ORIGEN". Territories and pictures are optional because their import helpers check for those
     * keys themselves.
     */
    private fun hasBackupTables(jsonObject: JSONObject): Boolean {
        return jsonObject.has(Database.FIREBASE_CITIES.value)
                && jsonObject.has(Database.TABLE_CONTINENTS.value)
                && jsonObject.has(Database.TABLE_USA.value)
                && jsonObject.has(Database.TABLE_COUNTRIES.value)
                && jsonObject.has("ORIGEN")
    }

    /**
     * Called by setEarnCoinsDisabled, setMapType, setSizeSetting and changeOriginCountry after
     * they store their value.
     */
    private fun notifyChanged() {
        applicationRepository.setSettingsChanged(true)
    }

    private suspend fun importTerritories(jsonObject: JSONObject) {
        // A backup without a territories array counts as having none visited, so every stored
        // territory is unvisited rather than left as it is.
        if (!jsonObject.has(Database.TABLE_TERRITORIES.value)) {
            for (territory in territoryRepository.getAll()) {
                territoryRepository.unvisit(territory, syncRepository)
            }
            Log.d("Tracing", "Deleting territories")
            return
        }
        val territories = jsonObject.get(Database.TABLE_TERRITORIES.value) as JSONArray
        var territory: Territory?
        var territoryData: JSONObject
        var visitado: Boolean
        for (i in 0 until territories.length()) {
            territoryData = territories.getJSONObject(i)
            territory = territoryRepository.getTerritory(territoryData.getString(Database.COL_CODIGO.value))
            visitado = territoryData.getBoolean(Database.COL_VISITADO.value)

            // Only territories known locally whose visited state differs are changed. Unknown
            // codes are skipped, and unchanged ones cause no sync call. Example: local visited
            // true and backup false leads to unvisit.
            if (territory != null && visitado != territory.isVisited)
                if (visitado)
                    territoryRepository.visit(territory!!, syncRepository)
                else
                    territoryRepository.unvisit(territory!!, syncRepository)
        }
        Log.d("Tracing", "Imported territories")
    }

    private suspend fun importUsaStates(jsonObject: JSONObject) {
        // Reads the literal key "eeuu", the same key setExportedFile writes. If the key is
        // missing, get throws JSONException, which importFile turns into restoreResult false.
        val usa = jsonObject.get("eeuu") as JSONArray
        var usaState: UsaState?
        var usaStateData: JSONObject
        var visitado: Boolean
        for (j in 0 until usa.length()) {
            usaStateData = usa.getJSONObject(j)
            usaState = usaStateRepository.getUsaState(usaStateData.getString(Database.COL_CODIGO.value))
            visitado = usaStateData.getBoolean(Database.COL_VISITADO.value)

            // Same rule as for territories: only a known state whose flag differs from the backup
            // is visited or unvisited through syncRepository.
            if (usaState != null && visitado != usaState.isVisited) {
                if (visitado)
                    usaStateRepository.visit(usaState!!, syncRepository)
                else
                    usaStateRepository.unvisit(usaState!!, syncRepository)
            }
        }
        Log.d("Tracing", "Imported USA states")
    }

    /**
     * Stores the flag, then logs an analytics event whose "enabled" value is read back from the
     * repository rather than taken from checked. Always returns true.
     */
    fun setEarnCoinsDisabled(checked: Boolean): Boolean {
        applicationRepository.setEarnCoinsDisabled(checked)

                val bundle = Bundle()
                bundle.putBoolean("enabled", isEarnCoinsDisabled())
                Analytics.logEvent(context, "settings_disable_earn_coins", bundle)

        notifyChanged()

        return true
    }

    /**
     * Same pattern as setEarnCoinsDisabled, but it does not call notifyChanged.
     */
    fun setSharingCountryDisabled(checked: Boolean): Boolean {
        applicationRepository.setSharingCountryDisabled(checked)

                val bundle = Bundle()
                bundle.putBoolean("enabled", isSharingCountryDisabled())
                Analytics.logEvent(context, "settings_disable_sharing_country", bundle)

        return true
    }

    /**
     * Stores mapType as given. getMapTypeLabels(false) lists the MapType keys a caller can pass
     * here.
     */
    fun setMapType(mapType: String): Boolean {
        applicationRepository.setMapType(mapType)

        notifyChanged()

        return true
    }

    fun isAccountConnected()  = accountRepository.isConnected()

    fun isAccountReady() = accountRepository.isReady()

    /**
     * Returns true only if dir exists, lists at least one entry, and some entry name starts with
     * the picture repository's file prefix. listFiles and list return null for a non-directory or
     * on I/O error, and that yields false.
     */
    fun hasMapFiles(dir: File): Boolean {
        if (!dir.exists())
            return false

        val filesList = dir.listFiles()
        if (filesList == null || filesList.isEmpty())
            return false

        val fileNames = dir.list() ?: return false

        return fileNames.toList().any { s -> s.startsWith(pictureRepository.getFilePrefix())}
    }

    fun isAccountActive() = accountRepository.isActive()

    /**
     * The !! throws NullPointerException when there is no current user, so callers need a
     * signed-in account.
     */
    fun isEmailVerified() = accountRepository.getCurrentUser()!!.H0()

    /**
     * Called by changeOriginCountry after the new origin has been visited and before it is stored
     * as origin.
     */
    private suspend fun loadPassportsAndVisas() {
        visaRepository.load()
        passportRepository.load()
    }

    /**
     * Clears application data, products and account, marks the app logged out, wipes local
     * geographic data and saved locations, then marks it signed out and ends the FirebaseAuth and
     * LoginManager sessions. The disconnect flag is only passed on to clearData.
     */
    suspend fun logout(disconnect: Boolean) {
        applicationRepository.clearData(disconnect)
        productRepository.clearProducts()
        accountRepository.clearAccount()
        applicationRepository.setLoggedOut(true)
        clearLocalData()
        locationRepository.deleteAll()
        accountRepository.setSignedOut(true)
        FirebaseAuth.getInstance().signOut()
        LoginManager.getInstance().logOut()
    }

    fun createSplashIntent(): Intent {
        val splashActivityIntent = Intent(context, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the current task, so the splash screen starts
        // a fresh stack and Back cannot return here.
        splashActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return splashActivityIntent
    }

    /**
     * Plain blocking call, not suspend. deleteUser runs it on Dispatchers.Default, while logout
     * calls it on the coroutine's current dispatcher.
     */
    fun clearLocalData() {
        cityRepository.clearLocalData()
        continentRepository.clearLocalData()
        countryRepository.clearLocalData()
        territoryRepository.clearLocalData()
        usaStateRepository.clearLocalData()
    }

    suspend fun resetDb(deletePictures: Boolean) {
        // With no connection nothing is reset, and the early exit reports through deleteResult.
        if (!applicationRepository.hasConnection()) {
            withContext(Dispatchers.Main) {
                deleteResult.p(true)
            }
            return
        }

        // Any exception from the steps below, including requireNotNull failures, ends in
        // resetResult false. Steps already done are not rolled back.
        try {
            // Pictures are deleted one by one before clearData, which also receives the flag.
            if (deletePictures)
                deletePictures()
            applicationRepository.clearData(deletePictures)
            placeRepository.resetAll()
            productRepository.clearProducts()

            // Passport country default
            val passportCountry = requireNotNull(countryRepository.getOriginCountry())
            // The requireNotNull above throws IllegalArgumentException when no origin country is
            // set. The catch turns that into resetResult false.
            countryRepository.setDefault(passportCountry,true)

            // Passport continent default
            val passportContinent = requireNotNull(continentRepository.getContinent(passportCountry.continent!!))
            // continent!! throws when the origin country has no continent, before any default
            // continent is set.
            continentRepository.setDefault(passportContinent, true)

            // Runs when isEmailVerified returns false. The remote user is reset and rebuilt from
            // local state: the origin country is uploaded and synced, every continent is reset and
            // only the origin's continent is marked visited, pictures are uploaded, and a new
            // hashtag is stored.
            if (!isEmailVerified()) {
                val userId = requireNotNull(accountRepository.getCurrentUser()?.x0())
                accountRepository.resetUser(userId)

                accountRepository.clearAccount()

                // Read again after clearAccount. The !! relies on the origin still being set,
                // which the requireNotNull above already checked.
                val previousOrigin = countryRepository.getOriginCountry()!!
                countryRepository.uploadOriginCountry(previousOrigin)
                countryRepository.syncCountry(previousOrigin)

                continentRepository.resetAll()

                // The per-code reset follows resetAll for each continent. A null code throws
                // through the !! and aborts the reset.
                val continents = continentRepository.getAll()
                for (continent in continents)
                    continentRepository.reset(continent.code!!)

                continentRepository.setVisited(previousOrigin.continent!!, true)

                pictureRepository.uploadAll()

                val hashtag = CommonUtils.newHashtag()
                accountRepository.setHashtag(hashtag)
            }

            // Saved locations are cleared on both branches, just before success is reported.
            locationRepository.deleteAll()

            withContext(Dispatchers.Main) {
                resetResult.p(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                resetResult.p(false)
            }
        }
    }

    /**
     * Rebuilds exportedJson from scratch on each call and returns true on success. On
     * JSONException it posts false to exportResult and returns false. Other exceptions, such as a
     * ClassCastException or requireNotNull failure, propagate to the caller.
     */
    suspend fun setExportedFile(): Boolean {
        exportedJson = JSONObject()

        try {
            val cities = cityRepository.getAll().map { it.toJsonObject() }
            exportedJson.put(Database.FIREBASE_CITIES.value, JsonUtils.toJsonArray(cities))

            val continents = continentRepository.getAll().map { it.toJsonObject() }
            exportedJson.put(Database.TABLE_CONTINENTS.value, JsonUtils.toJsonArray(continents))

            val usas = usaStateRepository.getAll().map { it.toJsonObject() }
            // USA states go under the literal key "eeuu", which importUsaStates reads back.
            exportedJson.put("eeuu", JsonUtils.toJsonArray(usas))

            val countries = countryRepository.getAll().map { it.toJsonObject() }
            exportedJson.put(Database.TABLE_COUNTRIES.value, JsonUtils.toJsonArray(countries))

            val territories = territoryRepository.getAll().map { it.toJsonObject() }
            exportedJson.put(Database.TABLE_TERRITORIES.value, JsonUtils.toJsonArray(territories))

            val pictures = pictureRepository.getAll().map { it.toJsonObject() }
            exportedJson.put(Database.TABLE_PICTURES.value, JsonUtils.toJsonArray(pictures))

            val productTypes = productRepository.getProducts()
            var mapFileName: String?
            var mapFile: MapData<*>?
            var places: List<Place>?
            var mapArr: JSONArray
            var place: Place
            var mapObj: JSONObject
            // Each product id starting with "map_" gets an array keyed by that id, holding one
            // single-key object per visited place. Example: visited codes A and B give
            // [{"A":true},{"B":true}]. importOtherMaps reads back only the keys.
            for (productType in productTypes) {
                if (productType.startsWith("map_")) {
                    mapFileName = productType

                    mapFile = placeRepository.getMapData(mapFileName)
                    // Elements are cast to Place. Missing map data gives an empty list and
                    // therefore an empty array, so the key is still written.
                    places = mapFile?.data?.map { it as Place }
                    places = places?.filter { it.isVisited } ?: ArrayList()

                    mapArr = JSONArray()
                    for (i in places.indices) {
                        place = places[i]
                        mapObj = JSONObject()
                        // requireNotNull throws IllegalArgumentException for a place without a
                        // code. The JSONException handler does not catch it.
                        mapArr.put(mapObj.put(requireNotNull(place.code), true))
                    }

                    exportedJson.put(mapFileName, mapArr)
                }
            }

            // Add origin country
            val paisOrigen = JSONObject()
            // "ORIGEN" carries a fixed "pais" name, the origin code under "valor" and a fixed
            // "tipo" string. importOriginCountry reads only "valor".
            paisOrigen.put(Database.COL_NOMBRE.value, "pais")
            val originCountry = countryRepository.getOriginCountry()
            // With no origin country, the value is null and org.json's put removes the key.
            // importOriginCountry then fails on getString, and that restore ends in restoreResult
            // false.
            paisOrigen.put("valor", originCountry?.code)
            paisOrigen.put("tipo", "class java.lang.String")

            exportedJson.put("ORIGEN", paisOrigen)

            return true
        } catch (e: JSONException) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                exportResult.p(false)
            }
            return false
        }
    }

    /**
     * Only the Int values 0, 1 and 2 match. Anything else, including a String or Long, throws.
     * Example: target equal to LegalLink.CITY.id and newValue 2 stores CitySize.BIG.value via
     * setCitySize. Any other target uses CountrySize and setCountrySize. This is the inverse of
     * getSizeSettingIndex.
     */
    fun setSizeSetting(target: Int, newValue: Any): Boolean {
        val cityValue = target == LegalLink.CITY.id

        val value = when {
            newValue == 0 ->
                if (cityValue) CitySize.SMALL.value
                else CountrySize.SMALL.value
            newValue == 1 ->
                if (cityValue) CitySize.MEDIUM.value
                else CountrySize.MEDIUM.value
            newValue == 2 ->
                if (cityValue) CitySize.BIG.value
                else CountrySize.BIG.value
            else -> throw Exception("Not allowed value")
        }

        if (cityValue)
            applicationRepository.setCitySize(value)
        else
            applicationRepository.setCountrySize(value)

        notifyChanged()

        return true
    }

    suspend fun changeOriginCountry(countryValue: String) {
        // An unknown code gives null here, and the !! below throws before anything is changed.
        val newOriginCountry = countryRepository.getCountry(countryValue)
        val prevOriginCountry = countryRepository.getOriginCountry()
        // The new origin is visited with the true flag, the same one importOriginCountry uses.
        // importCountries passes false.
        countryRepository.visit(newOriginCountry!!, true, syncRepository)

        loadPassportsAndVisas()

        countryRepository.setOriginCountry(newOriginCountry)

        val bundle = Bundle()
        bundle.putString("previous", prevOriginCountry?.code)
        bundle.putString("new", newOriginCountry.code)
        Analytics.logEvent(context, "settings_change_origin", bundle)

        // When isEmailVerified returns false, the new origin is also uploaded and the account
        // updated.
        if (!isEmailVerified()) {
            countryRepository.uploadOriginCountry(newOriginCountry)
            accountRepository.updateAccount()
        }
        notifyChanged()
    }

    /**
     * Writes exportedJson as UTF-8 bytes (Kotlin's toByteArray default) to the URI in data. The
     * finally block closes the stream even when write fails. A null URI or stream throws
     * NullPointerException, which is caught like any other exception and posts false to
     * exportResult.
     */
    fun writeExportFile(data: Intent) {
        // Getting stream to file
        try {
            val resolver = context.contentResolver
            val stream = resolver.openOutputStream(data.data!!)

            // Write file
            try {
                stream!!.write(this.exportedJson.toString().toByteArray())
            } finally {
                // Close file
                stream?.close()
            }
            exportResult.p(true)
        } catch (e: Exception) {
            e.printStackTrace()
            exportResult.p(false)
        }
    }

    /**
     * Deletes each picture from getPictures through the repository, one call per picture.
     */
    private suspend fun deletePictures() {
        for (picture in pictureRepository.getPictures())
            pictureRepository.delete(picture)
    }

    /**
     * Without a connection it returns early through deleteResult. Otherwise it deletes the remote
     * user, clears local data on Dispatchers.Default, and reports both success and failure through
     * loginResult. Exceptions are caught and become loginResult false.
     */
    suspend fun deleteUser() {
        if (!applicationRepository.hasConnection()) {
            withContext(Dispatchers.Main) {
                deleteResult.p(true)
            }
            return
        }
        try {
            val userId = requireNotNull(accountRepository.getCurrentUser()?.x0())
            accountRepository.deleteUser(userId)

            withContext(Dispatchers.Default) {
                clearLocalData()
            }

            withContext(Dispatchers.Main) {
                loginResult.p(true)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                loginResult.p(false)
            }
        }
    }

    fun getBackupFileName(): String {
        // The timestamp comes from the device's current time, formatted with the default locale,
        // so the name changes every second.
        val sdf = SimpleDateFormat("yyyMMdd_HHmmss", Locale.getDefault())
        val currentDateAndTime = sdf.format(Calendar.getInstance().time)

        return "world_traveller_backup_$currentDateAndTime.json"
    }

    /**
     * Sorts the countries from getAll by name with compareValues, so null names sort first, then
     * returns either names or codes. The sort is stable, so while getAll returns the same
     * countries, index i of the names array matches index i of the codes array.
     */
    fun getCountryLabels(countryName: Boolean) : Array<CharSequence?> {
        val countryValues = countryRepository.getAll()
        val countryLabels = arrayOfNulls<CharSequence>(countryValues.size)
        countryValues.sortWith(Comparator<Country> { first, second -> compareValues(first.name, second.name) })
        for (i in countryLabels.indices)
            countryLabels[i] = if (countryName)  countryValues[i].name else countryValues[i].code

        return countryLabels
    }

    fun isEarnCoinsDisabled() = applicationRepository.isEarnCoinsDisabled()

    fun isSharingCountryDisabled() = applicationRepository.isSharingCountryDisabled()

    fun getAccountName() = accountRepository.getAccountName()

    /**
     * Both arrays use the same order: default/roadmap, satellite, hybrid, terrain. A label chosen
     * at index i maps to the key at index i.
     */
    fun getMapTypeLabels(labels: Boolean) = if (labels) {
        arrayOf<CharSequence>(context.getString(R.string.map_type_default),
                context.getString(R.string.map_type_satellite),
                context.getString(R.string.map_type_hybrid),
                context.getString(R.string.map_type_terrain))
    }
    else arrayOf(MapType.ROADMAP.key, MapType.SATELLITE.key, MapType.HYBRID.key, MapType.TERRAIN.key)

    /**
     * Inverse of setSizeSetting. Any stored value that matches none of the three sizes falls back
     * to index 1. A target other than LegalLink.COUNTRY.id reads the city size.
     */
    fun getSizeSettingIndex(target: Int) = if (target == LegalLink.COUNTRY.id) {
        when (applicationRepository.getCountrySize()) {
            CountrySize.SMALL.value -> 0
            CountrySize.MEDIUM.value -> 1
            CountrySize.BIG.value -> 2
            else -> 1
        }
    } else {
        when (applicationRepository.getCitySize()) {
            CitySize.SMALL.value -> 0
            CitySize.MEDIUM.value -> 1
            CitySize.BIG.value -> 2
            else -> 1
        }
    }

    fun getPicturesDirectory() = File(pictureRepository.getPicturesPath())

    /**
     * Returns null when there is no current user. Otherwise it returns that user's G0().
     */
    fun getUserId(): String? {
        val user = accountRepository.getCurrentUser()
        return user?.G0()
    }

    /**
     * Deletes every stored city first, then parses each entry with Gson into a CityRecord and
     * converts it. A parse failure propagates and leaves the cities partly restored.
     */
    private suspend fun importCities(jsonObject: JSONObject) {
        val firebaseCities = jsonObject.get(Database.FIREBASE_CITIES.value) as JSONArray
        val cities = ArrayList<City>()
        cityRepository.deleteAll()
        var jsonRecord: JSONObject
        var record: CityRecord
        var city: City
        for (i in 0 until firebaseCities.length()){
            jsonRecord = firebaseCities.getJSONObject(i)
            record = Gson().fromJson(jsonRecord.toString(), CityRecord::class.java)
            city = record.toCity()
            // An insert failure is only logged. The city was already added to the list, so the
            // upload below still includes it.
            try {
                cities.add(city)
                cityRepository.insert(city)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("Tracing", "Error adding ${city.name}")
            }
        }
        Log.d("Tracing", "Imported cities")

        // Save firebase cities
        if (!isEmailVerified()) {
            cityRepository.upload(cities)
            Log.d("Tracing", "Imported cities in firebase")
        }
    }

    /**
     * Unlike the other helpers, this one calls visit or unvisit for every entry without comparing
     * it with the current state.
     */
    private suspend fun importContinents(jsonObject: JSONObject) {
        val continents = jsonObject.get(Database.TABLE_CONTINENTS.value) as JSONArray
        var visited: Boolean
        var continentData: JSONObject
        var codDB: String
        for (j in 0 until continents.length()) {
            continentData = continents.getJSONObject(j)
            visited = continentData.getBoolean(Database.COL_VISITADO.value)
            codDB = continentData.getString(Database.COL_CODIGO.value)

            if (visited)
                continentRepository.visit(codDB, syncRepository)
            else
                continentRepository.unvisit(codDB, syncRepository)

        }
        Log.d("Tracing", "Imported continents")
    }

    /**
     * Countries are visited with the false flag, while the origin country uses true.
     */
    private suspend fun importCountries(jsonObject: JSONObject) {
        val countries = jsonObject.get(Database.TABLE_COUNTRIES.value) as JSONArray
        var country: Country?
        var countryData: JSONObject
        var visitado: Boolean
        for (i in 0 until countries.length()) {
            countryData = countries.getJSONObject(i)
            country = countryRepository.getCountry(countryData.getString(Database.COL_CODIGO.value))
            visitado = countryData.getBoolean(Database.COL_VISITADO.value)

            if (country != null && visitado != country.isVisited)
                if (visitado)
                    countryRepository.visit(country!!, false, syncRepository)
                else
                    countryRepository.unvisit(country!!, syncRepository)
        }
        Log.d("Tracing", "Imported countries")
    }

    /**
     * Without a connection it reports through deleteResult and imports nothing. A JSON without the
     * required keys posts false to importResult, and any exception posts false to restoreResult,
     * leaving earlier steps applied.
     */
    suspend fun importFile(data: Uri) {
        if (!applicationRepository.hasConnection()) {
            withContext(Dispatchers.Main) {
                deleteResult.p(true)
            }
            return
        }
        // readFile runs outside the try, so its exceptions reach the caller and post no result.
        val restoreString = common.readFile(data)
        try {
            val restoreObject = JSONObject(restoreString)
            if (hasBackupTables(restoreObject)) {
                // The order matters. Maps run first and throw when the connection has dropped. The
                // origin is visited before importCountries, so an origin the backup also marks
                // visited is skipped there. Pictures run last.
                importOtherMaps(restoreObject)
                importOriginCountry(restoreObject)
                importCities(restoreObject)
                importContinents(restoreObject)
                importUsaStates(restoreObject)
                importTerritories(restoreObject)
                importCountries(restoreObject)
                importPictures(restoreObject)

                withContext(Dispatchers.Main) {
                    restoreResult.p(true)
                }
            }
            else {
                withContext(Dispatchers.Main) {
                    importResult.p(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            withContext(Dispatchers.Main) {
                restoreResult.p(false)
            }
        }
    }

    private suspend fun importOriginCountry(jsonObject: JSONObject) {
        // A missing "ORIGEN" object or "valor" key throws JSONException, and an unknown code
        // throws through the !!. importFile turns both into restoreResult false.
        val paisOrigen = jsonObject.get("ORIGEN") as JSONObject
        val newPaisOrigen = countryRepository.getCountry(paisOrigen.getString("valor"))
        countryRepository.visit(newPaisOrigen!!, true, syncRepository)
        countryRepository.setOriginCountry(newPaisOrigen)

        Log.d("Tracing", "Imported origin country")
    }

    private suspend fun importOtherMaps(jsonObject: JSONObject) {
        // This throws instead of posting a result, so importFile's catch reports restoreResult
        // false.
        if (!applicationRepository.hasConnection())
            throw Exception("No connection")

        val products = productRepository.getProducts()
        var data: JSONObject
        var visitedList: MutableList<String>
        var mayBeList : JSONArray
        var visitedArr: JSONObject
        var keys : Iterator<String>

        var mapData: MapData<*>?
        var iterator: Iterator<*>
        var mapElement: Place
        for (product in products) {
            Log.d("Tracing", "Importing $product")

            // Products without an entry in the backup keep their current visited flags.
            if (!jsonObject.has(product))
                continue

            data = jsonObject
            mayBeList = data.get(product) as JSONArray

            visitedList = ArrayList()
            // Every key of every object in the array counts as a visited code, whatever its value.
            // So {"A":false} still marks A visited.
            for (i in 0 until mayBeList.length()) {
                visitedArr = mayBeList.getJSONObject(i)
                keys = visitedArr.keys()

                while (keys.hasNext()) {
                    visitedList.add(keys.next())
                }
            }

            // Sync the visited flags with the backup
            mapData = placeRepository.getMapData(product)
            // Map data not yet in memory is loaded, but only for a product that is still listed.
            if (mapData == null && productRepository.getProducts().contains(product))
                mapData = placeRepository.loadMapData(product)

            if (mapData != null && mapData.data != null) {
                iterator = mapData.data!!.iterator()
                while (iterator.hasNext()) {
                    mapElement = iterator.next() as Place
                    val visited = visitedList.contains(mapElement.code)
                    // sync is computed before isVisited is overwritten, so the repository is
                    // called only on a real change. Example: the backup lists A and local A is
                    // unvisited, so sync is true and visit runs.
                    val sync = visited != mapElement.isVisited
                    mapElement.isVisited = visited
                    if (sync) {
                        if (visited)
                            placeRepository.visit(
                                mapElement,
                                mapData,
                                product,
                                syncRepository
                            )
                        else
                            placeRepository.unvisit(
                                mapElement,
                                mapData,
                                product,
                                syncRepository
                            )
                    }
                }
            }

            // Runs for each product found in the backup, after all its places are updated.
            placeRepository.saveMapData(mapData, product)

            Log.d("Tracing", "Imported $product")
        }
    }

    private suspend fun importPictures(jsonObject: JSONObject) {
        // A backup without pictures leaves stored pictures untouched. One with the key replaces
        // them all, starting with deleteAll.
        if (!jsonObject.has(Database.TABLE_PICTURES.value))
            return

        pictureRepository.deleteAll()

        val pictureList = jsonObject.get(Database.TABLE_PICTURES.value) as JSONArray
        var pictureJson: JSONObject
        var picture: Picture
        var cityCode: String?
        var dateS: String?
        for (i in 0 until pictureList.length()) {
            pictureJson = pictureList.getJSONObject(i)

            cityCode = if (!pictureJson.isNull(Database.COL_CITY_CODE.value))
                pictureJson.getString(Database.COL_CITY_CODE.value)
            else
                null

            dateS = if (!pictureJson.isNull(Database.COL_DATE.value))
                pictureJson.getString(Database.COL_DATE.value)
            else
                null

            // The date is parsed with the "MM/yyyy" pattern in the default locale. A malformed
            // date throws ParseException, which aborts the restore. Every restored picture gets
            // shared = true.
            picture = Picture(
                pictureJson.getString(Database.COL_URI.value),
                placeCode = pictureJson.getString(Database.COL_PLACE_CODE.value),
                cityCode = cityCode,
                date = if (dateS != null) SimpleDateFormat("MM/yyyy").parse(dateS) else null,
                sync = pictureJson.getBoolean(Database.COL_SYNC.value),
                allowedShow = pictureJson.getBoolean(Database.COL_ALLOWED_SHOW.value),
                shared = true
            )

            // Only pictures whose file is present are restored
            if (!pictureRepository.fileExists(picture.uri!!))
                continue

            pictureRepository.insert(picture)
        }

        // Restored pictures are uploaded only when isEmailVerified returns false.
        if (!isEmailVerified())
            pictureRepository.uploadAll()

        Log.d("Tracing", "Imported pictures")
    }
}
