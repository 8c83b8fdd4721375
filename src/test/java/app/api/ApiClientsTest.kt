/*
 * Runs both API clients against a test server that is started before each test at the URLs read
 * from the app's string resources, under Robolectric. Both clients share one PlatformInfo built on
 * the test application and the Firebase auth instance. Each test first goes through signIn, which
 * signs out, signs in and then calls initApi on both clients, in that order; newAccount adds
 * account creation on top. A test that needs two users signs in again with the first user's Google
 * token to return to that account.
 */
package app.api

import app.dto.PassportDTO
import app.dto.VisaDTO
import app.sync.PlatformInfo
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.FirebaseUser
import dev.gitlive.firebase.auth.GoogleAuthProvider
import dev.gitlive.firebase.auth.auth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.Queue
import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendRequestState
import talsavik.enoler.es.talsavik.shared.domain.models.location.City2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2
import java.util.UUID

/** The jobs of the two API clients, against the stand-in services at the URLs the app resolves. */
@RunWith(RobolectricTestRunner::class)
class ApiClientsTest {
    private val platform = platformInfo()
    private val api = TalsaVikApi(platform)
    /**
     * Both clients share one PlatformInfo, so they resolve the same URLs and see the same Firebase
     * user.
     */
    private val legacy = LegacyApi(platform)

    private fun platformInfo() = PlatformInfo(RuntimeEnvironment.getApplication(), Firebase.auth)

    @Before
    fun startServer() {
        // Runs before every test, so no test has to start the services itself.
        StandInServer.start(platform.resolveString(MR.strings.api_url), platform.resolveString(MR.strings.api_legacy_url))
    }

    /** Signs in (anonymously, or with a Google token) and initialises both clients as the splash does. */
    private suspend fun signIn(googleToken: String? = null): FirebaseUser {
        // Firebase.auth is one shared instance, so signing out first keeps the previous test's
        // user from carrying over.
        Firebase.auth.signOut()
        // Without a token the user is anonymous; a token goes in as a Google ID token credential
        // with no access token.
        val result = if (googleToken == null) Firebase.auth.signInAnonymously()
        else Firebase.auth.signInWithCredential(GoogleAuthProvider.credential(googleToken, null))
        // initApi comes after the sign-in, so it runs with the new user already signed in.
        legacy.initApi()
        api.initApi()
        // A sign-in result without a user fails the test here with a NullPointerException.
        return result.user!!
    }

    /** A signed-in user with a new account; returns the account's id. */
    private suspend fun newAccount(googleToken: String? = null): Int {
        // ES and es are the origin country and language, as the PT and pt case in
        // createdAccountReadsBackAsTheUser reads them back.
        legacy.createAccount("ES", "es", signIn(googleToken), null, null)
        // fetchUser(null) reads the signed-in user's own record, whose id is returned as the
        // account id.
        return api.fetchUser(null)!!.id!!
    }

    @Test
    fun bothServicesAnswerStatusAndConfig() = runBlocking {
        signIn()
        assertTrue(legacy.getStatus())
        assertEquals(true, api.fetchStatus())
        val config = api.fetchConfig(isInterstitialEnabled = true, checkMinVersionAllowed = true)!!
        // The expected config has interstitials shown, with edge 3 and minimum allowed version 1.
        assertEquals(listOf(true, 3, 1), listOf(config.interstitial!!.isShow, config.interstitial!!.edge, config.minVersionAllowed))
    }

    @Test
    fun createdAccountReadsBackAsTheUser() = runBlocking {
        // A fresh UUID in the Google token gives a user that no earlier run created.
        val user = signIn("google-" + UUID.randomUUID())
        legacy.createAccount("PT", "pt", user, null, null)
        val me = api.fetchUser(null)!!
        val data = me.personalData!!
        // With no name or email given, both read back as "-", and the Google credential yields the
        // login method Google.
        assertEquals(listOf(user.uid, "PT", "pt", "Google", "-", "-"),
            listOf(data.uid, data.originCountry, data.language, data.loginMethod, data.name, data.email))
        // Reading one's own record yields the friendship type OWN.
        assertEquals(FriendRequestState.OWN, me.friendship!!.friendshipType!!.toFriendshipType())
    }

