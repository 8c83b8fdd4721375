/*
 * Gathers profile, agreement, rewarded-ad and sync-time operations in one class that reads the
 * signed-in Firebase user, forwards remote calls to two optional API clients and stores small
 * values in platformRepository's preferences. Account type, id token and the analytics flag are
 * read from the shared SearchDefaults and SearchState objects, not from instance fields. Agreement
 * versions flow from fetchAgreements through saveAgreement into preference keys, and getAgreement,
 * isAgreementAccepted and hasAcceptedFeature read them back. Each remote method returns null when
 * its client was not supplied.
 */
package app.sync

import app.api.LegacyApi
import app.api.TalsaVikApi
import dev.gitlive.firebase.auth.FirebaseAuth as FirebaseAuthSource
import dev.gitlive.firebase.auth.FirebaseUser as Profile
import app.dto.AccountOptinDTO
import app.dto.CachedApplication
import app.state.SearchDefaults
import app.state.SearchState
import talsavik.enoler.es.talsavik.shared.domain.models.User2
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CabinClass
import talsavik.enoler.es.talsavik.shared.domain.models.enums.UpdatePictureOptin

/**
 * Every dependency except platformRepository is nullable, and remote calls go through safe calls,
 * so a missing client gives null instead of an exception.
 */
class ProfileRepository(
  private val userApi: TalsaVikApi?,
  private val remoteApi: LegacyApi?,
  private val profileProvider: FirebaseAuthSource?,
  private val platformRepository: PlatformInfo
) {

  val accountType: String
    get() = SearchDefaults.cabinClass

  val idToken: String
    get() = SearchDefaults.getLastIdToken()

  fun getProfile(): Profile? {
    return profileProvider?.currentUser
  }

  /**
   * The four flags compare the stored cabin class string with each enum's value, so a string
   * matching none of them makes all four false.
   */
  val isFirstClass: Boolean
    get() = accountType == CabinClass.FIRST_CLASS.value

  val isBusiness: Boolean
    get() = accountType == CabinClass.BUSINESS.value

  val isPremium: Boolean
    get() = accountType == CabinClass.PREMIUM.value

  val isEconomy: Boolean
    get() = accountType == CabinClass.ECONOMY.value

  val isAnalyticsEnabled: Boolean
    get() = SearchState.isRefreshing

  fun setAnalyticsEnabled(enableAnalytics: Boolean) {
    SearchState.setRefreshing(enableAnalytics)
  }

  /**
   * The single value returned by createAccountOptin is stored as both the actual and the accepted
   * version. For the two known sections saveAgreement requires non-null values, so a null result
   * there throws.
   */
  suspend fun refreshAgreement(agreement: AppSection) {
    val agreementAccepted: Int? = remoteApi?.createAccountOptin(agreement.description)

    saveAgreement(agreement.description, agreementAccepted, agreementAccepted)
  }

  suspend fun refreshSession() =
    remoteApi?.incrementTimesAccessed()

  /**
   * Only the terms and privacy sections have stored keys. Any other entity type returns actual 1
   * and accepted 1, which isAgreementAccepted reads as accepted. Missing keys also default to 1,
   * so an unsynced section counts as accepted version 1.
   */
  fun getAgreement(entityType: String): AccountOptinDTO {
    val policyActual: Int
    var agreementAccepted: Int = 1

    val preferences = platformRepository.generalPreferences
    if (entityType == AppSection.TERMS_CONDITIONS.description) {
      policyActual = preferences.getInt("terms_condition_actual", 1)
      agreementAccepted = preferences.getInt("terms_condition_accepted", 1)
    } else if (entityType == AppSection.PRIVACY_POLICY.description) {
      policyActual = preferences.getInt("privacy_policy_actual", 1)
      agreementAccepted = preferences.getInt("privacy_policy_accepted", 1)
    } else {
      policyActual = 1
    }

    return AccountOptinDTO(entityType, policyActual, agreementAccepted)
  }

  suspend fun fetchAgreements(list: ArrayList<String>): List<AccountOptinDTO>? {
    return remoteApi?.getAccountOptins(list)
  }

  /**
   * Entity types other than the two known sections are ignored, so the non-null assertions only
   * run for those sections.
   */
  fun saveAgreement(entityType: String, actual: Int?, accepted: Int?) {
    val preferences = platformRepository.generalPreferences
    if (entityType == AppSection.TERMS_CONDITIONS.description) {
      preferences.putInt("terms_condition_actual", actual!!)
      preferences.putInt("terms_condition_accepted", accepted!!)
    } else if (entityType == AppSection.PRIVACY_POLICY.description) {
      preferences.putInt("privacy_policy_actual", actual!!)
      preferences.putInt("privacy_policy_accepted", accepted!!)
    }
  }

  suspend fun fetchUser(): CachedApplication? {
    return userApi?.fetchPersonalData()
  }

  /**
   * The lookup functions are passed as references so that toUser can resolve country, territory
   * and state codes. Any exception from the fetch or the conversion returns null, the same result
   * as a missing client.
   */
  suspend fun fetchUserWithLocation(
    userId: Int?,
    countryRepository: CountryRepository,
    territoryRepository: TerritoryRepository,
    USAStatesRepository: UsaStateRepository
  ): User2? {
    try {
      return userApi?.fetchUser(userId)
        ?.toUser(
          countryRepository::findCountryByCode,
          territoryRepository::findTerritoryByCode,
          USAStatesRepository::getStateByCode
        )
    } catch (e: Exception) {
      return null
    }
  }

  /**
   * requireNotNull throws IllegalArgumentException before any remote call when either name is
   * null. The last name is passed before the first name.
   */
  suspend fun updateProfile(
    firstName: String?,
    lastName: String?,
    userName: String? = null
  ) =
    remoteApi?.createAccount(
      requireNotNull(lastName),
      requireNotNull(firstName),
      getProfile(),
      getProfileImageUrl(),
      userName
    )

  /**
   * updatePersonalData takes six positional values plus an action. Each wrapper below fills only
   * its own slot and leaves the rest null: the nickname is fourth, the private flag fifth and the
   * token sixth.
   */
  suspend fun updateNickname(nickname: String) =
    remoteApi?.updatePersonalData(
      null,
      null,
      null,
      nickname,
      null,
      null,
      action = "updateNickname"
    )

  suspend fun updateNotificationToken(token: String) =
    remoteApi?.updatePersonalData(
      null,
      null,
      null,
      null,
      null,
      token,
      action = "updateNotificationToken"
    )

  suspend fun updatePersonalData() =
    remoteApi?.updatePersonalData(
      getProfile()?.displayName,
      getProfile()?.email,
      getProfileImageUrl(),
      null,
      null,
      null,
      action = "updatePersonalData"
    )

  suspend fun updatePrivate(isPrivate: Boolean) =
    remoteApi?.updatePersonalData(
      null,
      null,
      null,
      null,
      isPrivate,
      null,
      action = "updatePrivate"
    )

  suspend fun updatePhoneNumber(phoneNumber: String?) =
    remoteApi?.deleteAccount(phoneNumber.orEmpty())

  suspend fun updateLanguage(locale: String) =
    remoteApi?.resetUser(locale)

  /**
   * Returns zero when the client is missing or the response has no products or coins.
   */
  suspend fun fetchCoins(): Int {
    val coins: CachedApplication? = userApi?.fetchCoins()
    return coins?.products?.coins ?: 0
  }

  /**
   * A result of 0 means no sync time has been recorded.
   */
  fun getLastSyncTime(): Long {
    return platformRepository.appPreferences.getLong("sincronizado", 0L)
  }

  fun setLastSyncTime(time: Long) {
    platformRepository.appPreferences.putLong("sincronizado", time)
  }

  /**
   * Example: stored actual 3 and accepted 2 gives false until a sync saves accepted 3.
   */
  fun isAgreementAccepted(policyAgreement: AppSection): Boolean {
    val agreement: AccountOptinDTO = this.getAgreement(policyAgreement.description)
    return agreement.actual == agreement.accepted
  }

  fun getNumberRewardedAd(): Int {
    val preferences = platformRepository.generalPreferences

    return preferences.getInt("number_rewarded_ad", 0)
  }

  /**
   * For Facebook-linked users, the height=512 and access_token query is appended only when a token
   * is stored. For other users, a URL containing "=s" is cut at its first occurrence and "=s512-c"
   * is appended, so ".../photo=s96-c" becomes ".../photo=s512-c".
   */
  fun getProfileImageUrl(): String {
    if (getProfile()?.providerData?.any { it.providerId == "facebook.com" } == true) {
      val token = platformRepository.facebookToken

      return "${getProfile()?.photoUrl}${if (token != null) "?height=512&access_token=$token" else ""}"
    } else {
      val imageUrl = getProfile()?.photoUrl.toString()

      return if (imageUrl.contains("=s")) {
        imageUrl.split("=s").first() + "=s512-c"
      } else {
        imageUrl
      }
    }
  }

  /**
   * Anonymous users are never synced. A null list from a missing client fails at the non-null
   * assertion and is caught like any other exception, so the method returns true only after every
   * returned agreement is saved.
   */
  suspend fun syncAgreements(entityTypes: ArrayList<AppSection>): Boolean {
    if (getProfile()?.isAnonymous == true) {
      return false
    }

    var agreementsSaved = false

    try {
      val agreementList: List<AccountOptinDTO>? =
        this.fetchAgreements(ArrayList(entityTypes.map { it.description }))

      for (agreement: AccountOptinDTO in agreementList!!) {
        saveAgreement(agreement.entityType, agreement.actual, agreement.accepted)
      }

      agreementsSaved = true
    } catch (ex: Exception) {
      // A failed sync is reported through the return value
    }

    return agreementsSaved
  }

  fun setNumberRewardedAd(count: Int) {
    platformRepository.generalPreferences.putInt(
      "number_rewarded_ad",
      count
    )
  }

  fun resetNumberRewardedAd() {
    platformRepository.generalPreferences.putInt(
      "number_rewarded_ad",
      0
    )
  }

  /**
   * The stored accepted version must reach the feature's version. For example, accepted 2 meets
   * version 2 but not version 3, and an unsynced value defaults to 1.
   */
  fun hasAcceptedFeature(feature: UpdatePictureOptin): Boolean {
    val agreement: AccountOptinDTO = this.getAgreement(feature.optin.description)

    return agreement.accepted >= feature.version
  }
}
