// Stand-in: the app's two GraphQL back ends, the new service (string api_url, client TalsaVikApi) and the legacy
// one (string api_legacy_url, client LegacyApi), on one HTTP server on this machine. graphql-java runs the app's
// documents against new.graphqls and legacy.graphqls; the resolvers here hand each field to StandInStore.
// A request must carry "Authorization: Bearer <token>" with a token that StandInTokens issued.
// Start: StandInServer.start(apiUrl, legacyUrl), or run main() (URLs as arguments, else from strings.xml).
package standin.server

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherExceptionHandler
import graphql.execution.DataFetcherExceptionHandlerResult
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.TypeRuntimeWiring
import standin.StandInTokens
import java.io.File
import java.io.IOException
import java.net.BindException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.Executors

object StandInServer {
    /** Header on every answer, so that a second class loader can tell that the port is already ours. */
    private const val MARK = "X-Stand-In"
    private const val NOT_AUTHENTICATED = "Not authenticated"

    val store: StandInStore by lazy { StandInStore(ReferenceData()) }

    private val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private var server: HttpServer? = null
    private var sharedWithOtherLoader = false

    /** Serves both services on the host and port of [apiUrl] (which [legacyUrl] shares), at their two paths. A second
     *  call, or one from another class loader while a server of ours holds the port, leaves that server running. */
    @JvmStatic
    @Synchronized
    fun start(apiUrl: String, legacyUrl: String): StandInServer {
        if (server != null || sharedWithOtherLoader) return this
        val api = URI(apiUrl)
        val legacy = URI(legacyUrl)
        require(api.host == legacy.host && api.port == legacy.port) { "$apiUrl and $legacyUrl must share host and port" }
        val http = try {
            HttpServer.create(InetSocketAddress(api.host, api.port), 0)
        } catch (e: BindException) {
            if (!isStandIn(apiUrl)) throw e
            sharedWithOtherLoader = true
            return this
        }
        http.createContext(api.path, handler(graphQL("new.graphqls", newService())))
        http.createContext(legacy.path, handler(graphQL("legacy.graphqls", legacyService())))
        http.executor = Executors.newCachedThreadPool { Thread(it, "stand-in-graphql").apply { isDaemon = true } }
        http.start()
        server = http
        return this
    }

    /** The two service URLs that the app's string resources name. */
    fun urlsFromResources(strings: File = File("src/main/res/values/strings.xml")): Pair<String, String> {
        val text = strings.readText()
        fun url(name: String) = Regex("<string name=\"$name\">([^<]+)</string>").find(text)?.groupValues?.get(1)
            ?: error("no string $name in $strings")
        return url("api_url") to url("api_legacy_url")
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val (api, legacy) = if (args.size >= 2) args[0] to args[1] else urlsFromResources()
        start(api, legacy)
        println("Stand-in GraphQL services: $api and $legacy")
    }

    private fun newService() = wiring(
        query = mapOf(
            "config" to DataFetcher { store.config() },
            "currencyConverter" to DataFetcher { env -> store.convert(env.arg("source"), env.arg("target"), env.arg("isDefaultExchanges")) },
            "status" to DataFetcher { mapOf("status" to store.status) },
            "user" to DataFetcher { env ->
                if (env.operationDefinition.name == "getUserProducts") store.userProducts(env.uid, env.arg("id"))
                else store.user(env.uid, env.arg("id"))
            },
        ),
    )

