/*
 * Saves, lists and deletes WebP pictures in a "World Traveller" folder under the shared Pictures
 * directory, and keeps the picture records in the database in step with them. On Android Q and
 * later files go through MediaStore with a relative path; before Q they are written straight to
 * pictureDir, and database paths are stored relative to the external storage root (toStoredPath).
 * loadPictures lists the files whose names carry the current pictureTag. When a location code is
 * given, syncUnmatched adds records for files that have none, and pruneMissing handles records
 * whose file is gone. For signed-in profiles, record changes mark the record unsynced and schedule
 * a sync; for anonymous profiles the records are deleted instead.
 */
package app.sync;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.RequiresApi;
import app.data.store.PictureStore as PictureDao;
import app.entity.PictureEntity;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.toInstant;
import util.toInt;
import talsavik.enoler.es.talsavik.shared.domain.models.Picture;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class PictureStore constructor(
        application: Application?,
        private val pictureDao: PictureDao,
        private val accountRepo: ProfileRepository
) {

    /**
     * requireNotNull makes construction fail with IllegalArgumentException when no Application is
     * passed.
     */
    private val application: Application = requireNotNull(application)

    /**
     * Absolute folder path, used on every Android version for existence checks, even where
     * MediaStore does the writing.
     */
    val pictureDir: String = Environment.getExternalStoragePublicDirectory(Environment
            .DIRECTORY_PICTURES).toString() + "/World Traveller"

    /*
     * Lists the tagged pictures found on disk (before Android Q). When a
     * location code is given, the list is reconciled with the database.
     */
    private fun listLegacyPictures(
            locationCode: String?,
            syncRepository: TravelDataSync
    ): List<Picture> {
        // walk() also descends into subfolders; sorting by absolute path fixes which file comes
        // first, so names like "FR_u1_<timestamp>.webp" order by their timestamp.
        var picturesList = File(getSaveDirectory()).walk()
                .filter {
                    it.isFile &&
                            it.name.contains("_" + pictureTag + "_", false) &&
                            !it.endsWith(".nomedia")
                }
                .sortedWith(Comparator { data1, data2 -> data1.absolutePath.compareTo(data2.absolutePath) })
                .toList()

        // Location filtering is a plain name-prefix match on the code.
        picturesList = locationCode?.let { code -> picturesList.filter { it.name.startsWith(code) } } ?: picturesList
        val listCast = picturesList.map { Picture("file://${it.absolutePath}", null, locationCode, null, null, false, false, false, false, 0, 0, null, true) }

        // Reconciliation with the database only runs for a single location; listing every location
        // never touches the records.
        if (locationCode != null) {
            val listInDb = getPicturesByLocation(locationCode)
            syncUnmatched(listCast, listInDb, syncRepository)
            pruneMissing(listInDb, syncRepository)
        }
        // Economy, business and premium accounts only get the first picture of a location
        return if ((accountRepo.isEconomy || accountRepo.isBusiness || accountRepo.isPremium) &&
                listCast.isNotEmpty() &&
                locationCode != null
        ) {
            // The returned list is a one-element view of the first sorted picture.
            listCast.subList(0, 1)
        } else {
            listCast
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun queryMediaStorePictures(
            locationCode: String?,
            syncRepository: TravelDataSync
    ): List<Picture> {
        val files = ArrayList<Picture>()
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME)
        val selection = "${MediaStore.Images.Media.RELATIVE_PATH} LIKE ?"
        // Matches the RELATIVE_PATH column against the same relative folder that
        // openMediaStoreOutput writes, with a trailing slash.
        val selectionArgs = arrayOf("${getSaveDirectory()}/")
        val cursor = application.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
        )

        cursor?.use {
            if (it.count > 0) {
                val columnName = it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val columnId = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                while (it.moveToNext()) {
                    val name = it.getString(columnName)
                    val id = it.getLong(columnId)
                    // Existence is checked at the absolute path, while the Picture below stores
                    // the relative path plus the MediaStore id that deleteFromMediaStore needs.
                    val uriString = "$pictureDir/$name"
                    val isItemPicture = name!!.contains("_" + pictureTag + "_", false)
                    var includeItem = isItemPicture && fileExists(uriString)
                    if (locationCode != null) {
                        includeItem = includeItem && name.startsWith(locationCode)
                    }

                    if (includeItem) {
                        files.add(
                                Picture(
                                        "${getSaveDirectory()}/$name",
                                        id,
                                        locationCode,
                                        null,
                                        null,
                                        false,
                                        false,
                                        false,
                                        false,
                                        0,
                                        0,
                                        null,
                                        true
                                )
                        )
                    }
                }
            }
            it.close()
        }

        if (locationCode != null) {
            val listInDb = getPicturesByLocation(locationCode)
            syncUnmatched(files, listInDb, syncRepository)
            pruneMissing(listInDb, syncRepository)
        }
        // Economy, business and premium accounts only get the first picture of a location
        return if ((accountRepo.isEconomy || accountRepo.isBusiness || accountRepo.isPremium) &&
                files.isNotEmpty() &&
                locationCode != null
        ) {
            files.subList(0, 1)
        } else {
            files
        }
    }

    // Saves the files that have no record with the same file name in the database
    private fun syncUnmatched(files: List<Picture>, listInDb: List<Picture>, syncRepository: TravelDataSync) {
        files.forEach { file ->
            val match = listInDb.find { pictureRecord ->
                pictureRecord.uri
                        ?.split("/")
                        ?.last() ==
                        file.uri
                                ?.split("/")
                                ?.last()
            }
            match ?: run {
                savePictureEntity(file)
                // A sync is scheduled once per unmatched file for non-anonymous profiles.
                if (!accountRepo.getProfile()?.isAnonymous!!) {
                    syncRepository.scheduleSync()
                }
            }
        }
    }


    @Throws(FileNotFoundException::class)
    private fun openLegacyOutput(name: String): FileOutputStream {
        val saveDir = File(getSaveDirectory())
        if (!saveDir.exists()) {
            // A failed mkdirs is only logged; the FileOutputStream below then throws, and
            // saveBitmap turns that into false.
            if (!saveDir.mkdirs()) {
                Log.e("ImageSaver", "Error creating directory $saveDir")
            }
        }
        return FileOutputStream(File(getSaveDirectory(), name))
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    @Throws(FileNotFoundException::class)
    private fun openMediaStoreOutput(name: String): OutputStream {
        val contentResolver: ContentResolver = application.contentResolver

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/webp")
            put(MediaStore.MediaColumns.RELATIVE_PATH, getSaveDirectory())
        }
        // A MediaStore row is inserted first and then opened for writing; a null URI or stream
        // throws here and saveBitmap catches it.
        val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        return requireNotNull(imageUri)
                .let { contentResolver.openOutputStream(it) }
                .let { it!! }
    }

    // Guests' files are tagged with "0", everyone else's with the user id
    val pictureTag: String
        get() = if (accountRepo.getProfile()?.isAnonymous!!) "0" else accountRepo.getProfile()?.uid!!

    /**
     * Counts a file when the tag appears anywhere in its name, without the surrounding underscores
     * the listing methods require.
     */
    fun hasLocalFiles(): Boolean {
        val folder = File(pictureDir)
        return if (folder.exists() && !folder.listFiles().isNullOrEmpty()) {
            val files = folder.list()?.toList()
            files?.any { it.contains(pictureTag) } == true
        } else {
            false
        }
    }

    // Updates the record when the location already has one, otherwise saves a new record
    fun storePicture(picture: Picture, syncRepository: TravelDataSync) {
        // Any shared record with the same location code makes this an update of that location's
        // record instead of a new insert.
        val hasRecord = pictureDao.getSharedPictures().any { it.toPicture().locationCode == picture.locationCode }

        if (hasRecord) {
            updatePictureRecord(picture, syncRepository)
        } else {
            savePictureEntity(picture)
            // A newly saved record is marked unsynced straight away.
            updateSyncStatus(picture, false)
            if (!accountRepo.getProfile()?.isAnonymous!!) {
                syncRepository.scheduleSync()
            }
        }
    }

    fun savePictureEntity(picture: Picture) {
        // Unlike toStoredPath, this strips the storage root on every Android version; a null uri
        // throws inside the try and the record is saved with a null uri.
        val storedUri = try {
            toRelativePath(picture.uri!!)
        } catch (ex: Exception) {
            picture.uri
        }
        pictureDao.savePicture(PictureEntity.from(picture, storedUri))
    }

    fun isPictureDirPresent() = fileExists(pictureDir)

    fun fileExists(path: String) = File(path).exists()

    fun hasTaggedFile(): Boolean {
        // appPicturesDir already ends in "/", so this checks "<root>/World Traveller/pics/<tag>".
        return File("$appPicturesDir/$pictureTag").exists()
    }

    // Moves the pictures saved as guest ("_0_") to the current user's tag
    fun migrateLegacyFiles() {
        // Only files whose name contains "_0_" and that have a record whose uri contains their
        // name are migrated; with tag "u1", "FR_0_x.webp" becomes "FR_u1_x.webp" and the location
        // code is "FR", the text before the first underscore.
        File(pictureDir).listFiles()?.let { files ->
            files.filter { it.name.contains("_" + 0 + "_") }
                    .forEach { file ->
                        val newFileName = file.name.replace("_" + 0 + "_", "_" + pictureTag + "_")
                        val locationCode = file.name.split("_").first()
                        getAllPictures().find { picture ->
                            picture.uri?.contains(file.name) == true
                        }?.let { oldPicture ->
                            oldPicture.uri?.replace(file.name, newFileName)
                        }?.apply {
                            // The location's show uri is pointed at the new name before the copy
                            // is written.
                            updateShowStatus(this, locationCode)
                            // A file that cannot be decoded is skipped and stays on disk.
                            val bitmap = BitmapFactory.decodeFile(file.path) ?: return@forEach
                            // The picture is re-encoded through saveBitmap under the new name, not
                            // renamed in place.
                            if (saveBitmap(bitmap, newFileName)) {
                                file.delete()
                            }
                        }
                    }
        }
        // Each "_0_" file is removed only once its copy is written; files without a matching
        // record or whose copy failed stay on disk.
    }

    fun saveBase64Picture(encodedPicture: String, name: String): Boolean {
        // Flag 0 is Base64.DEFAULT. Invalid base64 or bytes that do not decode to an image return
        // false.
        val pictureDecoded = try {
            Base64.decode(encodedPicture, 0)
        } catch (e: IllegalArgumentException) {
            return false
        }
        val bitmap = BitmapFactory.decodeByteArray(pictureDecoded, 0, pictureDecoded.size) ?: return false
        return saveBitmap(bitmap, name)
    }

    /**
     * Returns true once the stream opens and compress returns without throwing; compress's own
     * boolean result is not checked.
     */
    fun saveBitmap(bitmap: Bitmap, name: String): Boolean {
        var stream: OutputStream? = null
        return try {
            stream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                openMediaStoreOutput(name)
            } else {
                openLegacyOutput(name)
            }
            // Quality 80 is used for every saved picture, including migrated ones.
            bitmap.compress(Bitmap.CompressFormat.WEBP, 80, stream)
            true
        } catch (e: Exception) {
            false
        } finally {
            // The stream is closed on success and on failure; an IOException from close is printed
            // and does not change the result.
            try {
                stream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears the show uri for the picture's location; returns null without touching the database
     * when the picture has no location code.
     */
    fun clearShowStatus(picture: Picture) = picture.locationCode?.let {
        updateShowStatus(null, it)
    }

    fun updatePictureRecord(picture: Picture, syncRepository: TravelDataSync) {
        // The date is written only when the picture has one.
        picture.date?.also {
            updateDate(picture)
        }
        // A null locationCode throws here, before the sync flag changes.
        updateShowStatus(picture.uri, picture.locationCode!!)
        updateSyncStatus(picture, false)
        if (!accountRepo.getProfile()?.isAnonymous!!) {
            syncRepository.scheduleSync()
        }
    }

    fun updateDate(picture: Picture) {
        val uri: String = toStoredPath(requireNotNull(picture.uri))
        val date = requireNotNull(picture.date)
        // The date is read in the device's current time zone; dividing milliseconds by 1000
        // truncates, so 1,999 ms is stored as "1".
        val epochSeconds = date.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds() / 1000
        pictureDao.updatePictureDate(uri, epochSeconds.toString())
    }

    fun updateSyncStatus(picture: Picture, isSynced: Boolean) {
        // Records are keyed by the stored path form, so the uri goes through toStoredPath before
        // the lookup.
        val uri: String = toStoredPath(requireNotNull(picture.uri))
        pictureDao.updatePictureSync(uri, isSynced.toInt())
    }

    fun updateShowStatus(uri: String?, code: String) {
        val storedUri: String? = uri?.let { toStoredPath(it) }
        pictureDao.updatePictureShow(storedUri, code)
    }

    /**
     * The file is deleted first in both branches.
     */
    fun removePicture(picture: Picture, syncRepository: TravelDataSync) {
        deletePictureFile(picture)
        // Signed-in users keep the record as unsynced with no show uri, so the next sync can carry
        // the removal; a null profile takes the else branch and the record is deleted.
        if (accountRepo.getProfile()?.isAnonymous == false) {
            updateSyncStatus(picture, false)
            clearShowStatus(picture)
            syncRepository.scheduleSync()
        } else {
            deletePictureRecord(picture)
        }
    }

    /**
     * Signed-in users get every record from getAllPictures marked unsynced and unshown, then a
     * single sync; anonymous users lose all records.
     */
    fun syncAll(syncRepository: TravelDataSync) {
        if (!accountRepo.getProfile()?.isAnonymous!!) {
            val picturesToSync = getAllPictures()
            for (record in picturesToSync) {
                updateSyncStatus(record, false)
                clearShowStatus(record)
            }
            syncRepository.scheduleSync()
        } else {
            clearAllRecords()
        }
    }

    /**
     * Removes guest-tagged files from disk only; their database records are left as they are.
     */
    fun deleteTempFiles() {
        File(pictureDir)
                .listFiles()
                ?.filter { it.name.contains("_" + 0 + "_") }
                ?.forEach { it.delete() }
    }

    fun deleteLocationRecords(picture: Picture) {
        pictureDao.deletePicturesByLocation(picture.locationCode!!)
    }

    fun deletePictureRecord(picture: Picture) {
        val uri = toStoredPath(requireNotNull(picture.uri))
        pictureDao.deletePictureByUri(uri)
    }

    fun deletePictureFile(picture: Picture) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deleteFromMediaStore(picture)
        } else {
            deleteLegacyFile(picture)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun deleteFromMediaStore(picture: Picture): Boolean {
        // The file name is not used further; it only makes a null uri return false.
        val fileName = picture.uri
                .fileNameFromUri()
                ?: return false

        // Only pictures built by queryMediaStorePictures carry this id; others return false
        // without deleting anything.
        val mediaStoreId = picture.contentUriId
                ?: return false

        val uri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                mediaStoreId
        )

        application.contentResolver.delete(uri, null, null)
        // Returns true whatever number of rows the delete reports.
        return true
    }

    /**
     * Deletes by file name inside the save folder; returns false for a null uri or when
     * File.delete fails.
     */
    fun deleteLegacyFile(picture: Picture): Boolean {
        val folder = File(getSaveDirectory())
        return picture.uri.fileNameFromUri()
                ?.let { name ->
                    File(folder, name)
                            .delete()
                } ?: false
    }

    // Handles the records whose file no longer exists in the picture folder
    fun pruneMissing(listInDb: List<Picture>, syncRepository: TravelDataSync) {
        listInDb.forEach { record ->
            when {
                /**
                 * Only the file name of the record's uri is checked, at the absolute pictureDir
                 * path; a null uri throws.
                 */
                !fileExists("$pictureDir/${requireNotNull(record.uri).split("/").last()}") -> {
                    if (!accountRepo.getProfile()?.isAnonymous!!) {
                        updateSyncStatus(record, false)
                        clearShowStatus(record)
                        syncRepository.scheduleSync()
                    } else {
                        deletePictureRecord(record)
                    }
                }
            }
        }
    }

    fun getAllPictures(): List<Picture> {
        // Every caller of getAllPictures receives the rows of the DAO's getUnsyncedPictures query.
        return pictureDao.getUnsyncedPictures().map(PictureEntity::toPicture)
    }

    fun loadPictures(locationCode: String? = null, syncRepository: TravelDataSync): List<Picture> {
        // The Android version decides both where pictures are looked up and which path form they
        // carry.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            queryMediaStorePictures(locationCode, syncRepository)
        } else {
            listLegacyPictures(locationCode, syncRepository)
        }
    }

    private fun clearAllRecords() {
        pictureDao.clearPictures()
    }

    fun getPicturesByLocation(locationCode: String): List<Picture> {
        return pictureDao.getPicturesByLocation(locationCode).map(PictureEntity::toPicture)
    }

    fun findPicture(uri: String): Picture? {
        return pictureDao.getPictureByUri(toStoredPath(uri))?.toPicture()
    }

    /**
     * Produces "<code>_<tag>_<yyyMMdd>_<HHmmss>.webp", for example "FR_u1_<date>_<time>.webp"; the
     * listing filters, the prefix match and migrateLegacyFiles all depend on this shape.
     */
    fun buildFileName(code: String, tag: String? = null): String {
        return "$code" +
                "_${tag ?: pictureTag}" +
                "_${SimpleDateFormat("yyyMMdd_HHmmss", Locale.getDefault()).format(Calendar.getInstance().time)}" +
                ".webp"
    }

    /**
     * Member extension: "a/b/c.webp" gives "c.webp", a string without "/" comes back whole, and
     * null stays null.
     */
    fun String?.fileNameFromUri(): String? = this?.split("/")?.last()

    fun getStoredPictures(): List<Picture> {
        return pictureDao.getSharedPictures().map(PictureEntity::toPicture)
    }

    /**
     * On Q and later this is the relative path used as MediaStore RELATIVE_PATH; before Q it is
     * the absolute folder path.
     */
    fun getSaveDirectory(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            "${Environment.DIRECTORY_PICTURES}/World Traveller"
        } else {
            pictureDir
        }
    }

    /**
     * Before Q, records hold paths relative to the storage root; on Q and later the uri is used
     * unchanged.
     */
    fun toStoredPath(uri: String): String {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            toRelativePath(uri)
        } else {
            uri
        }
    }

    companion object {
        /**
         * Root of external storage, which toRelativePath strips from paths.
         */
        val storageRoot = Environment.getExternalStorageDirectory().toString()
        val appPicturesDir = "$storageRoot/World Traveller/pics/"

        fun toRelativePath(absolutePath: String): String {
            return absolutePath.split("$storageRoot/").last()
        }
    }
}
