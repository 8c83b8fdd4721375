package app.sync

import app.api.LegacyApi
import app.api.TalsaVikApi
import app.dto.CurrencyDTO
import app.dto.LocationsDTO
import app.error.ApiException
import dev.gitlive.firebase.crashlytics.FirebaseCrashlytics as CrashlyticsLogger
import dev.icerock.moko.resources.ImageResource as CountryFlag
import app.state.SearchState
import kotlinx.datetime.LocalDateTime as Date2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import talsavik.enoler.es.talsavik.shared.domain.models.Currency
import talsavik.enoler.es.talsavik.shared.domain.models.EntityUpToDate
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryCode
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CurrencyCode
import talsavik.enoler.es.talsavik.shared.domain.models.enums.EncryptedDataFile
import talsavik.enoler.es.talsavik.shared.domain.models.enums.SyncDataKey
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country

/**
 * Repository for managing currency data and exchange rate operations.
 * 
 * This repository handles currency data synchronization, exchange rate fetching,
 * currency localization, and currency-related business logic. It integrates with
 * the TalsaVik API for exchange rates and the legacy API for currency data.
 * 
 * @property exchangeRateSource API for fetching real-time exchange rates
 * @property currencySource Legacy API for currency metadata
 * @property applicationRepository Repository for app-wide settings and updates
 * @property countryRepository Repository for country-currency relationships
 * @property ioRepository Repository for file I/O operations
 * @property platformRepository Repository for platform-specific operations
 * @property firebaseCrashlytics Logger for crash reporting and analytics
 * @property jsonParser Parser for JSON data processing
 */
