/*
 * Runs the sync-layer repositories against the app's database and StandInServer, which is started
 * at the two API URLs from MR.strings so the clients reach it. setUp empties the global search
 * state and builds Repositories from the Koin graph, and tearDown cancels any scheduled sync job
 * and stops Koin. Each test signs in through Firebase, anonymously or as a new Google user, and
 * initialises both API clients before exercising the repositories.
 */
package app.sync

import app.state.SearchDefaults
import app.state.SearchState
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.GoogleAuthProvider
import dev.gitlive.firebase.auth.auth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import talsavik.enoler.es.talsavik.App
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.Passport2
import talsavik.enoler.es.talsavik.shared.domain.models.Visa2
import talsavik.enoler.es.talsavik.shared.domain.models.location.City2
import java.io.File
import java.util.UUID

/** The repositories' jobs, through the app's database and the stand-in services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RepositoriesTest {
    private lateinit var r: Repositories

    @Before
    fun setUp() {
        // Cancels any search still in flight and empties each shared list, so that these globals
        // carry nothing from one test into the next.
        SearchState.searchRequest?.cancel()
        SearchState.searchRequest = null
        SearchState.recentSearches = arrayListOf()
        SearchState.popularDestinations = arrayListOf()
        SearchState.favourites = arrayListOf()
        SearchState.results = arrayListOf()
        SearchState.pendingResults = arrayListOf()
        SearchState.historyItems = arrayListOf()
        SearchState.lookupCache = hashMapOf()
        SearchDefaults.selectedItems = arrayListOf()
        r = Repositories()
        StandInServer.start(r.platform.resolveString(MR.strings.api_url), r.platform.resolveString(MR.strings.api_legacy_url))
    }

    @After
    fun tearDown() {
        // The sync job is cancelled before Koin is stopped, so no sync from this test keeps
        // running on the objects of the stopped graph.
        r.preferences.cancelSyncJob()
        stopKoin()
    }

    /** Signs in (anonymously, or with a new Google account when [google]) and initialises both clients. */
    private suspend fun signIn(google: Boolean = false) {
        // A random credential gives a new Google user on each call, so no server data is shared
        // between tests.
        if (google) Firebase.auth.signInWithCredential(GoogleAuthProvider.credential("google-" + UUID.randomUUID(), null))
        else Firebase.auth.signInAnonymously()
        r.legacy.initApi()
        r.api.initApi()
    }

    /** A signed-in Google user with an account from Spain. */
    private suspend fun newAccount() {
        signIn(google = true)
        // Origin ES and the platform's locale tag are what the profile test later reads back as
        // originCountry and language.
        r.profile.updateProfile(r.platform.localeTag, "ES")
    }

    private fun sevilla() = City2(locale = "es").apply {
        name = "Sevilla"; country = "ES"; latitude = 37.3891; longitude = -5.9845; isVisited = true
    }

    @Test
    fun referenceDataRefreshFillsCountriesTerritoriesAndStates() = runBlocking {
        signIn()
        // refreshStaleData loads all the reference data, after which areAllDataLoaded is set.
        r.referenceData.refreshStaleData()

        assertEquals(203, r.countries.getCountries2()!!.size)
        assertEquals("Madrid", r.countries.findCountryByCode("ES")!!.capital)
        assertEquals("New York", r.usaStates.getStateByCode("US-NY")!!.name)
        assertNotNull(r.territories.findTerritoryByCode("CN-HK"))
        assertEquals("AD", r.currencies.findCurrencyByAcronym("EUR")!!.country)
        assertTrue(r.preferences.areAllDataLoaded)
    }

    @Test
    fun encryptedCacheServesTheReferenceDataOffline() = runBlocking {
        signIn()
        r.referenceData.refreshStaleData()
        // US-TX is marked visited only in the local store, so the offline read below has to come
        // from the device.
        r.regionStore.updateRegionVisited("US-TX", 1)
        // Offline: the services refuse the client's token and no one is signed in to renew it.
        r.legacy.initApi(token = "stale.token")
        Firebase.auth.signOut()

        // The client now holds a refused token and no user is signed in to renew it. refresh must
        // still serve 203 countries, CN-HK and the local visited state from the encrypted cache.
        r.referenceData.refresh()

        assertEquals(203, r.countries.getCachedCountries().size)
        assertNotNull(r.territories.findTerritoryByCode("CN-HK"))
        assertEquals(listOf("US-TX"), r.usaStates.getVisitedStates().map { it.code })
    }

    @Test
    fun markingACountryAndACityVisitedSavesThemAndQueuesASync() = runBlocking {
        signIn(google = true)
        val spain = r.countries.getCountries2()!!.first { it.code == "ES" }

        // Passing r.sync lets the visit queue a sync, which leaves the active sync job checked at
        // the end of the test.
        r.countries.visitCountry(spain, r.sync)
        r.cities.upsertCity(sevilla(), r.sync)

        assertTrue(r.countries.isCountryVisited("ES"))
        assertEquals(listOf("ES"), r.countries.loadCountriesFromDb().map { it.code })
        assertEquals(listOf("Sevilla"), r.cities.getCities().filter { it.isVisited }.map { it.name })
        assertTrue(r.preferences.syncJob!!.isActive)
    }

    @Test
    fun syncSendsTheLocalChangesAndClearsTheQueue() = runBlocking {
        newAccount()
        val spain = r.countries.getCountries2()!!.first { it.code == "ES" }
        r.countries.visitCountry(spain, r.sync)
        r.cities.upsertCity(sevilla(), r.sync)
        val airports = r.maps.loadMap("map_airport")!!
        r.maps.markVisitedAndSync(airports.data.first { it.code == "MAD" }, airports, "map_airport", r.sync)
        r.preferences.cancelSyncJob()

        r.sync.pushLocalChanges()

        val locations = r.api.fetchUserLocations()!!.locations!!
        assertEquals(listOf("ES"), locations.countries)
        assertEquals(listOf("Sevilla"), locations.cities.map { it.name })
        assertEquals(listOf("MAD"), locations.places.single().data.map { it.code })
        // After the push, the sync queue, the pending countries and the unsynced cities are all
        // empty, while the airport map file still marks MAD as visited.
        assertTrue(r.syncQueueStore.getSyncQueue().isEmpty())
        assertTrue(r.countryStore.getAllCountries().isEmpty() && r.cityStore.getNotSyncCities().isEmpty())
        assertEquals(listOf("MAD"), r.maps.loadMapFromFile("map_airport")!!.data.filter { it.isVisited }.map { it.code })
    }

    @Test
    fun profileIsCreatedAndItsNicknameUpdated() = runBlocking {
        newAccount()
        val nickname = "nick_" + UUID.randomUUID().toString().take(8)

        r.profile.updateNickname(nickname)

        val data = r.profile.fetchUser()!!.personalData!!
        assertEquals(listOf("ES", r.platform.localeTag, "Google", nickname),
            listOf(data.originCountry, data.language, data.loginMethod, data.nickname))
    }

    @Test
    fun exchangeRateBetweenTwoCountriesCurrencies() = runBlocking {
        signIn()
        val countries = r.countries.getCountries2()!!

        val rate = r.currencies.loadExchangeRates(countries.first { it.code == "ES" }, countries.first { it.code == "US" }, true)!!
            .first()

        assertEquals(listOf("USD", "US Dollar"), listOf(rate.acronym, rate.name))
        assertEquals(1 / 0.92, rate.exchange, 1e-5)
    }

    @Test
    fun passportRankingAndTheVisasOfTheSavedCountry() = runBlocking {
        signIn()
        r.countries.saveSelectedCountry(r.countries.getCountries2()!!.first { it.code == "ES" })

        // The passports are sorted by points, highest first, before positions are assigned. ES, UK
        // and JP share position 1, US gets 2 and IN 3, and only the first row of the shared
        // position shows its number.
        val ranking = r.passports.getPassports().sortedByDescending { it.points }
        r.passports.assignPositions("visa_ranking", ranking)

        assertEquals(mapOf("ES" to 1, "UK" to 1, "JP" to 1, "US" to 2, "IN" to 3), ranking.take(5).associate { it.code to it.position })
        assertEquals(listOf(true, false, false, true, true), ranking.take(5).map { it.isPositionShown })
        // Visas are keyed by passport. The entry for ES, the saved country, holds 9 visas, one of
        // them RU with requerida.
        val visas = r.visas.getVisas()!![Passport2("ES")]!!
        assertEquals(9, visas.size)
        assertTrue(Visa2("RU", "requerida") in visas)
    }

    @Test
    fun coinsBoughtPayForAMapThatPurchasesRestore() = runBlocking {
        newAccount()
        val token = "paid-" + UUID.randomUUID()
        // Adding the token to the server's paid set first makes validatePurchase accept it as a
        // paid purchase.
        StandInServer.store.paidPurchaseTokens += token

        r.products.validatePurchase("coins_550", token)
        assertEquals(550, r.profile.fetchCoins())
        r.products.persistProduct(r.products.fetchProducts()!!.first { it.code == "map_airport" })
        // Buying map_airport takes the balance from 550 to 350, so the map costs 200 coins.
        assertEquals(350, r.profile.fetchCoins())

        r.products.clearProductCache()
        // With the local cache cleared, restorePurchases brings map_airport back from the server
        // into both the cached codes and the map products.
        r.products.restorePurchases()
        assertEquals(listOf("map_airport"), r.products.cachedProducts)
        assertEquals(listOf("map_airport"), r.products.mapProducts.map { it.code })
    }

    @Test
    fun aGuestPictureThatIsNotCopiedStaysOnDisk() = runBlocking {
        signIn(google = true)
        val pictures: PictureStore = GlobalContext.get().get()
        val guestFile = File(pictures.pictureDir, "ES_0_1.webp").apply { parentFile!!.mkdirs(); writeText("x") }

        pictures.migrateLegacyFiles()

        assertTrue(guestFile.exists())
    }

    @Test
    fun aMissingNumberIsFormattedWithoutACrash() {
        // A null number is formatted as the text null rather than throwing.
        assertEquals("null", r.platform.formatNumber(null))
    }
}
