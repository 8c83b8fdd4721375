package standin.server

import com.google.gson.Gson
import graphql.parser.Parser
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.UnExecutableSchemaGenerator
import graphql.validation.Validator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import standin.StandInTokens
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.util.Locale

/** Posts the app's own GraphQL documents, as its source files hold them, to the running stand-in server. */
class StandInServerTest {
    companion object {
        private val api = File("src/main/java/talsavik/enoler/es/talsavik/shared/api")
        private lateinit var urls: Pair<String, String>

        @BeforeClass
        @JvmStatic
        fun start() {
            urls = StandInServer.urlsFromResources()
            StandInServer.start(urls.first, urls.second)
        }

        /** The OPERATION_DOCUMENT text of an operation's source file, Kotlin's escapes of $ undone. */
        private fun document(file: File): String {
            val source = file.readText()
            val literal = Regex("\"((?:[^\"\\\\]|\\\\.)*)\"").find(source, source.indexOf("val OPERATION_DOCUMENT"))!!
            return literal.groupValues[1].replace("\${'$'}", "$").replace("\\$", "$")
        }

        private fun document(name: String) = document(File(api, "$name.kt"))
    }

    private fun post(url: String, name: String, variables: Map<String, Any?> = emptyMap(), user: String? = "ana"): Map<*, *> {
        val connection = URI(url).toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        user?.let { connection.setRequestProperty("Authorization", "Bearer " + StandInTokens.issue(it)) }
        val query = document(name)
        val operation = Regex("(query|mutation) (\\w+)").find(query)!!.groupValues[2]
        val body = mapOf("operationName" to operation, "variables" to variables, "query" to query)
        connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        return Gson().fromJson(connection.inputStream.reader(), Map::class.java)
    }

    private fun new(op: String, vars: Map<String, Any?> = emptyMap(), user: String? = "ana") = post(urls.first, op, vars, user)
    private fun legacy(op: String, vars: Map<String, Any?> = emptyMap(), user: String? = "ana") =
        post(urls.second, "legacy/$op", vars, user)

    private fun Map<*, *>.at(vararg path: Any): Any? = path.fold(this as Any?) { node, key ->
        if (key is Int) (node as List<*>)[key] else (node as Map<*, *>)[key]
    }

    private fun error(reply: Map<*, *>) = reply.at("errors", 0, "message")

    private fun account(user: String) = legacy(
        "CreateAccountMutation",
        mapOf("uid" to user, "email" to "$user@example.org", "loginMethod" to "Google", "name" to user,
            "country" to "ES", "language" to "es"),
        user,
    )

    @Test
    fun everyDocumentOfTheAppValidatesAgainstItsServiceSchema() {
        val docs = (api.listFiles()!!.toList() + File(api, "legacy").listFiles()!!).filter {
            it.isFile && it.readText().contains("val OPERATION_DOCUMENT")
        }
        assertEquals(32, docs.size)
        for (file in docs) {
            val schemaFile = if (file.parentFile.name == "legacy") "legacy.graphqls" else "new.graphqls"
            val sdl = StandInServer::class.java.getResourceAsStream(schemaFile)!!.reader().readText()
            val schema = UnExecutableSchemaGenerator.makeUnExecutableSchema(SchemaParser().parse(sdl))
            val errors = Validator().validateDocument(schema, Parser.parse(document(file)), Locale.ENGLISH)
            assertTrue("${file.name}: $errors", errors.isEmpty())
        }
    }

    @Test
    fun bothServicesAnswerStatusOnlyToTokensTheSignInIssued() {
        assertEquals("OK", new("StatusQuery").at("data", "status", "status"))
        assertEquals("OK", legacy("StatusLegacyQuery").at("data", "status"))
        assertEquals("Not authenticated", error(new("StatusQuery", user = null)))
        val connection = URI(urls.second).toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer forged.token")
        connection.outputStream.use { it.write("""{"query":"query statusLegacy { status }"}""".toByteArray()) }
        assertEquals("Not authenticated", error(Gson().fromJson(connection.inputStream.reader(), Map::class.java)))
    }

