package talsavik.enoler.es.talsavik

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Stand-in for the system's media provider (authority "media"), which Robolectric lacks: image rows
 * in memory, each with its file at RELATIVE_PATH/DISPLAY_NAME in external storage. It answers what
 * the app's picture store asks: insert, open for writing and reading, a query by RELATIVE_PATH
 * (kept with a trailing slash, as the real provider does) and delete by id. A row's streams are
 * handed to the resolver as plain file streams (Robolectric's file descriptors can't be closed on
 * this JVM without opening java.io to it).
 * Register it with [install] before the screens start.
 */
class StandInMediaStore : ContentProvider() {
    private class Row(val id: Long, val name: String, val relativePath: String, val mime: String?) {
        // Under the public directory that the path starts with (Robolectric keeps those apart from
        // the storage root).
        val file get() = relativePath.split('/', limit = 2).let { (top, rest) -> File(Environment.getExternalStoragePublicDirectory(top), rest + name) }
    }

    private val rows = linkedMapOf<Long, Row>()
    private var nextId = 1L

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val path = values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).trimEnd('/') + "/"
        val row = Row(nextId++, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME), path, values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        row.file.parentFile!!.mkdirs()
        row.file.createNewFile()
        rows[row.id] = row
        val rowUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.id)
        shadowOf(context!!.contentResolver).apply {
            registerOutputStreamSupplier(rowUri) { FileOutputStream(row.file) }
            registerInputStreamSupplier(rowUri) { FileInputStream(row.file) }
        }
        return rowUri
    }

    override fun getType(uri: Uri): String? = rows[ContentUris.parseId(uri)]?.mime

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME)
        val cursor = MatrixCursor(columns)
        val wanted = if (selection?.startsWith(MediaStore.MediaColumns.RELATIVE_PATH) == true) selectionArgs!![0] else null
        for (row in rows.values) {
            if (wanted != null && row.relativePath != wanted) continue
            cursor.addRow(columns.map {
                when (it) {
                    MediaStore.Images.Media._ID -> row.id
                    MediaStore.MediaColumns.DISPLAY_NAME -> row.name
                    MediaStore.MediaColumns.RELATIVE_PATH -> row.relativePath
                    else -> null
                }
            })
        }
        return cursor
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val row = rows.remove(ContentUris.parseId(uri)) ?: return 0
        row.file.delete()
        return 1
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        fun install(): StandInMediaStore = Robolectric.setupContentProvider(StandInMediaStore::class.java, MediaStore.AUTHORITY)
    }
}
