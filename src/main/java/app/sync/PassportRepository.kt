/*
 * Loads the passport ranking list for the user's saved country and keeps it in the shared
 * SearchState.results list, which acts as an in-memory cache. getPassports returns that list if it
 * is non-empty. Otherwise it tries fetchPassports, which decodes the encrypted local file. If that
 * gives nothing it calls downloadPassports, which asks LegacyApi, writes a JSON object keyed by
 * passport code and records an update time. That time is sent to a sync check that decides whether
 * the local file is still current. The other methods map country codes, find flags and names, and
 * number passports by score.
 */
package app.sync

import app.api.LegacyApi
import app.dto.PassportDto2
import app.dto.V3VisaRankingList2
import dev.icerock.moko.resources.ImageResource as CountryFlag
import app.error.ApiException as NetworkException
import app.state.SearchState
import kotlinx.datetime.LocalDateTime as Date2
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import talsavik.enoler.es.talsavik.shared.domain.models.EntityUpToDate
import talsavik.enoler.es.talsavik.shared.domain.models.Passport2
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryCode
import talsavik.enoler.es.talsavik.shared.domain.models.enums.EncryptedDataFile
import talsavik.enoler.es.talsavik.shared.domain.models.enums.SyncDataKey
import talsavik.enoler.es.talsavik.shared.domain.models.enums.VisaType
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2

