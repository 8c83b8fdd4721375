package app.api

import app.state.FeatureToggles
import app.state.SearchDefaults
import app.sync.PlatformInfo
import com.apollographql.apollo3.ApolloCall as ApiCall
import com.apollographql.apollo3.ApolloClient as ApiClient
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import app.error.ApiException
import co.touchlab.kermit.Severity as LogLevel
import co.touchlab.kermit.Logger
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.enums.ErrorMessage
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

abstract class BaseApiClient(
    private val platformRepository: PlatformInfo,
    apiTag: String
) {
    companion object {}

    lateinit var api: ApiClient

    var token: String? = null
        private set

    private var retryCount = 0

    private val logger = Logger.withTag(apiTag)

    /**
     * Only the exact tag "WB-API" selects api_url. Any other tag uses the legacy URL.
     */
    private val apiUrl = if (apiTag == "WB-API" ) {
        platformRepository.resolveString(MR.strings.api_url)
    } else {
        platformRepository.resolveString(MR.strings.api_legacy_url)
    }

    private fun logDebug(message: String) {
        if (FeatureToggles.isEnabled() && logger.config.minSeverity <= LogLevel.Debug) {
            logger.log(LogLevel.Debug, logger.tag, null, message)
        }
    }

    private suspend fun retryInitApi(message: String?) {
        // Allows five retries after the first failure, so there are up to six attempts. The
        // counter is reset before throwing so a later initApi call gets the full budget again.
        if(retryCount >= 5) {
            retryCount = 0
            throw ApiException(message!!)
        }
        retryCount++
        initApi()
    }

    /**
     * Executes an API call and retries once on authentication errors by reinitialising the API.
     * @param apiCallExecutor The API call to execute.
     * @param apiCallMessage The label used in the log messages of the call.
     * @param allowRetry Whether to allow a retry if authentication fails. If true, it will retry once. It's useful
     * to easily prevent infinite loop retries.
     * @param responseValue A function that processes the response data before it is returned.
     */
    suspend fun <D : Operation.Data, R> callWithAuthRetry(
        apiCallExecutor: ApiCall<D>,
        apiCallMessage: String,
        allowRetry: Boolean = true,
        responseValue: (D?) -> R
    ): R {
        try {
            val apiResponse = apiCallExecutor.execute()
            if (apiResponse.hasErrors().not()) {
                logDebug("$apiCallMessage - Success")
                return responseValue(apiResponse.data)
            } else {
                // Only the first error is reported. If there are no errors, an empty message is
                // used.
                val error = apiResponse.errors?.get(0)?.message ?: ""
                logDebug("$apiCallMessage - $error")
                throw ApiException(error)
            }
        } catch (e: ApiException) {
            logDebug("$apiCallMessage - ${e.message}")
            // Only an exact match with the NOT_AUTHENTICATED message triggers a retry. The
            // recursive call passes allowRetry = false, so there is at most one retry.
            if (e.message == ErrorMessage.NOT_AUTHENTICATED.message && allowRetry) {
                initApi()
                return callWithAuthRetry(apiCallExecutor.operation.let { if (it is Query<*>) api.query(it) else api.mutation(it as Mutation<*>) } as ApiCall<D>, apiCallMessage, allowRetry = false, responseValue)
            } else {
                throw e
            }
        } catch (e: Exception) {
            logDebug("$apiCallMessage - ${e.message}")
            throw e
        }
    }

    /**
     * Initializes the API client with the signed-in user's token.
     * @param token Optional token to use instead of fetching one for the user.
     */
    suspend fun initApi(
        token: String? = null
    ) {
        try {
            val profileProvider = Firebase.auth
            // Check if user exists for debugging
            profileProvider.currentUser.also { 
                logDebug("User exists: ${it != null} - ${it?.uid}")
            }
            // Set the token only if a user exists
            profileProvider.currentUser?.let { user ->
                this.token = token ?: user.getIdToken(forceRefresh = true)
                SearchDefaults.setLastIdToken(this.token)
                logDebug(if (this.token == null) "No token" else "Token received")
            }
            
            api = ApiClient.Builder()
                .serverUrl(apiUrl)
                .addInterceptor(AuthInterceptor(token = this@BaseApiClient.token!!))
                .build()
            // Resetting after a successful build stops earlier failures from using up the budget
            // of later calls.
            retryCount = 0
        } catch (e: Exception) {
            // Any exception above, including a null token when no user is signed in, re-enters
            // initApi through retryInitApi, so the retries happen recursively.
            retryInitApi("Failure getting token")
        }

    }
}
