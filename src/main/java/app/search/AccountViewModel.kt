/*
 * Gives the UI one place for account work: restoring purchases and registering a notification
 * token run as fire-and-forget coroutines in GlobalScope, and any exception there is printed and
 * swallowed. String lookups go straight to the platform info. syncAccount initialises the legacy
 * API before the current one, and the class holds an active flag and an observable loading state
 * for callers to set and read.
 */
package app.search

import app.api.LegacyApi
import app.api.TalsaVikApi
import app.sync.PlatformInfo
import app.sync.ProfileRepository
import app.sync.StoreRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dev.icerock.moko.resources.StringResource as Resource
import state.MutableState
import viewmodel.BaseViewModel

/**
 * ViewModel for account-related actions.
 */
class AccountViewModel(
    private val api: TalsaVikApi,
    private val apiLegacy: LegacyApi,
    private val accountRepository: ProfileRepository,
    private val platformRepository: PlatformInfo,
    private val productRepository: StoreRepository
) : BaseViewModel() {

    val loading: MutableState<Boolean> = MutableState(false)
    /**
     * Starts true; setActive and setActiveFlag both write this same flag.
     */
    private var active: Boolean = true

    fun refreshProducts(): Job {
        return GlobalScope.launch {
            try {
                productRepository.restorePurchases()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun translate(name: String): String {
        // The !! throws a NullPointerException when the platform has no string for the name.
        return platformRepository.getLocalizedString(name)!!
    }

    fun formatResource(resource: Resource): String {
        return platformRepository.resolveString(resource)
    }

    suspend fun syncAccount() {
        // The legacy API is initialised first; if it throws, api.initApi is never reached.
        apiLegacy.initApi()
        api.initApi()
    }

    fun isActive(): Boolean {
        return active
    }

    fun setActive(value: Boolean) {
        active = value
    }

    fun setActiveFlag(value: Boolean) {
        active = value
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun registerNotificationToken(notificationToken: String): Job {
        return GlobalScope.launch {
            try {
                accountRepository.updateNotificationToken(notificationToken)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
