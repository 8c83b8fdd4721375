package app.viewmodel

import app.sync.AppPreferences
import app.sync.CountryRepository
import app.sync.PlatformInfo
import app.sync.ProfileRepository
import kotlinx.coroutines.launch
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.TitledReward

class AboutViewModel(
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,
    private val countryRepository: CountryRepository,
    private val platformRepository: PlatformInfo
) : vd.a_2() {

    /**
     * Sent with the comment in sendComment, so it must be set before that call.
     */
    var sectionId = 0
    private var tapCount = 0

    val isLoading = td.c_2(true)
    val showEasterEgg = td.c_2<Boolean?>(null)
    val menuItems = td.c_2<List<TitledReward>>(ArrayList())
    val isFetching = td.c_2<Boolean?>(null)
    val emailSent = td.c_2<Boolean?>(null)
    val commentSent = td.c_2<Boolean?>(null)

    val buildInfo: String
        get() = "Build ${platformRepository.getVersionCode()}"

    val versionInfo: String
        get() = "Version ${platformRepository.getAppVersionName()}"

    val accountState
        get() = accountRepository.getProfile()

    fun loadMenu() {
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
        isFetching.i(false)
        isLoading.i(false)
        menuItems.i(items)
    }

    // Every fifth tap shows the easter egg and restarts the count.
    fun onLogoTap() {
        // tapCount stays within 0..4, and each tap that is not the fifth passes false.
        if (tapCount < 4) {
            tapCount++
            showEasterEgg.i(false)
        } else {
            tapCount = 0
            showEasterEgg.i(true)
        }
    }

    /**
     * Any exception from the repository becomes commentSent false rather than reaching the caller.
     * An omitted comment is sent as an empty string.
     */
    fun sendComment(comment: String = "") = e().launch {
        try {
            applicationRepository.updateCity(sectionId, comment)
            commentSent.i(true)
        } catch (ignored: Exception) {
            commentSent.i(false)
        }
    }

    fun sendEmail(email: String) = e().launch {
        // Empty or whitespace-only input reports false without touching either repository.
        if (email.isBlank()) {
            emailSent.i(false)
            return@launch
        }
        // A saved country with a non-null code is required. Its absence throws here, before the
        // try, so emailSent gets no value for it.
        val country = requireNotNull(countryRepository.getSavedCountry())
        try {
            applicationRepository.updateCountry(email, country.code!!)
            emailSent.i(true)
        } catch (ignored: Exception) {
            emailSent.i(false)
        }
    }
}
