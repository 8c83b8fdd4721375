/*
 * Wraps the platform key-value stores, the shared SearchState object, the local data stores and
 * two optional remote APIs behind one facade. Most members read or write a single key in
 * generalPreferences, appPreferences or changelogPreferences, and fall back to a default when the
 * key is absent. Sync job, progress and counter state lives in SearchState rather than in this
 * instance, so every AppPreferences sees the same values. Remote calls go through safe calls and
 * yield null when their API was not supplied. Timestamps are stored as "dd/MM/yyyy HH:mm:ss" text
 * by formatDateTime and read back with parseDateTime.
 */
package app.sync

import analytics.SampleData
import app.api.LegacyApi
import app.api.TalsaVikApi
import app.data.store.CityStore
import app.data.store.CountryStore
import app.data.store.PictureStore
import app.data.store.RegionStore
import app.data.store.SyncQueueStore
import app.data.store.TerritoryStore
import app.dto.EntityUpToDateDTO
import app.dto.ProfileResponse
import app.state.SearchState
import kotlinx.coroutines.Job
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import dev.gitlive.firebase.auth.FirebaseAuth as FirebaseAuthSource
import talsavik.enoler.es.talsavik.shared.domain.models.Config
import talsavik.enoler.es.talsavik.shared.domain.models.EntityUpToDate
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CityMarkerSize
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CountryMarkerSize
import talsavik.enoler.es.talsavik.shared.domain.models.enums.EncryptedDataFile
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PreferenceKey
import talsavik.enoler.es.talsavik.shared.domain.models.location.City

/**
 * The two APIs and the auth session are nullable; each member that uses them returns null through
 * a safe call instead of failing when one is absent.
 */
