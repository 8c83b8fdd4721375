/*
 * Adds the header to a copy of each request built through newBuilder and returns the chain's
 * response flow for that copy unchanged.
 */
package app.api

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

/**
 * Sends the signed-in user's ID token with every request, as `Authorization: Bearer <token>`.
 */
class AuthInterceptor(private val token: String) : ApolloInterceptor {
    /**
     * The token is fixed at construction, so a new token needs a new interceptor, and every
     * operation gets the same header value.
     */
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> =
        chain.proceed(request.newBuilder().addHttpHeader("Authorization", "Bearer $token").build())
}
