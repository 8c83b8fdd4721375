/*
 * Runs the onboarding flow: it loads and saves a nickname, lists countries for the user to pick
 * one, creates the account profile with that country, then records it as the origin country and
 * routes the user onward. The screen observes the MutableValue holders, and setting `screen`
 * triggers navigation. `loadDefaultCountryCode` has to run before `loadCountries` for a country to
 * be preselected. `selectedCountry` must hold a known code before `checkSelectedCountry`,
 * `createAccount` or `saveOriginCountry` run. The account and nickname paths catch their
 * exceptions and turn them into error values.
 */
package app.viewmodel

import dev.gitlive.firebase.auth.FirebaseUser as Profile
import analytics.AnalyticsLogger
import base.BaseViewModel
import dev.icerock.moko.resources.StringResource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList as asImmutableList
import kotlinx.collections.immutable.persistentListOf as emptyPersistentList
import kotlinx.coroutines.launch
import logging.Logger
import app.sync.CountryRepository
import app.sync.PassportRepository
import app.sync.PlatformInfo
import app.sync.ProfileRepository
import app.sync.SocialRepository
import app.sync.SyncRepository
import app.sync.TerritoryRepository
import app.sync.UsaStateRepository
import app.sync.VisaRepository
import state.MutableValue
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.ListItem
import talsavik.enoler.es.talsavik.shared.domain.models.enums.ErrorMessage
import talsavik.enoler.es.talsavik.shared.domain.models.enums.ScreenName
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country