class AppPreferences internal constructor(
    private val userApi: TalsaVikApi?,
    private val remoteApi: LegacyApi?,
    private val cityDao: CityStore,
    private val countryDao: CountryStore,
    private val pictureDao: PictureStore,
    private val syncQueueDao: SyncQueueStore,
    private val territoryDao: TerritoryStore,
    private val usaStateDao: RegionStore,
    private val userSession: FirebaseAuthSource?,
    private val ioRepository: IoRepository,
    private val platformRepository: PlatformRepository
) {
    /**
     * Private, so its callers are all in this class; getLanguage is the only one, and it passes an
     * empty default.
     */
    @Suppress("SameParameterValue")
    private fun getStringPref(key: String, defaultValue: String): String {
        return platformRepository.generalPreferences
            .getString(key, defaultValue)
    }

    /**
     * Integer writes go to generalPreferences, the same store getIntPref reads, so the marker
     * sizes round-trip.
     */
    private fun setIntPref(key: String, value: Int) {
        platformRepository.generalPreferences.putInt(key, value)
    }

    private fun setStringPref(key: String, value: String) {
        platformRepository.generalPreferences.putString(key, value)
    }

    // region Security
    fun allPermissionsGranted(permissions: Map<String, Boolean>) =
        permissions.all { item -> item.value == true }
    // endregion

    // region Main
    fun incrementAppOpenCount() {
        // The counter is SearchState.page, which shouldShowRatingPrompt also reads, so each call
        // moves the prompt check forward by one.
        val appOpenCount = SearchState.page
        SearchState.page = appOpenCount + 1
    }

    /**
     * Public because the flag setters below and outside callers share it; it writes to
     * generalPreferences, not appPreferences.
     */
    fun setBooleanPref(key: String, value: Boolean) {
        platformRepository.generalPreferences.putBoolean(key, value)
    }
    // endregion

    // region Top Locations
    val defaultLocations: ArrayList<ProfileResponse>
        get() {
            // A new list is built on every read, so a caller that changes it does not affect later
            // reads.
            val defaultTopLocations: ArrayList<ProfileResponse> = ArrayList()
            val exampleAccount = SampleData.columbusAccount
            defaultTopLocations.add(exampleAccount)
            return defaultTopLocations
        }

    /**
     * Like defaultLocations, each read returns a fresh two-element list.
     */
    val defaultCities: ArrayList<City>
        get() = arrayListOf(SampleData.firstSampleCity, SampleData.secondSampleCity)

    fun isPremiumUser(): Boolean {
        // The answer comes from the shared SearchState.isLoading field, not from any stored
        // preference.
        return SearchState.isLoading
    }

    fun shouldShowRatingPrompt(): Boolean {
        // Page zero never prompts; otherwise the prompt fires on multiples of pageSize, which
        // setSyncProgress sets. With pageSize 5 and isErrorShown true, pages 5 and 10 prompt and
        // page 7 does not.
        return SearchState.isErrorShown && SearchState.page != 0 && SearchState.page % SearchState.pageSize == 0
    }

    suspend fun fetchUserStats(userId: Int): Config? {
        // When userApi is absent, the DTO passed to Config.from is null; userId is passed on as
        // the versionCode.
        val returnedResults = userApi?.fetchConfig(
            isInterstitialEnabled = true,
            checkMinVersionAllowed = true)
        return Config.from(configDto = returnedResults, versionCode = userId)
    }
    // endregion

    // region Advanced
    val areAllDataLoaded: Boolean
        get() = (
                ioRepository.fileExists(EncryptedDataFile.COUNTRIES.value)
                        && ioRepository.fileExists(EncryptedDataFile.CURRENCIES.value)
                        && ioRepository.fileExists(EncryptedDataFile.CONTINENTS.value)
                        && ioRepository.fileExists(EncryptedDataFile.USA_STATES.value)
                        && ioRepository.fileExists(EncryptedDataFile.TERRITORIES.value))

    /**
     * The city, country, sync-queue, territory and region stores are always cleared; pictures
     * survive unless includeImages is true.
     */
    fun clearCaches(includeImages: Boolean) {
        cityDao.clearCities()
        countryDao.clearCountries()
        syncQueueDao.clearSyncQueue()
        territoryDao.clearTerritories()
        usaStateDao.clearRegions()

        if (includeImages) {
            pictureDao.clearPictures()
        }
    }

    suspend fun checkSession(): Boolean? {
        // Null means no userApi was supplied, which is distinct from a false status.
        return userApi?.fetchStatus()
    }
    // endregion

    // region App Version and Info
    fun getLanguage(): String {
        // Hyphens become underscores only on read, so a stored "pt-BR" comes back as "pt_BR"; an
        // unset key gives an empty string.
        return getStringPref("lenguaje", "")
            .replace("-", "_")
    }

    fun setVersionInfo(authorized: Boolean) {
        val newVersion: Int
        val newName: String

        // Authorized callers record the real version code and name from the platform.
        if (authorized) {
            newName = platformRepository.appVersionName
            newVersion = platformRepository.versionCode
        } else {
            // Otherwise the sentinel -1 and the literal text "null" are stored, not an absent
            // value.
            newVersion = -1
            newName = "null"
        }

        // Both values go to changelogPreferences, a store separate from the general one.
        platformRepository.changelogPreferences
            .putInt(PreferenceKey.PREF_VERSION_CODE.key, newVersion)
        platformRepository.changelogPreferences
            .putString(PreferenceKey.PREF_VERSION_NAME.key, newName)
    }

    /**
     * Returns the MEDIUM value until setCityMarkerSize has stored a size.
     */
    val cityMarkerSize: Int
        get() = getIntPref(
            PreferenceKey.PREF_CITY_MARKER_SIZE.key,
            CityMarkerSize.MEDIUM.value)

    private fun getIntPref(key: String, defaultValue: Int): Int {
        return platformRepository.generalPreferences.getInt(
            key,
            defaultValue)
    }

    fun setCityMarkerSize(size: Int) {
        setIntPref(PreferenceKey.PREF_CITY_MARKER_SIZE.key, size)
    }

    val countryMarkerSize: Int
        get() = getIntPref(
            PreferenceKey.PREF_COUNTRY_MARKER_SIZE.key,
            CountryMarkerSize.MEDIUM.value)

    fun setCountryMarkerSize(size: Int) {
        setIntPref(PreferenceKey.PREF_COUNTRY_MARKER_SIZE.key, size)
    }

    fun isNicknameChanged(): Boolean {
        return getBooleanPref(
            "default_nickname_changed",
            false)
    }

    /**
     * Public so other classes can read any flag in generalPreferences with their own default.
     */
    fun getBooleanPref(key: String, defaultValue: Boolean): Boolean {
        return platformRepository.generalPreferences
            .getBoolean(key, defaultValue)
    }

    /**
     * Writes the same key that isNicknameChanged reads.
     */
    fun setDefaultNicknameChanged(changed: Boolean) {
        setBooleanPref("default_nickname_changed", changed)
    }

    /**
     * Reads appPreferences, not generalPreferences, and defaults to true when never set.
     */
    val isEarnCoinsEnabled: Boolean
        get() = platformRepository.appPreferences
            .getBoolean(PreferenceKey.PREF_EARN_COINS.key, true)

    fun setEarnCoins(enabled: Boolean) {
        platformRepository.appPreferences
            .putBoolean(PreferenceKey.PREF_EARN_COINS.key, enabled)
    }

    /**
     * Unlike the other flags here, this one defaults to true.
     */
    val isPrimeraShown: Boolean
        get() = getBooleanPref("primera", true)

    fun setPrimeraShown(wasShown: Boolean) {
        setBooleanPref("primera", wasShown)
    }

    /**
     * Each permission flag and tutorial flag below pairs a getter and a setter on one literal key,
     * defaulting to false.
     */
    val isPlacePicturesPermissionAsked: Boolean
        get() = getBooleanPref(
            "ask_permissions_show_local_pictures_place_pictures_fragment",
            false)

    fun setPlacePicturesPermissionAsked(wasShown: Boolean) {
        setBooleanPref("ask_permissions_show_local_pictures_place_pictures_fragment", wasShown)
    }

    val isMapCountriesPermissionAsked: Boolean
        get() = getBooleanPref(
            "ask_permissions_show_local_pictures_map_countries_fragment",
            false)

    fun setMapCountriesPermissionAsked(wasShown: Boolean) {
        setBooleanPref("ask_permissions_show_local_pictures_map_countries_fragment", wasShown)
    }

    val isAdvertisementShopSeen: Boolean
        get() = getBooleanPref(
            "advertisement_shop_seen",
            false)

    fun setAdvertisementShopSeen(wasShown: Boolean) {
        setBooleanPref("advertisement_shop_seen", wasShown)
    }

    val isFriendsTutorialDismissed: Boolean
        get() = getBooleanPref(
            "dialog_tutorial_friends",
            false)

    fun setFriendsTutorialDismissed(dismissed: Boolean) {
        setBooleanPref("dialog_tutorial_friends", dismissed)
    }

    val isCitiesTutorialShown: Boolean
        get() = getBooleanPref("tutorial_ciudades", false)

    fun setCitiesTutorialShown(wasShown: Boolean) {
        setBooleanPref("tutorial_ciudades", wasShown)
    }

    val isCountriesTutorialShown: Boolean
        get() = getBooleanPref("tutorial_paises", false)

    fun setCountriesTutorialShown(wasShown: Boolean) {
        setBooleanPref("tutorial_paises", wasShown)
    }

    val isUsersTutorialShown: Boolean
        get() = getBooleanPref("tutorial_users", false)

    fun setUsersTutorialShown(wasShown: Boolean) {
        setBooleanPref("tutorial_users", wasShown)
    }

    /**
     * Stored in appPreferences and on by default.
     */
    val isSharingCountryNotification: Boolean
        get() = platformRepository.appPreferences
            .getBoolean("sharing_country_notification", true)

    fun setSharingCountryNotification(enabled: Boolean) {
        platformRepository.appPreferences
            .putBoolean("sharing_country_notification", enabled)
    }

    /**
     * The value is stored as given; hyphens are only replaced when getLanguage reads it.
     */
    fun setLanguage(currentLanguage: String) {
        setStringPref("lenguaje", currentLanguage)
    }

    fun setCountryMapType(mapType: String) {
        setStringPref(PreferenceKey.PREF_MAP_TYPE_COUNTRY.key, mapType)
    }

    fun setEntityUpdateTime(entity: String) {
        val now = Clock.System.now()
        // The current instant is stored as text in the system time zone, in the format that
        // parseDateTime accepts.
        platformRepository.appPreferences.putString(entity, formatDateTime(now))
    }

    /**
     * An unset key falls back to a fixed timestamp in the same format. Converting to an Instant
     * and back in the same zone returns the parsed value, and the trailing !! throws if the stored
     * text cannot be parsed.
     */
    fun getEntityUpdateTime(entity: String): LocalDateTime {
        return parseDateTime(
            stringDateTime = platformRepository.appPreferences.getString(
                key = entity,
                defaultValue = "08/08/1991 03:45:00")).let { dateTime ->
            dateTime?.toInstant(TimeZone.currentSystemDefault())
                ?.toLocalDateTime(TimeZone.currentSystemDefault())
        }!!
    }

    fun setSyncEnabled(enabled: Boolean) {
        // Writes SearchState.loading; whether other code reads it is outside this class.
        SearchState.loading = enabled
    }

    fun setRatingEnabled(enabled: Boolean) {
        SearchState.errorShown = enabled
    }

    val syncJob: Job?
        get() = SearchState.searchRequest

    /**
     * Replaces the stored job without cancelling the one it held.
     */
    fun setSyncJob(job: Job?) {
        SearchState.searchRequest = job
    }

    fun startSyncJob(task: () -> Job) {
        // The job is stored before start() is called. start() starts a lazily created job and does
        // nothing to one that is already running.
        setSyncJob(task())
        SearchState.searchRequest?.start()
    }

    fun setSyncProgress(progress: Int) {
        // This value becomes the modulus in shouldShowRatingPrompt.
        SearchState.pageSize = progress
    }

    fun cancelSyncJob() {
        // Cancelling before clearing lets the running work stop; afterwards syncJob reads null.
        SearchState.searchRequest?.cancel()
        SearchState.searchRequest = null
    }

    suspend fun checkUserLogged(): Boolean? {
        return remoteApi?.getStatus()
    }

    suspend fun updateCity(id: Int, name: String?): Unit? {
        // A null name is sent as an empty string.
        return remoteApi?.createAppRating(id, name.orEmpty())
    }

    suspend fun updateCountry(returnedCountry: String?, countryToUpdate: String?): Unit? {
        // Both null arguments are sent as empty strings.
        return remoteApi?.createTranslation(returnedCountry.orEmpty(), countryToUpdate.orEmpty())
    }

    suspend fun syncPictureList(localList: ArrayList<EntityUpToDate>): List<EntityUpToDateDTO>? {
        // Sends the local list as given and returns the server's per-entity DTOs, or null without
        // remoteApi.
        return remoteApi?.isEntitiesUpToDate(localList)
    }
    // endregion

    // region User
    suspend fun updateRemoteUser(nickname: String?, language: String?): Boolean? {
        // The language value is sent as the title argument. The uid is null when there is no
        // signed-in user.
        return remoteApi?.createError(
            body = nickname.orEmpty(),
            title = language,
            trace = userSession?.currentUser?.uid)
    }
    // endregion

    // region Helpers
    fun formatDateTime(instant: Instant, format: TimeZone? = TimeZone.currentSystemDefault()): String {
        // Passing an explicit null zone throws at the !! conversion.
        val dateTime = instant.toLocalDateTime(format!!)

        // Day, month, hour, minute and second are zero-padded, so 9:05:03 on day 4 of month 7
        // reads "04/07/<year> 09:05:03"; the year is not padded.
        return "${dateTime.dayOfMonth.padTwoDigits()}/${dateTime.monthNumber.padTwoDigits()}/${dateTime.year} " +
                "${dateTime.hour.padTwoDigits()}:" +
                "${dateTime.minute.padTwoDigits()}:" +
                dateTime.second.padTwoDigits()
    }

    // Expects "dd/MM/yyyy HH:mm:ss"; returns null when the text does not match
    fun parseDateTime(stringDateTime: String): LocalDateTime? {
        return try {
            // Text without a space fails the destructuring and throws, which the catch turns into
            // null; extra space-separated parts are ignored.
            val (stringDate, stringTime) = stringDateTime.split(" ")
            val (day, month, year) = stringDate.split("/")
            val (hour, minute, second) = stringTime.split(":")

            // Non-numeric parts or out-of-range values such as month 13 throw, and the catch
            // returns null.
            LocalDateTime(
                date = LocalDate(
                    year = year.toInt(),
                    monthNumber = month.toInt(),
                    dayOfMonth = day.toInt()),
                time = LocalTime(
                    hour = hour.toInt(),
                    minute = minute.toInt(),
                    second = second.toInt()))
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Pads to at least two characters: 7 becomes "07", while 123 stays "123".
     */
    fun Int.padTwoDigits(): String = toString().padStart(2, '0')
    // endregion
}
