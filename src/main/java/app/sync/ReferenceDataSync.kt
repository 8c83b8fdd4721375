/*
 * Loads reference data from remote sources into local repositories. refreshStaleData sends each
 * section's last-updated value to applicationRepository, reads back a per-section up-to-date flag
 * and hands that flag to the matching repository load. refresh clears several caches first and
 * then takes the same path. fetchUser and loadRemoteList return null when their API is absent.
 */
package app.sync

import app.api.LegacyApi
import app.api.TalsaVikApi
import kotlin.coroutines.cancellation.CancellationException
import talsavik.enoler.es.talsavik.shared.domain.models.EntityUpToDate
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection

class ReferenceDataSync(
    private val remoteSource: TalsaVikApi?,
    private val remoteListSource: LegacyApi?,
    private val applicationRepository: ApplicationRepository,
    private val cityRepository: CityRepository,
    private val continentRepository: GeoRepository,
    private val countryRepository: CountryRepository,
    private val currencyRepository: CurrencyRepository,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository,
) {
    suspend fun loadRemoteList(list: ArrayList<String>): List<app.dto.PlaceImagesDTO>? {
        return remoteListSource?.getPlacesImages(list)
    }

    suspend fun fetchUser(): talsavik.enoler.es.talsavik.shared.domain.models.User? {
        // Null comes back when remoteSource is absent or returns no data. Otherwise country,
        // territory and state codes are resolved through the local repository lookups.
        val cachedApp = remoteSource?.fetchUserLocations() ?: return null
        return cachedApp.toUser(
            getCountryByCode = countryRepository::findCountryByCode,
            getTerritoryByCode = territoryRepository::findTerritoryByCode,
            getUsaStateByCode = usaStateRepository::getStateByCode,
        )
    }

    suspend fun refreshStaleData() {
        // A failed freshness check leaves the list null, so every section counts as up to date
        val upToDateList = try {
            val list = arrayListOf(
                EntityUpToDate(
                    AppSection.CONTINENT.id,
                    continentRepository.lastUpdated
                ),
                EntityUpToDate(
                    AppSection.COUNTRY.id,
                    countryRepository.getLastUpdated()
                ),
                EntityUpToDate(
                    AppSection.TERRITORY.id,
                    territoryRepository.getLastUpdated()
                ),
                EntityUpToDate(
                    AppSection.USA_STATE.id,
                    usaStateRepository.getLastUpdatedFlow()
                ),
                EntityUpToDate(
                    AppSection.CURRENCY.id,
                    currencyRepository.getLastUpdated()
                ),
            )
            // The result of this call is searched below by entity id for each section's isUpToDate
            // flag.
            applicationRepository.syncPictureList(list)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below doesn't swallow coroutine
            // cancellation.
            throw e
        } catch (e: Exception) {
            null
        }
        // Cities are loaded without a freshness flag.
        cityRepository.getCities()
        // If the result holds a COUNTRY entry with isUpToDate false, this call gets false. If that
        // entry is missing, the call gets true.
        countryRepository.getCountries2(
            upToDateList?.find { it.entity == AppSection.COUNTRY.id }?.isUpToDate ?: true
        )
        territoryRepository.getTerritories2(
            upToDateList?.find { it.entity == AppSection.TERRITORY.id }?.isUpToDate ?: true
        )
        usaStateRepository.getUsaStates2(
            upToDateList?.find { it.entity == AppSection.USA_STATE.id }?.isUpToDate ?: true
        )
        continentRepository.getContinents2(
            upToDateList?.find { it.entity == AppSection.CONTINENT.id }?.isUpToDate ?: true
        )
        currencyRepository.loadCurrencies(upToDateList?.find { it.entity == AppSection.CURRENCY.id }?.isUpToDate ?: true)
    }

    suspend fun refresh() {
        // Continent and currency data are not cleared here. They are only reloaded through
        // refreshStaleData.
        cityRepository.clearCache()
        countryRepository.clearCountries()
        territoryRepository.clearCache()
        usaStateRepository.clearStates()
        refreshStaleData()
    }
}
