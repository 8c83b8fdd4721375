/*
 * Resolves each store, API client and repository from the Koin graph already running in
 * GlobalContext, once, at construction, so tests reach them all through one object.
 * GlobalContext.get throws if Koin has not been started, so an instance can only be made after
 * that. After stopKoin, the fields still refer to the old graph's objects.
 */
package app.sync

import app.api.LegacyApi
import app.api.TalsaVikApi
import app.data.store.CityStore
import app.data.store.CountryStore
import app.data.store.RegionStore
import app.data.store.SyncQueueStore
import org.koin.core.context.GlobalContext

/** The repositories as the app's Koin graph (app/di, started by App) joins and shares them. */
class Repositories {
    private val koin = GlobalContext.get()

    val platform: PlatformInfo = koin.get()
    val api: TalsaVikApi = koin.get()
    val legacy: LegacyApi = koin.get()
    val cityStore: CityStore = koin.get()
    val countryStore: CountryStore = koin.get()
    val syncQueueStore: SyncQueueStore = koin.get()
    val regionStore: RegionStore = koin.get()

    val profile: ProfileRepository = koin.get()
    val preferences: AppPreferences = koin.get()
    val cities: CityRepository = koin.get()
    val usaStates: UsaStateRepository = koin.get()
    val countries: CountryRepository = koin.get()
    val currencies: CurrencyRepository = koin.get()
    val territories: TerritoryRepository = koin.get()
    val referenceData: ReferenceDataSync = koin.get()
    val passports: PassportRepository = koin.get()
    val products: ProductRepository = koin.get()
    val maps: MapCacheRepository = koin.get()
    val sync: SyncRepository = koin.get()
    val visas: VisaRepository = koin.get()
}
