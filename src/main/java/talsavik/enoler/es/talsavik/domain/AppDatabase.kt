/*
 * Room database that exposes seven DAO getters and a reset routine. The reset empties tables
 * through each DAO's deleteAll, then closes and drops the database held in the companion's
 * instance slot.
 */
package talsavik.enoler.es.talsavik.domain

import androidx.room.RoomDatabase
import talsavik.enoler.es.talsavik.domain.dao.CityDao
import talsavik.enoler.es.talsavik.domain.dao.CityDao2
import talsavik.enoler.es.talsavik.domain.dao.ContinentDao
import talsavik.enoler.es.talsavik.domain.dao.PictureDao
import talsavik.enoler.es.talsavik.domain.dao.PlaceDao
import talsavik.enoler.es.talsavik.domain.dao.SettingsDao
import talsavik.enoler.es.talsavik.domain.dao.TerritoryDao

abstract class AppDatabase: RoomDatabase() {
    abstract fun getDatabaseClearDao(): CityDao
    abstract fun getCountryDao(): ContinentDao
    abstract fun getCityDao(): CityDao2
    abstract fun getUserDao(): PictureDao
    abstract fun getPlaceDao(): PlaceDao
    abstract fun getVisitDao(): TerritoryDao

    abstract fun getSettingsDao(): SettingsDao

    companion object {
        /**
         * Shared by every AppDatabase object and nullable; in this class only clearInstance reads
         * or writes it.
         */
        private var INSTANCE: AppDatabase? = null

    }



    /**
     * Closes the stored database only when it exists and is still open, and nulls the slot in
     * every case, so calling it twice does no harm.
     */
    private fun clearInstance() {
        if (INSTANCE != null && INSTANCE!!.isOpen) {
            INSTANCE?.close()
        }
        INSTANCE = null
    }

    // Empties every table; the rows of getUserDao() only when clearData is set.
    suspend fun resetDatabase(clearData: Boolean) {
        getDatabaseClearDao().deleteAll()
        getCountryDao().deleteAll()
        getCityDao().deleteAll()
        getPlaceDao().deleteAll()
        getVisitDao().deleteAll()
        getSettingsDao().deleteAll()
        if (clearData) {
            getUserDao().deleteAll()
        }
        // Runs last so the stored database is closed only after every deleteAll has finished.
        clearInstance()
    }
}