    private fun legacyService() = wiring(
        query = mapOf(
            "accountOptins" to DataFetcher { env -> store.accountOptins(env.uid, env.arg("entityTypes")) },
            "currencies" to DataFetcher { store.currencies() },
            "getCitySuggestions" to DataFetcher { env -> store.citySuggestions(env.arg("query")) },
            "getClosestCities" to DataFetcher { env ->
                store.closestCities(env.arg("latitude"), env.arg("longitude"), env.arg("locale"))
            },
            "getPlacesImages" to DataFetcher { env -> store.placesImages(env.arg("codes")) },
            "isEntitiesUpToDate" to DataFetcher { env -> store.entitiesUpToDate(env.arg("entities")) },
            "locations" to DataFetcher { store.locations() },
            "maps" to DataFetcher { env -> store.map(env.arg("code")) },
            "products" to DataFetcher { store.products() },
            "search" to DataFetcher { env -> store.search(env.uid, env.arg("query")) },
            "status" to DataFetcher { store.status },
            "visas" to DataFetcher { env -> store.visas(env.arg("country")) },
        ),
        mutation = mapOf(
            "createAccount" to DataFetcher { env -> store.createAccount(env.uid, env.arguments) },
            "createAccountOptin" to DataFetcher { env -> store.createAccountOptin(env.uid, env.arg("entityType")) },
            "createAppRating" to DataFetcher { env -> store.record(store.ratings, env.uid, env.arguments) },
            "createError" to DataFetcher { env -> store.record(store.errors, env.uid, env.arguments) },
            "createPurchase" to DataFetcher { env ->
                store.createPurchase(env.uid, env.arg("productCode"), env.arg("purchaseToken"))
            },
            "createTranslation" to DataFetcher { env -> store.record(store.translations, env.uid, env.arguments) },
            "deleteAccount" to DataFetcher { env -> store.deleteAccount(env.uid) },
            "friendship" to DataFetcher { env -> store.friendship(env.uid, env.arg("userId"), env.arg("action")) },
            "incrementSearchedCity" to DataFetcher { env -> store.incrementSearchedCity(env.arg("id")) },
            "resetUser" to DataFetcher { env -> store.resetUser(env.uid) },
            "syncUser" to DataFetcher { env -> store.syncUser(env.uid, env.arguments) },
            "updateUser" to DataFetcher { env -> store.updateUser(env.uid, env.arguments) },
        ),
    )

    private val DataFetchingEnvironment.uid: String get() = graphQlContext.get("uid")

    private fun <T> DataFetchingEnvironment.arg(name: String): T = getArgument<T>(name) as T

    private fun wiring(
        query: Map<String, DataFetcher<*>>,
        mutation: Map<String, DataFetcher<*>> = emptyMap(),
    ): RuntimeWiring {
        val wiring = RuntimeWiring.newRuntimeWiring().type(TypeRuntimeWiring.newTypeWiring("Query").dataFetchers(query))
        if (mutation.isNotEmpty()) wiring.type(TypeRuntimeWiring.newTypeWiring("Mutation").dataFetchers(mutation))
        return wiring.build()
    }

    /** Errors carry the resolver's own message, which the app compares as it is. */
    private val exceptionHandler = DataFetcherExceptionHandler { params ->
        val e = params.exception.let { if (it is CompletionException && it.cause != null) it.cause!! else it }
        val error = GraphqlErrorBuilder.newError().message("%s", e.message ?: e.toString())
            .path(params.path).location(params.sourceLocation).build()
        CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build())
    }

    private fun graphQL(schemaFile: String, wiring: RuntimeWiring): GraphQL {
        val sdl = javaClass.getResourceAsStream(schemaFile)?.reader()?.use { it.readText() }
            ?: error("stand-in schema $schemaFile missing")
        val schema = SchemaGenerator().makeExecutableSchema(SchemaParser().parse(sdl), wiring)
        return GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(exceptionHandler).build()
    }

    /** Takes Apollo's POST body {operationName, variables, query}; answers {"data": …} and/or {"errors": […]}. */
    private fun handler(graphQL: GraphQL) = HttpHandler { exchange ->
        try {
            exchange.responseHeaders.add(MARK, "talsavik")
            if (exchange.requestMethod != "POST") {
                exchange.sendResponseHeaders(405, -1)
                return@HttpHandler
            }
            val request = gson.fromJson(exchange.requestBody.reader(), Map::class.java)
            val uid = StandInTokens.verify(exchange.requestHeaders.getFirst("Authorization"))
            val reply = if (uid == null) {
                mapOf("errors" to listOf(mapOf("message" to NOT_AUTHENTICATED)))
            } else {
                @Suppress("UNCHECKED_CAST")
                val input = ExecutionInput.newExecutionInput()
                    .query(request["query"] as String? ?: "")
                    .operationName(request["operationName"] as String?)
                    .variables(request["variables"] as Map<String, Any?>? ?: emptyMap())
                    .graphQLContext(mapOf("uid" to uid))
                    .build()
                graphQL.execute(input).toSpecification()
            }
            val bytes = gson.toJson(reply).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    private fun isStandIn(url: String): Boolean = try {
        val connection = URI(url).toURL().openConnection() as HttpURLConnection
        try {
            connection.getHeaderField(MARK) != null
        } finally {
            connection.disconnect()
        }
    } catch (e: IOException) {
        false
    }
}
