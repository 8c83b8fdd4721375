/*
 * Tests the app's local SQLite database through the DatabaseProvider built over a DatabaseFactory
 * driver, using one store class per test, alongside raw SQLiteDatabase reads of the same
 * localizaciones.db file. The tests cover the seed rows, the round trip of visited and sync flags,
 * the sync queue, pictures by place code, and the migration of a hand-built version 4 database to
 * version 10. Every driver that open creates is recorded and closed after the test.
 */
package app.database

import android.database.sqlite.SQLiteDatabase
import app.cash.sqldelight.db.SqlDriver
import app.data.store.CityStore
import app.data.store.CountryStore
import app.data.store.PictureStore
import app.data.store.RegionStore
import app.data.store.SyncQueueStore
import app.data.store.TerritoryStore
import app.entity.CityEntity
import app.entity.CountryEntity
import app.entity.PictureEntity
import app.entity.RegionModel
import app.entity.SyncQueueEntity
import app.entity.TerritoryEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import talsavik.enoler.es.talsavik.shared.domain.models.Queue
import talsavik.enoler.es.talsavik.shared.domain.models.location.City2

@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    // As the app's cache module joins them: the factory's driver, then the provider over it.
    private val drivers = mutableListOf<SqlDriver>()

    /**
     * Builds a new provider on each call. The driver is recorded before the provider is created
     * over it, so closeDrivers releases it even if that creation fails.
     */
    private fun open(): DatabaseProvider =
        DatabaseProvider.Companion.INSTANCE.create(DatabaseFactory(context).create(false).also { drivers += it })

    @After
    fun closeDrivers() = drivers.forEach { it.close() }

    /**
     * Opens the file read-write, which is what flag 0 means in SQLiteDatabase, next to the app's
     * own driver, and closes it when the block returns, so raw checks see what the stores wrote.
     */
    private fun <T> sql(block: (SQLiteDatabase) -> T): T =
        SQLiteDatabase.openDatabase(context.getDatabasePath("localizaciones.db").path, null, 0).use(block)

    /**
     * The table text goes into the query unescaped, so a caller can append a WHERE clause after
     * the name, as the migration test does with sqlite_master.
     */
    private fun count(db: SQLiteDatabase, table: String): Long =
        db.rawQuery("SELECT count(*) FROM $table", null).use { it.moveToFirst(); it.getLong(0) }

    @Test
    fun newDatabaseHoldsTheSeedRows() {
        val territories = TerritoryStore(open()).getAllTerritories()

        // A new database seeds 70 territories, all unvisited, with sync 1, and none marked as a
        // country.
        assertEquals(70, territories.size)
        assertTrue(territories.all { it.visited == 0 && it.sync == 1 && it.isCountry == 0 })
        // The raw checks confirm user_version 10 and the seed counts of 203 rows in paises and 50
        // in eeuu.
        sql { db ->
            assertEquals(10, db.version)
            assertEquals(203, count(db, "paises"))
            assertEquals(50, count(db, "eeuu"))
        }
    }

    @Test
    fun countryMarkedVisitedIsReadBackWithItsSyncFlag() {
        val store = CountryStore(open())
        store.updateCountryVisited("ES", 1)
        store.updateCountrySync("ES", 0)

        // getAllCountries returns only ES here even though paises holds 203 seed rows. The
        // entity's last field carries the sync flag of 0 that was just written.
        assertEquals(listOf(CountryEntity("ES", 1, 0)), store.getVisitedCountries())
        assertEquals(listOf("ES"), store.getAllCountries().map { it.code })
        assertTrue(store.getVisitedCountries().single().toCountry().isVisited)
    }

    @Test
    fun usStateMarkedVisitedIsReadBackWithItsSyncFlag() {
        val store = RegionStore(open())
        store.updateRegionVisited("US-CA", 1)
        store.updateRegionSync("US-CA", 0)

        assertEquals(listOf(RegionModel("US-CA", 1, 0)), store.getVisitedRegions())
        assertEquals(listOf(RegionModel("US-CA", 1, 0)), store.getNotSyncRegions())
        assertTrue(store.getVisitedRegions().single().toUsaState().isVisited)
    }

    @Test
    fun territoryMarkedVisitedIsReadBackWithItsSyncFlag() {
        val store = TerritoryStore(open())
        store.updateTerritoryVisited("FR-MF", 1)
        store.updateTerritorySync("FR-MF", 0)

        assertEquals(listOf(TerritoryEntity("FR-MF", 1, 0, 0)), store.getVisitedTerritories())
        assertEquals(listOf(TerritoryEntity("FR-MF", 1, 0, 0)), store.getNotSyncTerritories())
        assertTrue(store.getVisitedTerritories().single().toTerritory().isVisited)
    }

    @Test
    fun cityMarkedVisitedIsReadBackAndLeavesTheListWhenUnflagged() {
        val store = CityStore(open())
        val city = City2(givenName = "Lisboa").apply { name = "Lisbon"; latitude = 38.72; longitude = -9.14; isVisited = true }
        store.insertCity(CityEntity.from(city))
        store.updateCitySync(38.72, -9.14, 0)

        val read = store.getNotDeletedCities().single()
        assertEquals(1, read.visited)
        assertEquals(listOf("Lisbon"), store.getNotSyncCities().map { it.name })
        with(read.toCity()) {
            assertTrue(isVisited)
            assertFalse(isDeleted)
            assertEquals(38.72, latitude, 0.0)
        }

        // Clearing visited turns the row into a deleted city rather than removing it. The city
        // leaves getNotDeletedCities and appears in getDeletedCities with isDeleted set.
        store.updateCityVisited(38.72, -9.14, 0)
        assertTrue(store.getNotDeletedCities().isEmpty())
        assertTrue(store.getDeletedCities().single().toCity().isDeleted)
    }

    @Test
    fun syncQueueTakesAndClearsItems() {
        val store = SyncQueueStore(open())
        store.saveSyncItem(SyncQueueEntity("MAD", 1, 3))
        store.saveSyncItem(SyncQueueEntity("BCN", 0, 3))

        assertEquals(listOf(SyncQueueEntity("MAD", 1, 3), SyncQueueEntity("BCN", 0, 3)), store.getSyncQueue())
        // toQueue maps visited 1 to true and reorders the fields, which gives Queue("MAD", 3,
        // true). The queue keeps the order in which the items were saved.
        assertEquals(Queue("MAD", 3, true), store.getSyncQueue().first().toQueue())

        store.clearSyncQueue()
        assertTrue(store.getSyncQueue().isEmpty())
    }

    @Test
    fun picturesAreFoundByPlaceCode() {
        val store = PictureStore(open())
        store.savePicture(PictureEntity("content://pics/1", "ES", null, "1700000000", 0, 1))
        store.savePicture(PictureEntity("content://pics/2", "FR", null, null, 0, 0))
        store.savePicture(PictureEntity(null, "ES", null, null, 0, 0))

        // The ES row with a null uri is not returned, so only the first ES picture is found.
        val pictures = store.getPicturesByLocation("ES")
        assertEquals(listOf("content://pics/1"), pictures.map { it.uri })
        with(pictures.single().toPicture()) {
            assertTrue(isAllowedToShare)
            assertFalse(isDeleted)
            // The date text 1700000000 reads back in 2023, which fits a count of seconds since the
            // epoch. The trailing 0 and 1 come back as not deleted and allowed to share.
            assertEquals(2023, date!!.year)
        }
        assertEquals("ES", store.getPictureByUri("content://pics/1")!!.locationCode)

        store.deletePicturesByLocation("ES")
        assertTrue(store.getAllPictures().isEmpty())
        assertNull(store.getPictureByUri("content://pics/1"))
    }

    @Test
    fun olderDatabaseMigratesToVersion10() {
        // Builds a version 4 schema by hand, with the Spanish column names, a continentes table
        // and rows to carry over. It then sets user_version to 4, so that open runs the upgrade.
        context.openOrCreateDatabase("localizaciones.db", 0, null).use { db ->
            db.execSQL("CREATE TABLE cities (name TEXT NOT NULL, visited INTEGER NOT NULL DEFAULT 0, favourite INTEGER NOT NULL DEFAULT 0, would_like INTEGER NOT NULL DEFAULT 0, latitude TEXT NOT NULL, longitude TEXT NOT NULL, given_name TEXT, state TEXT, substate TEXT, country TEXT, locale TEXT, PRIMARY KEY(latitude, longitude))")
            db.execSQL("CREATE TABLE paises (codigo TEXT NOT NULL PRIMARY KEY, visitado INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE eeuu (codigo TEXT NOT NULL PRIMARY KEY, visitado INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE sync_queue (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, code TEXT NOT NULL, entity_id INTEGER NOT NULL DEFAULT 1, visited INTEGER NOT NULL DEFAULT 0)")
            db.execSQL("CREATE TABLE territories (codigo TEXT NOT NULL, visitado INTEGER NOT NULL DEFAULT 0, sync INTEGER NOT NULL DEFAULT 1, isCountry INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(codigo))")
            db.execSQL("CREATE TABLE continentes (codigo TEXT)")
            db.execSQL("INSERT INTO cities (name, visited, latitude, longitude) VALUES ('Oslo', 1, '59.91', '10.75')")
            db.execSQL("INSERT INTO paises VALUES ('NO', 1), ('SE', 0)")
            db.execSQL("INSERT INTO eeuu VALUES ('US-TX', 1)")
            db.execSQL("INSERT INTO territories VALUES ('NO-SJ', 1, 0, 0)")
            db.version = 4
        }

        val provider = open()

        assertEquals(listOf(TerritoryEntity("NO-SJ", 1, 0, 0)), TerritoryStore(provider).getVisitedTerritories())
        // US-TX comes back with sync 1, even though its old table had no sync column.
        assertEquals(listOf(RegionModel("US-TX", 1, 1)), RegionStore(provider).getVisitedRegions())
        // Countries are read straight from the generated query, whose rows are of type Countries.
        // SE, which was stored with 0, is not among the visited countries.
        assertEquals(listOf("NO"), provider.database().selectVisitedCountries().executeAsList().map { (it as Countries).code })
        assertEquals(listOf("Oslo"), CityStore(provider).getNotDeletedCities().map { it.name })
        PictureStore(provider).savePicture(PictureEntity(null, "NO", null, null, 1, 0))
        sql { db ->
            assertEquals(10, db.version)
            assertEquals(1, count(db, "pictures"))
            // The pictures table made by the migration accepts a row, and the WHERE clause passed
            // through count shows that continentes was dropped.
            assertEquals(0, count(db, "sqlite_master WHERE name = 'continentes'"))
        }
    }
}