class PassportRepository(
    private val remoteRepository: LegacyApi?,
    private val applicationRepository: AppPreferences,
    private val countryRepository: CountryRepository,
    private val ioRepository: EncryptedFileStorage,
    private val platformRepository: PlatformInfo,
    private val territoryRepository: TerritoryRepository,
    private val jsonParser: Json
) {
    suspend fun getPassports(skipLocalCache: Boolean = false): ArrayList<Passport2> {
        // A non-empty in-memory list is returned even when skipLocalCache is true, so the flag
        // only affects the file path.
        if (cachedPassports.isNotEmpty()) return cachedPassports
        // fetchPassports yields null on a blank file, stale data, any read or parse exception, or
        // a list lacking the saved country, and each of these leads to a download.
        return fetchPassports(skipLocalCache) ?: downloadPassports()
    }

    suspend fun downloadPassports(): ArrayList<Passport2> {
        val result = arrayListOf<Passport2>()
        val savedCountry = countryRepository.getSavedCountry()
        // Without an API the result stays empty and neither memory nor the file is touched.
        val remoteVisas: V3VisaRankingList2? = if (remoteRepository == null) null else {
            // When an API exists, a missing saved country or country code throws
            // IllegalArgumentException before any request.
            val code = savedCountry?.code ?: throw IllegalArgumentException("Required value was null.")
            remoteRepository.getVisas(code)
        }
        val passportsAsJson = HashMap<String, JsonElement>()

        // An absent or empty remote list returns an empty result and keeps the existing cache and
        // file.
        if (!remoteVisas?.passports.isNullOrEmpty()) {
            for (rawPassport in remoteVisas?.passports!!) {
                val visaItem: Passport2 = Passport2.from(rawPassport)
                result.add(visaItem)
                // The code becomes the JSON key, so a null code aborts the download. A repeated
                // code overwrites the earlier map entry, but both passports stay in the result
                // list.
                val value = visaItem.code ?: throw IllegalArgumentException("Required value was null.")
                passportsAsJson[value] = visaItem.toJson()
            }
            val jsonPassports = JsonObject(passportsAsJson).jsonObject
            val jsonResult = JsonObject(
                mapOf(
                    SyncDataKey.PASSPORTS.value to jsonPassports
                )
            ).jsonObject

            // Memory is updated before the file write, and storePassports swallows write errors,
            // so memory can hold data the file lacks.
            savePassports(result)
            storePassports(jsonResult)
        }

        return result
    }

    private suspend fun fetchPassports(skipLocalCache: Boolean): ArrayList<Passport2>? {
        val result = arrayListOf<Passport2>()
        var savedCountry: Location2? = null
        try {
            val cachedData: String = ioRepository.readDecryptedFile(EncryptedDataFile.RANKING.value)
            if (cachedData.isBlank()) return null

            // A failed check counts as up to date, so the stored data is used
            val upToDate: Boolean = if (skipLocalCache) true else {
                val entity = AppSection.PASSPORT.id
                try {
                    // The stored update time is sent for the passport section. A null reply or a
                    // missing entry counts as up to date, matching the network-error branch.
                    applicationRepository.syncPictureList(
                        arrayListOf(EntityUpToDate(entity, lastUpdatedPassports))
                    )?.firstOrNull { it.entity == entity }?.isUpToDate ?: true
                } catch (ex: NetworkException) {
                    true
                }
            }
            if (!upToDate) return null

            // The file is expected to hold an object whose PASSPORTS entry maps each passport code
            // to a passport object.
            val passports = jsonParser.parseToJsonElement(cachedData).jsonObject
                .get(SyncDataKey.PASSPORTS.value)

            savedCountry = countryRepository.getSavedCountry()

            passports?.let { passportsData ->

                val jsonObject = passportsData.jsonObject
                val keys = jsonObject.keys

                for (key in keys) {
                    val value = jsonObject.get(key)?.jsonObject.toString()
                    val passport = jsonParser.decodeFromString<PassportDto2>(value).toPassport()
                    // The map key overrides any code decoded from the DTO.
                    passport.code = key
                    result.add(passport)
                }
            }

        } catch (ex: Exception) {
            return null
        }

        return try {
            // Cached data is accepted only if it contains the saved country's passport. With no
            // saved country nothing matches, because every code was set from a non-null key, so
            // null is returned and a download follows.
            if (result.any { it.code == savedCountry?.code }) {
                savePassports(result)
                result
            } else null
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Backed by the global SearchState, so every instance reads and replaces the same list.
     */
    val cachedPassports: ArrayList<Passport2>
        get() = SearchState.results

    /**
     * Linear scan of the in-memory list with the normalized code; returns null when the list is
     * empty or no code matches.
     */
    fun findPassportByCode(code: String): Passport2? {
        val fixedCode = normalizeCountryCode(code)
        var result: Passport2? = null
        run loop@{
            cachedPassports.forEach {
                if (it.code == fixedCode) {
                    result = it
                    return@loop
                }
            }
        }

        return result
    }

    /**
     * Each listed code is compared as given, before any uppercasing. Only unlisted codes are
     * uppercased.
     */
    fun normalizeCountryCode(originCountry: String): String {
        return when {
            // United Kingdom
            originCountry == CountryCode.SCOTLAND.code || originCountry == CountryCode.ENGLAND.code
                    || originCountry == CountryCode.WALES.code -> CountryCode.UNITED_KINGDOM.code
            originCountry == CountryCode.IRELAND.code -> CountryCode.UNITED_KINGDOM.code

            // USA
            originCountry == CountryCode.PUERTO_RICO.code -> CountryCode.USA.code

            // Denmark
            originCountry == CountryCode.GREENLAND.code -> CountryCode.DENMARK.code

            else -> originCountry.uppercase()
        }
    }

    fun getNationalityInfo(nationalityCode: String): CountryFlag? {
        // Hong Kong and Macao are swapped for their territory codes before lookup.
        val nationality = when (nationalityCode) {
            CountryCode.HONG_KONG.code -> CountryCode.TERRITORY_HONG_KONG.code
            CountryCode.MACAO.code -> CountryCode.TERRITORY_MACAO.code
            else -> nationalityCode
        }

        val isTerritory = territoryRepository.findTerritoryByCode(nationality)
        // A territory match gets the territory flag; anything else falls back to the country flag.
        return if (isTerritory != null) territoryRepository.getFlagByCode(isTerritory)
        else countryRepository.getCountryFlag(nationality)
    }

    /**
     * Read from preferences on every access and set only after a successful file save.
     */
    val lastUpdatedPassports: Date2
        get() = applicationRepository.getEntityUpdateTime(SyncDataKey.LAST_UPDATED_PASSPORTS.value)

    /**
     * Hong Kong, Macao and United Kingdom names come from the platform. Others come from the given
     * country. A null country or any exception gives null.
     */
    fun getPassportName(passportCode: String, country: Country2?): String? {
        return try {
            when {
                passportCode == CountryCode.HONG_KONG.code || passportCode == CountryCode.MACAO.code ||
                        passportCode == CountryCode.UNITED_KINGDOM.code -> platformRepository.getCountryName(
                    passportCode
                )

                else -> country?.name
            }
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Expects visas sorted by the chosen score, highest first. For example, scores 90, 90, 80 give
     * positions 1 shown, 1 hidden, 2 shown. An unknown tag throws.
     */
    fun assignPositions(tag: String, visas: List<Passport2>) {

        try {

            // The starting value of 10000 makes the first passport scoring below it take position
            // 1.
            var highestPoint = 10000
            var currentPosition = 0

            for (visa in visas) {
                var points: Int = when {
                    tag == VisaType.FREE.value -> visa.visaFree
                    tag == VisaType.ARRIVAL.value -> visa.visaOnArrival
                    tag == VisaType.REQUIRED.value -> visa.visaRequired
                    tag == "visa_ranking" -> visa.points
                    else -> throw Exception("Not existing Passport Type")
                }

                var isHighest: Boolean = highestPoint > points
                var isTheSame: Boolean = highestPoint == points
                // Holds the previous score, not the maximum. A score higher than the previous one
                // fits neither branch, so that passport keeps whatever position it had.
                highestPoint = points
                if (isHighest) {
                    visa.position = ++currentPosition
                    visa.isPositionShown = true
                    continue
                }

                if (isTheSame) {
                    visa.position = currentPosition
                    visa.isPositionShown = false
                    continue
                }
            }

        } catch (ex: Exception) {
            throw ex
        }
    }

    fun savePassports(passports: ArrayList<Passport2>) {
        // Replaces the shared list reference instead of copying into it.
        SearchState.results = passports
    }

    fun storePassports(passports: JsonObject) {
        try {
            val result: Boolean =
                ioRepository.saveJson(passports, EncryptedDataFile.RANKING.value)
            // The timestamp moves only when saveJson reports success, so after a failed write the
            // next sync check still uses the older time.
            if (result) setPassportsUpdated()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setPassportsUpdated() {
        applicationRepository.setEntityUpdateTime(SyncDataKey.LAST_UPDATED_PASSPORTS.value)
    }

}