    @Test
    fun accountsFindEachOtherAndBecomeFriends() {
        assertEquals("Cannot read property 'id' of null", error(new("UserQuery", user = "bea")))
        account("bea")
        val carlos = account("carlos").at("data", "createAccount", "id").toString().toInt()
        assertEquals("bea@example.org", new("UserQuery", user = "bea").at("data", "user", "personalData", "email"))
        assertEquals(
            "Not valid nickname",
            error(legacy("UpdateUserMutation", mapOf("nickname" to "Carlos Ruiz"), "carlos")),
        )
        legacy("UpdateUserMutation", mapOf("nickname" to "carlos_r"), "carlos")
        assertEquals("Validation error", error(legacy("UpdateUserMutation", mapOf("nickname" to "carlos_r"), "bea")))

        val found = legacy("SearchQuery", mapOf("query" to "carlos"), "bea").at("data", "search", 0) as Map<*, *>
        assertEquals(carlos.toDouble(), found["id"])
        assertEquals("none", found["friendshipType"])
        legacy("FriendshipMutation", mapOf("userId" to carlos, "action" to "requested"), "bea")
        val received = new("GetPersonalDataQuery", user = "carlos").at("data", "user", "friendship", "friends", 0) as Map<*, *>
        assertEquals("RECEIVED", received["friendshipType"])
        legacy("FriendshipMutation", mapOf("userId" to received["userId"], "action" to "active"), "carlos")
        assertEquals("ACTIVE", new("UserQuery", mapOf("id" to carlos), "bea").at("data", "user", "friendship", "friendshipType"))
    }

    @Test
    fun convertsCurrenciesAndRanksPassportsFromTheirTables() {
        val rate = new("CurrencyConverterQuery", mapOf("source" to "EUR", "target" to "USD", "isDefaultExchanges" to true))
        assertEquals(1 / 0.92, rate.at("data", "currencyConverter", 0, "exchange") as Double, 1e-5)
        assertEquals("Unknown currency XYZ", error(new("CurrencyConverterQuery", mapOf("source" to "XYZ", "target" to "USD"))))

        val visas = legacy("GetVisasQuery", mapOf("country" to "RI")).at("data", "visas") as Map<*, *>
        assertEquals(mapOf("__typename" to "Visa", "passportDestination" to "ES", "visaType" to "libre"), visas.at("visas", 0))
        val ranking = (visas["passports"] as List<*>).associate { (it as Map<*, *>)["code"] to it }
        assertEquals(listOf(1.0, 5.0, 3.0, 2.0), ranking.getValue("UK").let { listOf(it["ranking"], it["visaFree"], it["visaOnArrival"], it["visaRequired"]) })
        assertEquals(4.0, ranking.getValue("US")["ranking"])
        assertEquals(5.0, ranking.getValue("IN")["ranking"])
    }

    @Test
    fun syncedLocationsComeBackAsTheUsersLocations() {
        account("dora")
        val sync = mapOf(
            "cities" to listOf(mapOf("name" to "Sevilla", "country" to "ES", "latitude" to 37.3891, "longitude" to -5.9845,
                "status" to "favorito", "action" to "Add")),
            "countries" to listOf(mapOf("country" to "PT", "status" to "Visited", "isOrigin" to false, "action" to "Add")),
            "usaStates" to listOf(mapOf("usaState" to "US-NY", "status" to "Visited", "action" to "Add")),
            "territories" to listOf(mapOf("territory" to "CN-HK", "status" to "Visited", "action" to "Add")),
            "places" to listOf(mapOf("place" to "MAD", "status" to "Visited", "action" to "Add", "entityId" to 19)),
        )
        assertEquals(true, legacy("SyncUserMutation", sync, "dora").at("data", "syncUser"))
        val unknown = mapOf("territories" to listOf(mapOf("territory" to "XX-YY", "action" to "Add")),
            "countries" to listOf(mapOf("country" to "PT", "action" to "Delete")))
        assertEquals("Unknown territory XX-YY", error(legacy("SyncUserMutation", unknown, "dora")))

        val locations = new("GetUserLocationsQuery", user = "dora").at("data", "user", "locations") as Map<*, *>
        assertEquals("FAVOURITE", locations.at("cities", 0, "status"))
        assertEquals(listOf("PT"), locations["countries"])
        assertEquals(listOf("US-NY"), locations["usaStates"])
        assertEquals(listOf("CN-HK"), locations["territories"])
        assertEquals(listOf("map_airport", "MAP_AIRPORT", "SMALL", "MAD"),
            listOf(locations.at("places", 0, "code"), locations.at("places", 0, "entityType"),
                locations.at("places", 0, "zoom"), locations.at("places", 0, "data", 0, "code")))
    }
}
