/*
 * Checks the wire format without a network. Canned JSON bodies are parsed through the generated
 * Apollo operations and mapped to DTOs and domain models, and each listed operation's request is
 * composed to JSON and compared with its own document. The user test follows the same DTO chain as
 * the user fetch and then calls toUser with country, territory and state lookups. The request
 * helper at the end serialises an operation into the query, variables and operationName object
 * that those checks read.
 */
package app.api

import app.dto.FriendshipDTO
import app.dto.PassportDTO
import app.dto.PersonalDataDTO
import app.dto.PictureDto2
import app.dto.UserDTO
import app.dto.UserLocationsDto
import app.dto.UserProductsDTO
import app.dto.VisaDTO
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import talsavik.enoler.es.talsavik.shared.api.ConfigQuery
import talsavik.enoler.es.talsavik.shared.api.CurrencyConverterQuery
import talsavik.enoler.es.talsavik.shared.api.GetCoinsQuery
import talsavik.enoler.es.talsavik.shared.api.GetPersonalDataQuery
import talsavik.enoler.es.talsavik.shared.api.GetUserLocationsQuery
import talsavik.enoler.es.talsavik.shared.api.GetUserProductsQuery
import talsavik.enoler.es.talsavik.shared.api.UserQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.AccountOptinsQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.CreateTranslationMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.DeleteAccountMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.FriendshipMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.GetCitySuggestionsQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.GetClosestCitiesQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.GetLocationsQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.GetMapQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.GetPlacesImagesQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.GetVisasQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.IncrementSearchedCityMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.IsEntitiesUpToDateQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.ResetUserMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.SearchQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.SyncUserMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.UpdateUserMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputCity
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputCountry
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputEntity
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputPicture
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputPlace
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputTerritory
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputUsa
import talsavik.enoler.es.talsavik.shared.domain.models.enums.CabinClass
import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendRequestState
import talsavik.enoler.es.talsavik.shared.domain.models.enums.LoginProvider
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MapZoom
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2

/** What the app and the two GraphQL services exchange, through the generated operations. */
class GraphQlWireTest {

    /**
     * One visa and one passport are enough: what matters is that the field names in the body match
     * what the generated parser reads.
     */
    @Test
    fun legacyVisasResponseParsesIntoTheVisaAndPassportDtos() {
        // The body is a complete data envelope, with __typename on each object next to the fields
        // that the fragments read.
        val body = """{"data":{"visas":{"__typename":"visasResponse",
            "visas":[{"__typename":"Visa","passportDestination":"FR","visaType":"free"}],
            "passports":[{"__typename":"Passport","code":"ES","name":"Spain","points":180,"ranking":3,
              "visaFree":150,"visaOnArrival":20,"visaRequired":10}]}}}"""
        // Parsing goes through the operation itself, so a renamed field in the query shows up here
        // as a parse failure or a null.
        val response = GetVisasQuery("ES").parseJsonResponse(body)

        // visasResponse, visa and passport are fragment accessors on the generated classes, and
        // they are what the DTO from functions take.
        val visasResponse = response.data!!.visas!!.visasResponse
        // The visa entry carries only destination and type, so the passport code comes from the
        // second argument: FR with free under ES gives VisaDTO("ES", "FR", "free").
        val visa = VisaDTO.from(visasResponse.visas!!.single().visa, "ES")
        assertEquals(VisaDTO("ES", "FR", "free"), visa)
        val passport = PassportDTO.from(visasResponse.passports!!.single().passport).toPassport()
        assertEquals("ES", passport.code)
        // ranking 3 in the reply surfaces as position 3 on the domain Passport.
        assertEquals(3, passport.position)
        // points 180, visaFree 150, visaOnArrival 20 and visaRequired 10 keep their names through
        // the mapping.
        assertEquals(listOf(180, 150, 20, 10), listOf(passport.points, passport.visaFree, passport.visaOnArrival, passport.visaRequired))
    }