class OnboardingViewModel(
    private val googleAnalytics: AnalyticsLogger,
    private val accountRepository: ProfileRepository,
    private val countryRepository: CountryRepository,
    private val passportRepository: PassportRepository,
    private val platformRepository: PlatformInfo,
    private val socialRepository: SocialRepository,
    private val syncRepository: SyncRepository,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository,
    private val visaRepository: VisaRepository
) : BaseViewModel() {

    val countries = MutableValue<ImmutableList<ListItem>>(emptyPersistentList())
    val nicknameError = MutableValue<StringResource?>(null)
    val isNicknameLoading = MutableValue(false)
    val shouldShowPassportPrompt = MutableValue(false)
    /**
     * Starts true so the screen shows as busy until `loadNickname`, `loadCountries`, a country
     * error or a failed nickname save clears it.
     */
    val isBusy = MutableValue(true)
    val hasAccountError = MutableValue(false)
    val showCountryError = MutableValue(false)
    val screen = MutableValue<ScreenName?>(null)
    val nickname = MutableValue("")
    /**
     * -1 means nothing is chosen yet; `loadCountries` replaces it with 0 or the index of the
     * default country.
     */
    val selectedIndex = MutableValue(-1)

    val deviceId: String
        get() = platformRepository.localeTag

    /**
     * Its code is read by `checkSelectedCountry`, `createAccount` and `saveOriginCountry`. It is
     * set by `selectCountry`, or by `loadCountries` when the default code matches a country.
     */
    var selectedCountry: ListItem? = null

    /**
     * Written only by `loadDefaultCountryCode` and read by `loadCountries` to find the preselected
     * index.
     */
    var defaultCountryCode: String? = null
        private set



    fun loadNickname() = viewModelScope.launch {
        googleAnalytics.logScreen("guide_nickname", "GuideNicknameFragment")
        // Any exception while fetching or converting the user counts as no user, so the nickname
        // field starts empty.
        val user = try {
            accountRepository.fetchUser()?.toUser(
                countryRepository::findCountryByCode,
                territoryRepository::findTerritoryByCode,
                usaStateRepository::getStateByCode
            )
        } catch (e: Exception) {
           null
        }
        isNicknameLoading.value = true
        nickname.value = user?.nickname ?: ""
        isBusy.value = false
    }

    fun onNicknameChanged(newNickname: String) {
        nickname.value = newNickname
    }

    fun submitNickname() =
        viewModelScope.launch{
            // The nickname is normalized before it is validated, and the normalized value is what
            // gets stored.
            val nickname = socialRepository.normalizeNickname(nickname.value)
            val validNickname = socialRepository.isValidNickname(nickname)
            // An invalid nickname returns early and leaves `isBusy` unchanged.
            if (!validNickname) {
               nicknameError.value = MR.strings.error_validation_nickname
               return@launch
            }
            nicknameError.value = null
            isBusy.value = true
            try {
                accountRepository.updateNickname(nickname)
                googleAnalytics.logEvent("tutorial_complete")
                screen.value = ScreenName.MAIN
                // Returning here skips the reset below, so `isBusy` stays true while the screen
                // moves to MAIN.
                return@launch
            } catch (e: Exception) {
                // Only an exception whose message equals the unique-key message is shown as
                // "nickname taken". Every other failure is shown as a validation error.
                nicknameError.value = if (e.message == ErrorMessage.UNIQUE_KEY.message) {
                    MR.strings.error_existing_nickname
                } else {
                    MR.strings.error_validation_nickname
                }
            }
            isBusy.value = false
        }

    fun getCurrentUser(): Profile? = accountRepository.getProfile()

    fun createAccount(notificationToken: String?) =
        viewModelScope.launch {
            try {
                // `requireNotNull` throws when no country is selected, and the outer catch turns
                // that into `hasAccountError`.
                accountRepository.updateProfile(deviceId, requireNotNull(selectedCountry?.code))
                Logger.forTag("Tracing").info("Account created")
                try {
                    // A failed notification-token update is printed and does not stop account
                    // creation.
                    notificationToken?.let { accountRepository.updateNotificationToken(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This starts a separate coroutine that handles its own failures, so the outer
                // catch does not see them.
                saveOriginCountry()
            } catch (e: Exception) {
                hasAccountError.value = true
            }
        }

    fun saveOriginCountry() =
        viewModelScope.launch {
            try {
                // `!!` turns an unknown country code into an exception, which sets
                // `hasAccountError`.
                val country = countryRepository.findCountryByCode(selectedCountry?.code)!!
                countryRepository.visitCountry(country, syncRepository)
                countryRepository.saveSelectedCountry(country)
                try {
                    // If loading travel documents fails, the error is printed and navigation still
                    // goes ahead.
                    loadTravelDocuments()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Logger.forTag("Tracing").info("Origin country added")
                val user = getCurrentUser()
                // A null profile goes to GUIDE, the same as a signed-in (not anonymous) one.
                if (user?.isAnonymous == true) {
                    googleAnalytics.logEvent("tutorial_complete")
                    screen.value = ScreenName.MAIN
                } else {
                    screen.value = ScreenName.GUIDE
                }
            } catch (e: Exception) {
                hasAccountError.value = true
            }
        }

    /**
     * Loads visas and then passports one after the other and discards both results. Exceptions
     * reach the caller.
     */
    suspend fun loadTravelDocuments() {
        visaRepository.getVisas()
        passportRepository.getPassports()
    }

    fun checkSelectedCountry() {
        isBusy.value = true
        val savedCountry = countryRepository.findCountryByCode(selectedCountry?.code)
        val user = getCurrentUser()
        // An unknown country is checked first. A null profile falls through to the else branch and
        // saves directly. Only a signed-in (not anonymous) profile gets the passport prompt.
        // In both of those branches isBusy stays true.
        when {
            savedCountry == null -> {
                showCountryError.value = true
                isBusy.value = false
            }
            user?.isAnonymous == false -> shouldShowPassportPrompt.value = true
            else -> saveOriginCountry()
        }
    }

    fun dismissCountryError() {
        showCountryError.value = false
    }

    fun loadCountries() =
        viewModelScope.launch {
            // The cast requires the repository to return an ArrayList, because the sort below
            // changes that list in place.
            val savedCountries = countryRepository.getCountries2() as ArrayList<Country>
            // Sorts by name ignoring case, so "brazil" comes before "Chile". A null name throws
            // here.
            savedCountries.sortWith { first, second -> first.name!!.compareTo(second.name!!, true) }
            countries.value = savedCountries.map { it.toListItem(countryRepository) }.asImmutableList()
            // The index found in the sorted list also fits `countries`, because the items were
            // mapped in the same order.
            val index = savedCountries.indexOfFirst { it.code == defaultCountryCode }
            if (index == -1) {
                // With no match, index 0 is marked but `selectedCountry` keeps its previous value.
                selectedIndex.value = 0
            } else {
                selectedCountry = countries.value[index]
                selectedIndex.value = index
            }
            isBusy.value = false
        }

    fun selectCountry(index: Int, countryItem: ListItem) {
        selectedIndex.value = index
        selectedCountry = countryItem
    }

    fun loadDefaultCountryCode() {
        // Takes the SIM country code. A null value matches no country, so `loadCountries` falls
        // back to index 0.
        defaultCountryCode = platformRepository.simCountryCode
    }

    // ── Names that the onboarding screen uses ───────────────────────

    val nicknameLoading get() = isNicknameLoading

    /**
     * These properties return the same holder objects, so observers of either name see the same
     * state.
     */
    val busy get() = isBusy

    val error get() = hasAccountError

    /**
     * Discards the launched Job, so the caller cannot wait for the save.
     */
    fun updateNickname() {
        submitNickname()
    }

    fun onClickNext() = checkSelectedCountry()

    fun setNickname(newNickname: String) = onNicknameChanged(newNickname)

    fun onCloseSelectCountryDialog() = dismissCountryError()
}