    @Test
    fun syncedLocationsComeBackAsTheUsersLocations() = runBlocking {
        newAccount()
        val sevilla = City2(isFavourite = true, locale = "es").apply { name = "Sevilla"; country = "ES"; latitude = 37.3891; longitude = -5.9845 }
        // apply sets the code, marks the location visited and returns the same object with its own
        // subtype, so the result fits each typed list.
        fun <T : Location2> T.visited(code: String) = apply { this.code = code; isVisited = true }
        assertTrue(legacy.syncUser(Country2().visited("ES"), listOf(sevilla), listOf(Country2().visited("PT")), emptyList(),
            listOf(Queue("MAD", 19, true)), listOf(Territory2().visited("CN-HK")), listOf(UsaState2().visited("US-NY"))))

        val locations = api.fetchUserLocations()!!.locations!!
        // single() also checks that exactly one city came back.
        val city = locations.cities.single()
        assertEquals(listOf("Sevilla", true, "es"), listOf(city.name, city.isFavourite, city.locale))
        // Countries, territories and US states come back as plain code lists: PT, CN-HK and US-NY.
        assertEquals(listOf(listOf("PT"), listOf("CN-HK"), listOf("US-NY")), listOf(locations.countries, locations.territories, locations.usaStates))
        val map = locations.places.single()
        // The queue entry MAD with entity 19 comes back as a place with code map_airport, entity
        // id 19 and MAD as its one data entry.
        assertEquals(listOf("map_airport", 19, "MAD"), listOf(map.code, map.entityId, map.data.single().code))
    }

    @Test
    fun placeImagesPointAtTheImageHostSetForThisMachine() = runBlocking {
        signIn()
        val images = legacy.getPlacesImages(listOf("ES")).single()
        assertEquals("ES", images.code)
        // Every image url must start with the loopback host, and the list must not be empty; the
        // list itself is the failure message.
        assertTrue(images.images.toString(), images.images.isNotEmpty() && images.images.all { it.startsWith("http://127.0.0.1/") })
    }

    @Test
    fun convertsBetweenCurrencies() = runBlocking {
        signIn()
        val rate = api.fetchCurrencyConverter("EUR", "USD", true)!!.first()
        assertEquals("USD", rate.acronym)
        // The first rate must be 1 / 0.92, about 1.086957, within 1e-5.
        assertEquals(1 / 0.92, rate.exchange, 1e-5)
    }

    @Test
    fun nicknameIsFoundBySearchAndAFriendRequestReachesTheOtherSide() = runBlocking {
        val ana = "google-" + UUID.randomUUID()
        // Ana signs in with a Google token kept in ana, so the test can sign back in as her at the
        // end.
        val anaId = newAccount(ana)
        // Eight UUID characters make the nickname unique across runs, so the search below can
        // expect a single match.
        val nickname = "ana_" + UUID.randomUUID().toString().take(8)
        // The nickname travels in the phone parameter, with action nickname.
        legacy.updatePersonalData(phone = nickname, action = "nickname")

        // Bea is a second, anonymous account and stays signed in for the search and the request.
        val beaId = newAccount()
        val found = legacy.searchUsers(nickname).single()
        assertEquals(listOf(anaId, nickname, FriendRequestState.NONE),
            listOf(found.id, found.personalData!!.nickname, found.friendshipType!!.toFriendshipType()))
        // Bea sends a REQUESTED friendship to Ana's id, so Ana should see it as RECEIVED.
        assertTrue(legacy.upsertFriendship(anaId, FriendRequestState.REQUESTED.code))

        // Signing in again with Ana's token returns to her account.
        signIn(ana)
        val mine = api.fetchPersonalData()!!
        assertEquals(nickname, mine.personalData!!.nickname)
        val friend = mine.friendship!!.friends!!.single()
        assertEquals(listOf(beaId, FriendRequestState.RECEIVED), listOf(friend.userId, friend.toFriend().friendshipType))
    }

    @Test
    fun visasOfAPassportAndThePassportRanking() = runBlocking {
        signIn()
        val visas = legacy.getVisas("ES")
        // The ES passport is expected to have exactly 9 visa entries, one of them RU with
        // "requerida".
        assertEquals(9, visas.visas!!.size)
        assertTrue(VisaDTO("ES", "RU", "requerida") in visas.visas!!)
        val passports = visas.passports!!.associateBy { it.code }
        // The ES passport entry must equal this DTO field for field.
        assertEquals(PassportDTO("ES", 8, 1, 5, 3, 1), passports["ES"])
        // filterValues keeps only ranks below 6: ES, UK and JP share rank 1, US is 4 and IN is 5.
        assertEquals(mapOf("ES" to 1, "UK" to 1, "JP" to 1, "US" to 4, "IN" to 5), passports.mapValues { it.value.ranking }.filterValues { it < 6 })
    }

    @Test
    fun aTokenTheServerRefusesIsRenewedAndTheCallRetried() = runBlocking {
        signIn()
        // The client holds a token that the service answers "Not authenticated"; the retry must use a fresh one.
        api.initApi(token = "stale.token")
        assertEquals(true, api.fetchStatus())
    }
}