    /**
     * One user with every section filled, so each part of the DTO and domain mapping gets a value
     * to check.
     */
    @Test
    fun userResponseParsesIntoTheCachedUserAndItsDomainUser() {
        val body = """{"data":{"user":{
            "friendship":{"friends":[{"friendshipType":"ACTIVE","nickname":"ana","pictureUrl":null,"userId":12}],"friendshipType":"NONE"},
            "id":7,
            "locations":{"cities":[{"country":"ES","givenName":"Sevilla","id":"c1","latitude":37.38,"locale":"es",
                "longitude":-5.98,"name":"Sevilla","state":"Andalucia","status":"FAVOURITE","subState":null}],
              "countries":["ES","XX"],
              "places":[{"code":"unesco","data":[{"code":"alh","country":"ES","description":null,"latitude":37.17,
                "longitude":-3.58,"imageUrl":null,"infoUrl":null,"name":"Alhambra"}],"entityType":"MAP_UNESCO","icon":"ic","zoom":"MEDIUM"}],
              "territories":["GI"],"usaStates":["CA"]},
            "personalData":{"email":"a@b.c","isPrivate":true,"language":"es","loginMethod":"Google","name":"Ana",
              "nickname":"ana","originCountry":"ES","picture":"http://p/a.png","sync":1700000000,"uid":"u1"},
            "pictures":[{"date":1700000000,"id":"p1","isAllowedToShow":true,"placeCode":"alh","uri":"content://p1"}],
            "products":{"coins":30,"plan":"BUSINESS","purchases":["business_purchase"]}}}}"""
        // Only data.user is kept; the DTOs below take its generated sub-objects directly.
        val user = UserQuery(Optional.present(7)).parseJsonResponse(body).data!!.user

        // as TalsaVikApi.fetchUser builds it
        val cached = UserDTO(
            products = UserProductsDTO.from(user.products),
            personalData = PersonalDataDTO.from(user.personalData),
            friendship = FriendshipDTO.from(user.friendship),
            locations = UserLocationsDto.from(user.locations),
            id = user.id,
            pictures = user.pictures.map { PictureDto2.from(it) },
        )
        // The country lookup knows only ES, so XX from the body is dropped and countries holds ES
        // alone; the territory and state lookups accept any code, which keeps GI and CA.
        val domain = cached.toUser(
            { code -> if (code == "ES") Country2().apply { this.code = code } else null },
            { code -> Territory2().apply { this.code = code } },
            { code -> UsaState2().apply { this.code = code } },
        )

        assertEquals(7, domain.id)
        assertEquals("u1", domain.uid)
        // The string Google in loginMethod maps to LoginProvider.GOOGLE.
        assertEquals(LoginProvider.GOOGLE, domain.loginMethod)
        assertEquals(true, domain.isPrivate)
        // sync 1700000000 arrives as the Long synchronized, unchanged.
        assertEquals(1700000000L, domain.synchronized)
        // Plan BUSINESS is compared through CabinClass.BUSINESS.value, so domain.plan holds the
        // enum's value rather than the enum itself.
        assertEquals(CabinClass.BUSINESS.value, domain.plan)
        assertEquals(30, domain.coins)
        assertEquals(listOf("business_purchase"), domain.purchases)
        val city = domain.cities.single()
        // Status FAVOURITE sets isFavourite and leaves isVisited false.
        assertTrue(city.isFavourite)
        assertFalse(city.isVisited)
        assertEquals("Sevilla", city.name)
        assertEquals(listOf("ES"), domain.countries.map { it.code })
        assertEquals(listOf("GI"), domain.territories.map { it.code })
        assertEquals(listOf("CA"), domain.usaStates.map { it.code })
        val map = domain.places.single()
        // entityType MAP_UNESCO is expected to become entityId 22, and zoom MEDIUM the enum
        // MapZoom.MEDIUM.
        assertEquals(22, map.entityId)
        assertEquals(MapZoom.MEDIUM, map.zoom)
        assertEquals("Alhambra", map.data.single().name)
        // The Alhambra entry has no visited field in the body, yet it is expected to come out
        // visited.
        assertTrue(map.data.single().isVisited)
        val picture = domain.pictures!!.single()
        assertEquals("alh", picture.locationCode)
        // Picture dates are epoch seconds turned into a local date-time in the system zone; the
        // expected value is built the same way, so the check holds in any time zone.
        assertEquals(Instant.fromEpochSeconds(1700000000).toLocalDateTime(TimeZone.currentSystemDefault()), picture.date)
        // isAllowedToShow on the wire becomes isAllowedToShare, and the picture is expected not to
        // be local.
        assertTrue(picture.isAllowedToShare)
        assertFalse(picture.isLocal)
        // The friend's ACTIVE and the user's own NONE are read separately: one per friend entry,
        // one for the whole friendship block.
        assertEquals(FriendRequestState.ACTIVE, domain.friends!!.single().friendshipType)
        assertEquals(FriendRequestState.NONE, domain.friendshipType)
    }

