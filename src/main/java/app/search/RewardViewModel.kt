/*
 * Drives the rewarded-ad flow through four nullable observable states that stay null until first
 * set. showRewardedAd logs an analytics event, validates the reward purchase, increments the
 * stored rewarded-ad counter and saves its date. It then puts rewardCount into buttonVisible, or
 * -1 if any of those steps throws. scheduleRewardCheck waits, then enables the button when a
 * random check passes and a rewarded ad is available. While an ad stays available but the check
 * fails, it retries every 15 seconds. The remaining methods pass through preferences, platform
 * info and store flags.
 */
package app.search

import analytics.AnalyticsLogger
import analytics.BooleanConverter
import app.sync.AppPreferences
import app.sync.PlatformInfo
import app.sync.ProfileRepository
import app.sync.StoreRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import dev.icerock.moko.resources.ImageResource as CountryFlag
import state.MutableState
import viewmodel.BaseViewModel

/**
 * ViewModel for reward and advertisement flows.
 */
class RewardViewModel(
    private val googleAnalytics: AnalyticsLogger,
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,
    private val platformRepository: PlatformInfo,
    private val productRepository: StoreRepository
) : BaseViewModel() {
    companion object

    /**
     * Null means no attempt yet, a non-negative value is the granted reward count, and -1 marks a
     * failed attempt.
     */
    val buttonVisible: MutableState<Int?> = MutableState(null)
    val errorVisible: MutableState<Boolean?> = MutableState(null)
    val adReady: MutableState<Boolean?> = MutableState(null)
    val buttonEnabled: MutableState<Boolean?> = MutableState(null)

    fun isReady(): Boolean {
        return applicationRepository.isAdvertisementShopSeen
    }

    fun getCount(): Int {
        // Screen width in dp truncated to an Int; getAdWidth returns this as the banner width.
        return platformRepository.screenWidthDp.toInt()
    }

    fun findResource(name: String): CountryFlag? {
        return platformRepository.getImage(name)
    }

    fun localize(name: String): String {
        // The !! throws when no localized string exists for the name.
        return platformRepository.getLocalizedString(name)!!
    }

    fun resetApplication() {
        // Only increments the stored app-open count; nothing else is reset.
        applicationRepository.incrementAppOpenCount()
    }

    fun enableFeature() {
        applicationRepository.setAdvertisementShopSeen(true)
    }

    fun hasProduct(): Boolean {
        return productRepository.rewardedAdAvailable
    }

    fun isSignedIn(): Boolean {
        return accountRepository.isEconomy
    }

    fun isPremium(): Boolean {
        return applicationRepository.shouldShowRatingPrompt()
    }

    fun updateRewardState(z: Boolean) {
        // With z true, adReady takes the product availability at call time; with z false, only
        // errorVisible is set and adReady keeps its old value.
        if (z) {
            val has = hasProduct()
            adReady.value = has
        } else {
            errorVisible.value = true
        }
    }

    fun showRewardedAd(rewardType: String, rewardCount: Int, screen: String): Job {
        return scope.launch {
            try {
                val properties = HashMap<String, String>()
                properties["screen"] = screen
                googleAnalytics.logEvent("ad_rewarded", properties)

                // If validation throws, the counter and date are left untouched and buttonVisible
                // becomes -1.
                productRepository.validatePurchase(rewardType, null)

                val rewardedCount = accountRepository.getNumberRewardedAd()
                // Read-then-write increment: a stored count of 3 becomes 4.
                accountRepository.setNumberRewardedAd(rewardedCount + 1)
                productRepository.saveLastRewardedAdDate()
                buttonVisible.value = rewardCount
            } catch (e: Exception) {
                buttonVisible.value = -1
            }
        }
    }

    fun scheduleRewardCheck(delayMillis: Long) {
        scope.launch {
            Logger.withTag("Tracing").log("Preparing rewarded button")
            delay(delayMillis)
            // randomChance(50) decides whether the button is shown when an ad is available.
            val showAd = BooleanConverter.randomChance(50)
            val productReady = hasProduct()
            if (showAd && productReady) {
                Logger.withTag("Tracing").log("Showing rewarded button")
                buttonEnabled.value = true
            } else if (productReady) {
                buttonEnabled.value = false
                scheduleRewardCheck(15000L)
            } else {
                // No ad is available, so no further check is scheduled.
                Logger.withTag("Tracing").log("Not showing rewarded button")
                buttonEnabled.value = false
            }
        }
    }

    // The values and the ad width under the names the shop base calls (getters of the same JVM name
    // exist for the properties, hence the JvmNames).

    @JvmName("buttonVisibleState")
    fun getButtonVisible(): MutableState<Int?> = buttonVisible

    @JvmName("errorVisibleState")
    fun getErrorVisible(): MutableState<Boolean?> = errorVisible

    @JvmName("adReadyState")
    fun getAdReady(): MutableState<Boolean?> = adReady

    @JvmName("buttonEnabledState")
    fun getButtonEnabled(): MutableState<Boolean?> = buttonEnabled

    /** The banner width in dp: the screen width. */
    fun getAdWidth(): Int = getCount()
}
