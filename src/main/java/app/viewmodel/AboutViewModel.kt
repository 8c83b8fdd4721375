/*
 * Backs an about screen. loadMenu builds a fixed list of titled entries from resolved strings plus
 * the version and build text, then publishes it and clears the loading flags. onLogoTap counts
 * taps toward the easter-egg flag. sendComment and sendEmail run in scope() coroutines and report
 * their result through their own nullable state. sectionId must be set before sendComment runs,
 * since that call passes it along with the text.
 */
package app.viewmodel

import app.base.BaseViewModel
import app.state.MutableState
import app.sync.AppPreferences
import app.sync.CountryRepository
import app.sync.PlatformInfo
import app.sync.ProfileRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.TitledReward

class AboutViewModel(
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,
    private val countryRepository: CountryRepository,
    private val platformRepository: PlatformInfo
) : BaseViewModel() {

    /**
     * Read by sendComment when that call runs; stays 0 if setSectionId was never called.
     */
    var sectionId = 0
    /**
     * Stays in 0..4 because onLogoTap resets it once it reaches 4.
     */
    private var tapCount = 0

    val isLoading = MutableState(true)
    /**
     * null until the first tap, then false or true on every tap; a sixth tap sets it back to
     * false.
     */
    val showEasterEgg = MutableState<Boolean?>(null)
    val menuItems = MutableState<List<TitledReward>>(ArrayList())
    /**
     * Only loadMenu writes this, and it only ever sets false.
     */
    val isFetching = MutableState<Boolean?>(null)
    /**
     * For this flag and commentSent, null means no attempt has finished yet; true marks success
     * and false marks a blank input or a caught failure.
     */
    val emailSent = MutableState<Boolean?>(null)
    val commentSent = MutableState<Boolean?>(null)

    /**
     * Recomputed from platformRepository on every read rather than stored.
     */
    val buildInfo: String
        get() = "Build ${platformRepository.versionCode}"

    val versionInfo: String
        get() = "Version ${platformRepository.appVersionName}"

    /**
     * Calls getProfile on every read; nothing is cached here.
     */
    val accountState
        get() = accountRepository.getProfile()

    fun loadMenu() {
        // Nine entries in display order, with the last showing versionInfo over buildInfo; strings
        // are resolved synchronously each time loadMenu runs.
        val items = listOf(
            TitledReward(
                platformRepository.resolveString(MR.strings.contacto),
                platformRepository.resolveString(MR.strings.sub_contacto)
            ),
            TitledReward(
                platformRepository.resolveString(MR.strings.valorar),
                platformRepository.resolveString(MR.strings.valorar_sub)
            ),
            TitledReward(
                platformRepository.resolveString(MR.strings.acerca)
            ),
            TitledReward(
                platformRepository.resolveString(MR.strings.traduceme),
                platformRepository.resolveString(MR.strings.sub_traduccion),
                5000
            ),
            TitledReward(
                platformRepository.resolveString(MR.strings.agradecimientos)
            ),
            TitledReward(
                platformRepository.resolveString(MR.strings.software)
            ),
            TitledReward(
                platformRepository.resolveString(MR.strings.terminos)
            ),
            TitledReward(
                platformRepository.resolveString(MR.strings.politicas)
            ),
            TitledReward(versionInfo, buildInfo)
        )
        // Both flags are cleared before the list is posted, so an observer of menuItems already
        // sees loading finished.
        isFetching.value = false
        isLoading.value = false
        menuItems.value = items
    }

    // Every fifth tap shows the easter egg and restarts the count.
    fun onLogoTap() {
        // From 0, taps one to four raise the count to 1..4 and keep the egg hidden; the fifth
        // finds 4 and takes the else branch.
        if (tapCount < 4) {
            tapCount++
            showEasterEgg.value = false
        } else {
            tapCount = 0
            showEasterEgg.value = true
        }
    }

    fun sendComment(comment: String = "") = scope().launch {
        try {
            // Any Exception from the update becomes commentSent = false; nothing is rethrown.
            applicationRepository.updateCity(sectionId, comment)
            commentSent.value = true
        } catch (ignored: Exception) {
            commentSent.value = false
        }
    }

    fun sendEmail(email: String) = scope().launch {
        // A blank address such as "  " fails at once without touching any repository.
        if (email.isBlank()) {
            emailSent.value = false
            return@launch
        }
        // This sits outside the try. With no saved country it throws IllegalArgumentException and
        // emailSent keeps its earlier value. A country with a null code instead fails at !! inside
        // the try and sets false.
        val country = requireNotNull(countryRepository.getSavedCountry())
        try {
            applicationRepository.updateCountry(email, country.code!!)
            emailSent.value = true
        } catch (ignored: Exception) {
            emailSent.value = false
        }
    }

    // Members HelpFragment calls under these names.

    fun sendFeedback(feedback: String): Job = sendComment(feedback)

    /**
     * The var sectionId already compiles to a JVM setter named setSectionId, so this function is
     * renamed on the JVM to avoid the clash; Kotlin callers still write setSectionId.
     */
    @JvmName("selectSection")
    fun setSectionId(id: Int) {
        sectionId = id
    }

    /**
     * A finished Play review sends the rating that rateApp set, with no comment (sendComment's
     * default); its result thanks the user as a sent comment does.
     */
    fun onReviewCompleted(): Job = sendComment()

    /**
     * Renamed on the JVM because accountState's getter already compiles to getAccountState; each
     * call reads the profile again.
     */
    @JvmName("currentAccountState")
    fun getAccountState() = accountState
}