    /**
     * Each operation in the list is built with all optional arguments present, so every variable
     * its document declares should appear in the request.
     */
    @Test
    fun everyOperationSendsItsVariablesUnderTheNamesItsDocumentDeclares() {
        // Optional.present(null) for the sub-state sends an explicit JSON null rather than leaving
        // the field out, which the last assertion checks.
        val city = InputCity("Sevilla", Optional.present("Andalucia"), Optional.present("ES"), 37.38, -5.98,
            Optional.present("visitado"), Optional.present("es"), Optional.present(null), Optional.present("Sevilla"), Optional.present("Add"))
        val operations: List<Operation<*>> = listOf(
            ConfigQuery(Optional.present(true), Optional.present(true)),
            CurrencyConverterQuery("EUR", "USD", Optional.present(true)),
            GetCoinsQuery(Optional.present(1)),
            GetPersonalDataQuery(Optional.present(1)),
            GetUserLocationsQuery(Optional.present(1)),
            GetUserProductsQuery(Optional.present(1)),
            UserQuery(Optional.present(1)),
            AccountOptinsQuery(listOf("terms")),
            CreateAccountMutation("u1", "a@b.c", "Google", "Ana", Optional.present("ES"), "es", Optional.present("http://p"), Optional.present("u0")),
            CreateAccountOptinMutation("terms"),
            CreateAppRatingMutation(5, Optional.present("ok")),
            CreateErrorMutation("boom", "TalsaVik", Optional.present("u1"), Optional.present("getVisas"), Optional.present("t")),
            CreatePurchaseMutation("pkg", Optional.present("order"), "business_purchase"),
            CreateTranslationMutation("a@b.c", "es"),
            DeleteAccountMutation("a@b.c"),
            FriendshipMutation(12, "active"),
            GetCitySuggestionsQuery("Sev"),
            GetClosestCitiesQuery(37.38, -5.98, Optional.present("es")),
            GetLocationsQuery(Optional.present(false), Optional.present(true), Optional.present(true), Optional.present(true), Optional.present(true)),
            GetMapQuery("unesco"),
            GetPlacesImagesQuery(listOf("alh")),
            GetVisasQuery("ES"),
            IncrementSearchedCityMutation(3),
            IsEntitiesUpToDateQuery(listOf(InputEntity(1, "2024-01-01T00:00"))),
            ResetUserMutation("a@b.c"),
            SearchQuery("ana"),
            SyncUserMutation(
                Optional.present(listOf(city)),
                Optional.present(listOf(InputCountry("ES", Optional.present("Visited"), Optional.present(true), Optional.present("Add")))),
                Optional.present(listOf(InputUsa("CA", Optional.present("Visited"), Optional.present("Add")))),
                Optional.present(listOf(InputTerritory("GI", Optional.present("Visited"), Optional.present("Delete")))),
                Optional.present(listOf(InputPlace("alh", Optional.present("Visited"), Optional.present("Add"), 22))),
                Optional.present(listOf(InputPicture(Optional.present(true), Optional.present("alh"), Optional.present(null),
                    Optional.present(1700000000), Optional.present("content://p1"), Optional.present("Add")))),
            ),
            UpdateUserMutation(Optional.present("a@b.c"), Optional.present("es"), Optional.present(true), Optional.present("Ana"),
                Optional.present("http://p"), Optional.present(true), Optional.present("ana"), Optional.present(false), Optional.present("fcm")),
        )
        // Three checks per operation: the declared names equal the sent names, the query text is
        // the document unchanged, and operationName equals name().
        for (operation in operations) {
            val request = request(operation)
            // The regex takes each $name followed by a colon, which in a document is a declaration
            // such as $code: String; a use such as code: $code has no colon after the name and is
            // not counted.
            val declared = Regex("\\$(\\w+)\\s*:").findAll(operation.document()).map { it.groupValues[1] }.toSet()
            val sent = request["variables"]!!.jsonObject.keys
            // The operation name is the failure message, so a mismatch says which operation sent
            // extra or missing variables.
            assertEquals(operation.name(), declared, sent)
            assertEquals(operation.document(), request["query"]!!.jsonPrimitive.content)
            assertEquals(operation.name(), request["operationName"]!!.jsonPrimitive.content)
        }
        // The cities variable of the SyncUserMutation is turned back into a JSON string to inspect
        // its input-object fields.
        val syncCity = request(operations.single { it is SyncUserMutation })["variables"]!!.jsonObject["cities"].toString()
        // status keeps the raw visitado given to InputCity, and subState appears as null because
        // present(null) is serialised, not omitted; the string itself is the failure message.
        assertTrue(syncCity, syncCity.contains("\"status\":\"visitado\"") && syncCity.contains("\"subState\":null"))
    }

    /**
     * composeJsonRequest writes the request into the okio Buffer; reading it back as UTF-8 and
     * parsing gives the JsonObject that the checks index by query, variables and operationName.
     */
    private fun request(operation: Operation<*>): JsonObject {
        val buffer = Buffer()
        operation.composeJsonRequest(BufferedSinkJsonWriter(buffer))
        return Json.parseToJsonElement(buffer.readUtf8()).jsonObject
    }
}