class CurrencyRepository(
    private val exchangeRateSource: TalsaVikApi?,
    private val currencySource: LegacyApi?,
    private val applicationRepository: ApplicationRepository,
    private val countryRepository: CountryRepository,
    private val ioRepository: IoRepository,
    private val platformRepository: PlatformRepository,
    private val firebaseCrashlytics: CrashlyticsLogger,
    private val jsonParser: Json
) {

    /**
     * Downloads currency data from the legacy API and processes it.
     * 
     * Fetches currency information, associates them with countries, filters out
     * currencies without country associations, and caches the results locally.
     * 
     * @return List of Currency objects with country associations
     * @throws ApiException if download fails
     */
    private suspend fun downloadCurrencies(): List<Currency> {
        val currenciesJson = currencySource?.getCurrencies()
        // A null source skips the call and leaves the body null, so it is reported like a failed
        // download.
        if (currenciesJson.isNullOrBlank()) {
            throw ApiException("Error downloading Currencies")
        }

        val currenciesElement = jsonParser.parseToJsonElement(currenciesJson).jsonObject

        // Parse the JSON array into a list of objects
        val jsonArray = currenciesElement[SyncDataKey.CURRENCIES.value]?.jsonArray
        val jsonString = jsonArray.toString()

        val currencies: List<Currency> = jsonParser.decodeFromString<Array<CurrencyDTO>>(jsonString)
            .map { dto ->
                val matchedCountry = countryRepository.findCountryByCurrency(dto.code)
                // Currencies with no matching country get a null country and are removed by the
                // filter below.
                dto.toCurrency(matchedCountry?.code)
            }
            .filter { it.country != null }

        // Cache all currencies
        cacheCurrencies(currencies)
        // The memory cache is set before the file write, and write errors are swallowed, so a
        // failed save still returns the downloaded list.
        saveCurrencyJson(currenciesElement)

        return currencies
    }

    /**
     * Attempts to refresh currency data from local cache if it's up-to-date.
     * 
     * Checks the local file's timestamp against the server's last updated time
     * unless force flag is true, then loads and returns the data.
     * 
     * @param force If true, skip timestamp check and force refresh from local cache
     * @return List of Currency objects if local cache is valid, null otherwise
     */
    private suspend fun refreshCurrencies(force: Boolean): List<Currency>? {
        try {
            val json = ioRepository.readDecryptedFile(EncryptedDataFile.CURRENCIES.value)
            if (json.isNotBlank()) {

                // Force skips only the server check; a blank or unreadable file still returns
                // null.
                val isUpToDate = if (force) {
                    true
                } else {
                    // Check if the local file is updated compared to the updatedAt time of the one on the server if applicable
                    // An API failure counts as up to date
                    val isCurrenciesUpToDate = try {
                        // A response with no entry for the currency section also counts as up to
                        // date, so the local file is used.
                        applicationRepository.syncPictureList(
                            arrayListOf(EntityUpToDate(AppSection.CURRENCY.id, getLastUpdated()))
                        )?.find { it.entity == AppSection.CURRENCY.id }?.isUpToDate ?: true
                    } catch (e: ApiException) {
                        true
                    }

                    isCurrenciesUpToDate
                }

                if (!isUpToDate) {
                    // Returning null makes loadCurrencies fall through to a fresh download.
                    return null
                }

                // The local file is decoded as LocationsDTO. A currency is kept only if some
                // cached country uses its acronym, so the country cache must be loaded first or
                // every currency is dropped.
                val currencies = jsonParser.decodeFromString<LocationsDTO>(json)
                    .currencies
                    ?.map { dto ->
                        val matchedCountry = countryRepository.findCountryByCurrency(dto.code)
                        dto.toCurrency(matchedCountry?.code)
                    }
                    ?.filter { currency ->
                        countryRepository.getCachedCountries()
                            .any { it.currency == currency.acronym }
                    }

                // Cache all currencies
                cacheCurrencies(currencies)
                return currencies
            }
        } catch (e: Exception) {
            return null
        }

        return null
    }

    /**
     * Updates the stored update time entry for currencies.
     */
    private fun clearLastUpdated() {
        applicationRepository.setEntityUpdateTime(SyncDataKey.LAST_UPDATED_CURRENCIES.value)
    }

    /**
     * Loads currencies from cache, local file, or downloads fresh data.
     * 
     * This is the main method for currency loading. It follows a cascade pattern:
     * 1. Return cached data if available
     * 2. Attempt to refresh from local file
     * 3. Download fresh data from API if needed
     * 
     * @param force If true, skips the up-to-date check of the local file
     * @return List of Currency objects
     * @throws ApiException if the download fails
     */
    suspend fun loadCurrencies(force: Boolean = false): List<Currency>? {
        val memCurrencies = getCachedCurrencies()
        // An empty cache counts as not loaded, so an empty result always triggers another file or
        // network attempt on the next call.
        if (memCurrencies.isNotEmpty()) {
            return memCurrencies
        } else {
            val currencies = refreshCurrencies(force)
            if (currencies != null)
                return currencies

            // Failures here are not caught and reach the caller as exceptions.
            return downloadCurrencies()
        }
    }

    /**
     * Returns all currencies from the global state cache.
     * 
     * Retrieves the currently loaded currencies from SearchState.
     * 
     * @return ArrayList of Currency objects
     */
    fun getCachedCurrencies(): ArrayList<Currency> {
        return SearchState.favourites
    }

    /**
     * Finds a currency in the cache by its acronym.
     * 
     * @param acronym The currency code (e.g., "EUR", "USD")
     * @return Currency object if found, null otherwise
     */
    fun findCurrencyByAcronym(acronym: String): Currency? {
        // The first match wins. The result is null when the cache is empty or has not been loaded.
        return getCachedCurrencies().firstOrNull { it.acronym == acronym }
    }

    /**
     * Loads exchange rates between two country currencies.
     * 
     * Fetches current exchange rates from the TalsaVik API using the
     * currency codes from the input countries. Converts the API response to
     * Currency objects with localized display names.
     * 
     * @param fromCountry The origin country
     * @param toCountry The destination country
     * @param forceReload Whether the source should force a reload
     * @return List of Currency objects with exchange rate data, or null if there is no source or no data
     * @throws IllegalArgumentException if either country has no currency
     */
    suspend fun loadExchangeRates(
        fromCountry: Country,
        toCountry: Country,
        forceReload: Boolean
    ): List<Currency>? {
        // When there is no exchange-rate source this returns null before either country's currency
        // is checked, so requireNotNull only throws when a source exists.
        return exchangeRateSource
            ?.fetchCurrencyConverter(
                baseCurrency = requireNotNull(fromCountry.currency),
                to = requireNotNull(toCountry.currency),
                checkCalculate = forceReload
            )
            ?.map { dto ->
                Currency.from(
                    dto,
                    platformRepository.getCurrencyDisplayName(dto.acronym)
                )
            }
    }

    /**
     * Gets the flag icon image for a currency.
     * 
     * Maps currency codes to the appropriate country flag icon name.
     * Handles special cases for euro, GBP, USD, and other region-specific currencies.
     * 
     * @param currency The Currency object
     * @return CountryFlag for the resolved image name
     */
    fun getCurrencyIcon(currency: Currency): CountryFlag? {
        val currCountry = currency.country
        // The logs are written before any icon lookup, so they are recorded even if the lookup
        // later fails. A missing country is logged as "Null".
        firebaseCrashlytics.setCustomKey("Currency country", currCountry ?: "Null")
        firebaseCrashlytics.setCustomKey("Currency acronym", currency.acronym)

        // The listed currencies resolve to a fixed flag whatever their country field holds. The
        // euro uses its own lowercase acronym as the image name.
        val iconName = when {
            currency.isSameCurrency(CurrencyCode.EURO.value) -> currency.acronym.lowercase()
            currency.isSameCurrency(CurrencyCode.GBP.value) -> CountryCode.UNITED_KINGDOM.code.lowercase()
            currency.isSameCurrency(CurrencyCode.USD.value) -> CountryCode.USA.code.lowercase()
            currency.isSameCurrency(CurrencyCode.DKK.value) -> CountryCode.DENMARK.code.lowercase()
            currency.isSameCurrency(CurrencyCode.CHF.value) -> CountryCode.SWITZERLAND.code.lowercase()
            currency.isSameCurrency(CurrencyCode.AUD.value) -> CountryCode.AUSTRALIA.code.lowercase()
            else -> currCountry?.lowercase()
        }.run {
            // This remapping runs on the resolved name, including the country fallback, for flags
            // whose image name is not the plain lowercase code. For example, the Dominican
            // Republic resolves to "dom".
            when (this) {
                CountryCode.DOMINICAN_REPUBLIC.code.lowercase() -> "dom"
                CountryCode.INDIA.code.lowercase() -> "country_in"
                CountryCode.ICELAND.code.lowercase() -> "country_is"
                else -> this
            }
        }

        // The name is null only when no special case matched and the currency has no country; the
        // launcher image is used then.
        return if (iconName == null) {
            platformRepository.getImage("ic_launcher_legacy")!!
        } else {
            platformRepository.getImage(iconName)
        }
    }

    /**
     * Gets the last updated timestamp for currencies.
     * 
     * Retrieves when currencies data was last synchronized from local storage.
     * 
     * @return Date2 object representing when currencies were last updated
     */
    fun getLastUpdated(): Date2 {
        // getLastUpdated is sent to the server to decide whether the local currency file is still
        // current.
        return applicationRepository.getEntityUpdateTime(SyncDataKey.LAST_UPDATED_CURRENCIES.value)
    }

    /**
     * Gets the display name for a currency code from the platform repository.
     * 
     * @param acronym The currency code (e.g., "USD", "GBP")
     * @return Currency display name
     */
    fun getIconName(acronym: String): String {
        return platformRepository.getCurrencyDisplayName(acronym)
    }

    /**
     * Caches currencies in the global state.
     * 
     * Stores the processed currencies in SearchState for fast access
     * throughout the application lifecycle.
     * 
     * @param currencies List of Currency objects to cache, or null
     */
    fun cacheCurrencies(currencies: List<Currency>?) {

        // A null list stores an empty list, which loadCurrencies treats as not loaded.
        SearchState.favourites = (currencies as ArrayList<Currency>?) ?: arrayListOf()
    }

    /**
     * Saves currency JSON data to encrypted local file.
     * 
     * Persists the currency data for offline access and future app sessions.
     * Prints any errors that occur during file persistence.
     * 
     * @param json The JSON object containing currency data
     */
    fun saveCurrencyJson(json: JsonObject?) {
        try {
            // The update time is recorded only when saveJson reports success, so a failed write
            // leaves the previous timestamp in place. A null json throws here and is caught below.
            if (ioRepository.saveJson(json!!, EncryptedDataFile.CURRENCIES.value)) {
                // Save currency update time
                clearLastUpdated()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
