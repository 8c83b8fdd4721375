/*
 * Builds and keeps a visa list per passport in the shared SearchState.lookupCache map. getVisas
 * reads from three sources in turn: the in-memory map, then the encrypted local file through
 * loadCachedVisas, then the remote API through fetchRemoteVisas. Both file and API results are put
 * into the in-memory map with saveVisas. Only a successful JSON write in storeVisasJson records
 * the visa update time, and loadCachedVisas sends that time to the server when it checks whether
 * the stored data is outdated.
 */
package app.sync

import app.api.LegacyApi
import app.dto.VisasLocalDto
import app.state.SearchState
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import app.error.ApiException
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.crashlytics.crashlytics
import talsavik.enoler.es.talsavik.shared.domain.models.EntityUpToDate
import talsavik.enoler.es.talsavik.shared.domain.models.Passport2
import talsavik.enoler.es.talsavik.shared.domain.models.Visa2
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.EncryptedDataFile
import talsavik.enoler.es.talsavik.shared.domain.models.enums.SyncDataKey

class VisaRepository(
    private val remoteApi: LegacyApi?,
    private val applicationRepository: ApplicationRepository,
    private val countryRepository: CountryRepository,
    private val ioRepository: IoRepository,
    private val passportRepository: PassportRepository,
    private val platformRepository: PlatformRepository,
    private val jsonParser: Json,
) {
    /**
     * Returns null when the file is blank, the section is outdated, decoding fails, or no passport
     * matches the saved country, so the caller falls back to the API. Any exception also yields
     * null.
     */
    private suspend fun loadCachedVisas(forceRefresh: Boolean): HashMap<Passport2, ArrayList<Visa2>>? {
        return try {
            val cachedVisas = HashMap<Passport2, ArrayList<Visa2>>()
            val jsonData = ioRepository.readDecryptedFile(EncryptedDataFile.PASSPORTS.value)
            if (jsonData.isBlank()) return null

            // Stored visas count as current unless the server reports the visa section as outdated
            val isUpToDate = forceRefresh ||
                try {
                    val visaSectionId = AppSection.VISA.id
                    // If the server returns a null list or no entry for the visa section, the
                    // stored data counts as current.
                    applicationRepository
                        .syncPictureList(arrayListOf(EntityUpToDate(visaSectionId, getLastUpdatedVisas())))
                        ?.firstOrNull { it.entity == visaSectionId }
                        ?.isUpToDate
                        ?: true
                } catch (exception: ApiException) {
                    // A failed API call also counts as current, so the stored file is used without
                    // a server answer.
                    true
                }

            if (!isUpToDate) return null

            val visasModel = jsonParser.decodeFromString<VisasLocalDto>(jsonData)

            val selectedCountry = countryRepository.getSavedCountry()

            for (visaCode in visasModel.visas.keys) {
                val passport = Passport2(visaCode)
                val visaGroup = visasModel.visas[visaCode] ?: return null
                // Each stored pair becomes one visa, with the key as its code and the value as its
                // type. If the cast to ArrayList fails, the outer catch returns null.
                cachedVisas[passport] =
                    visaGroup.entries.map {
                        Visa2(
                            it.key,
                            it.value,
                        )
                    } as ArrayList<Visa2>
            }

            // The stored data is only usable if it contains the selected country
            if (cachedVisas.any { it.key.code == selectedCountry?.code }) {
                // Putting the file data into memory lets the next getVisas call return without
                // reading the file again.
                saveVisas(cachedVisas)
                return cachedVisas
            }

            null
        } catch (exception: Exception) {
            null
        }
    }

    private fun markVisasUpdated() {
        applicationRepository.setEntityUpdateTime(SyncDataKey.LAST_UPDATED_VISAS.value)
    }

    /**
     * A non-empty in-memory map is returned even when forceRefresh is true, because forceRefresh
     * only skips the server check inside loadCachedVisas.
     */
    suspend fun getVisas(forceRefresh: Boolean = false): HashMap<Passport2, ArrayList<Visa2>>? =
        when {
            getCachedVisas().isNotEmpty() -> {
                getCachedVisas()
            }

            else -> {
                loadCachedVisas(forceRefresh) ?: fetchRemoteVisas()
            }
        }

    suspend fun fetchRemoteVisas(): HashMap<Passport2, ArrayList<Visa2>> {
        val cachedVisas = HashMap<Passport2, ArrayList<Visa2>>()
        // Throws if no country is saved or its code is null. The map key uses the normalized code,
        // but the API request sends the raw code.
        val selectedCountry = requireNotNull(countryRepository.getSavedCountry())
        val passportCode =
            passportRepository.normalizeCountryCode(selectedCountry.code!!)
        val visasResponse = remoteApi?.getVisas(selectedCountry.code!!)
        val visaItems = visasResponse?.visas

        // A null API or an empty response returns an empty map, and nothing is saved or marked as
        // updated.
        if (!visaItems.isNullOrEmpty()) {
            val localizedVisas = ArrayList<Visa2>()
            val visaMap = HashMap<String, JsonElement>()

            for (visaDto in visaItems) {
                val visa = Visa2.from(visaDto)
                localizedVisas.add(visa)
                // If a visa code appears twice, the JSON keeps only the later type, but the list
                // keeps both visas.
                visaMap[visa.code] = JsonPrimitive(visa.visaType)
            }

            val visasJson = JsonObject(visaMap).jsonObject
            val countryVisasJson =
                JsonObject(mapOf(passportCode to visasJson)).jsonObject
            val wrappedJson =
                JsonObject(
                    mapOf(
                        SyncDataKey.VISAS.value to countryVisasJson,
                    ),
                ).jsonObject

            cachedVisas[Passport2(passportCode)] = localizedVisas
            saveVisas(cachedVisas)
            storeVisasJson(wrappedJson)
        }

        return cachedVisas
    }

    /**
     * Returns the shared map itself, so any change a caller makes to it also changes the cache.
     */
    fun getCachedVisas(): HashMap<Passport2, ArrayList<Visa2>> = SearchState.lookupCache

    fun getVisasForCountry(country: String): ArrayList<Visa2>? {
        val cachedVisas = getCachedVisas()
        val passport = cachedVisas.keys.firstOrNull { it.code == country }
        val tracker = Firebase.crashlytics

        // Throws if no country is saved, even though the lookup result does not depend on it.
        tracker.setCustomKey(
            "origin_country",
            requireNotNull(
                countryRepository.getSavedCountry()?.code,
            ),
        )
        tracker.setCustomKey(
            "passport_requested_code",
            country,
        )
        tracker.setCustomKey(
            "my_passport",
            passport?.code ?: "",
        )

        // Returns null when no cached passport has that exact code.
        return passport?.let { cachedVisas[it] }
    }

    fun getLastUpdatedVisas() =
        applicationRepository.getEntityUpdateTime(SyncDataKey.LAST_UPDATED_VISAS.value)

    /**
     * Throws if the visa type is null or has no localized string.
     */
    fun getLocalizedVisaType(visa: Visa2): String =
        platformRepository.getLocalizedString(visa.visaType!!)!!

    fun saveVisas(visasData: HashMap<Passport2, ArrayList<Visa2>>) {
        // Replaces the whole map; entries from earlier calls are not merged in.
        SearchState.lookupCache = visasData
    }

    fun storeVisasJson(visasSavedData: JsonObject) {
        try {
            // The update time moves only when the write reports success. Exceptions are printed
            // and swallowed, so the time stays as it was.
            if (ioRepository.saveJson(visasSavedData, EncryptedDataFile.PASSPORTS.value)) {
                markVisasUpdated()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
