package app.sync

import android.app.Application
import app.api.LegacyApi
import app.api.TalsaVikApi
import app.data.store.CityStore
import app.data.store.CountryStore
import app.data.store.PictureStore as PictureDao
import app.data.store.RegionStore
import app.data.store.SyncQueueStore
import app.data.store.TerritoryStore
import app.database.DatabaseFactory
import app.database.DatabaseProvider
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import dev.gitlive.firebase.crashlytics.crashlytics
import kotlinx.serialization.json.Json

/**
 * The repositories joined as the Koin modules in app/di join them: each one built with its factory's
 * arguments, in that order, and one instance of each shared as the singletons are.
 */
class Repositories(app: Application) {
    val platform = PlatformInfo(app, Firebase.auth)
    val api = TalsaVikApi(platform)
    val legacy = LegacyApi(platform)
    // AppModules.createJson (JsonConfig).
    val json = Json { ignoreUnknownKeys = true }

    private val driver = DatabaseFactory(app).create(false)
    // Through the interface's Companion field, as the app's Java callers reach it (Kotlin sees the class there).
    private val database = (DatabaseProvider::class.java.getField("Companion").get(null) as DatabaseProvider.Companion).create(driver)
    val cityStore = CityStore(database)
    val countryStore = CountryStore(database)
    val pictureStore = PictureDao(database)
    val syncQueueStore = SyncQueueStore(database)
    val territoryStore = TerritoryStore(database)
    val regionStore = RegionStore(database)

    val files = EncryptedFileStorage(app, platform)
    val profile = ProfileRepository(api, legacy, Firebase.auth, platform)
    val preferences = AppPreferences(api, legacy, cityStore, countryStore, pictureStore, syncQueueStore, territoryStore,
        regionStore, Firebase.auth, files, platform)
    val cities = CityRepository(legacy, cityStore, profile)
    val geo = GeoRepository(legacy, countryStore, territoryStore, preferences, files, platform, json)
    val usaStates = UsaStateRepository(legacy, regionStore, profile, preferences, files, json)
    val countries = CountryRepository(legacy, countryStore, profile, preferences, files, platform, usaStates, json)
    val currencies = CurrencyRepository(api, legacy, preferences, countries, files, platform, Firebase.crashlytics, json)
    val territories = TerritoryRepository(legacy, json, territoryStore, profile, preferences, files, platform)
    val referenceData = ReferenceDataSync(api, legacy, preferences, cities, geo, countries, currencies, territories, usaStates)
    val passports = PassportRepository(legacy, preferences, countries, files, platform, territories, json)
    val products = ProductRepository(api, legacy, profile, preferences, files, platform, json)
    val maps = MapCacheRepository(legacy, syncQueueStore, profile, preferences, files, referenceData, platform, products, json)
    val pictures = PictureStore(app, pictureStore, profile)
    val sync = SyncRepository(legacy, profile, preferences, cities, countries, maps, territories, usaStates, pictures,
        platform, products)
    val visas = VisaRepository(legacy, preferences, countries, files, passports, platform, json)

    fun close() = driver.close()
}
