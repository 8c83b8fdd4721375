// Replacement for the EasyImage 3 image picker (pl.aprilapps.easyphotopicker), which the registry
// doesn't serve. It opens the system's picker for one image and, when the result comes back, copies
// the chosen content into a file in the app's cache and hands that file to the callback. Only the
// members the app calls are here.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

enum class MediaSource { GALLERY }

/** A picked image: the file in the app's cache that holds it. */
class MediaFile(val file: File)

abstract class DefaultCallback {
    abstract fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)

    open fun onImagePickerError(error: Throwable, source: MediaSource) {}

    open fun onCanceled(source: MediaSource) {}
}

class EasyImage private constructor(private val context: Context) {

    class Builder(private val context: Context) {
        fun build(): EasyImage = EasyImage(context.applicationContext ?: context)
    }

    /** Starts the system's picker for one image; its result comes back to [activity]. */
    fun openGallery(activity: Activity) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        activity.startActivityForResult(intent, GALLERY_REQUEST)
    }

    /** Answers the picker's result; results of other requests are left alone. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity, callbacks: DefaultCallback) {
        if (requestCode != GALLERY_REQUEST) return
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(MediaSource.GALLERY)
            return
        }
        val uri = data?.data
        if (uri == null) {
            callbacks.onImagePickerError(IllegalStateException("The picker returned no image"), MediaSource.GALLERY)
            return
        }
        val file = try {
            copyToCache(activity, uri)
        } catch (e: Exception) {
            callbacks.onImagePickerError(e, MediaSource.GALLERY)
            return
        }
        callbacks.onMediaFilesPicked(arrayOf(MediaFile(file)), MediaSource.GALLERY)
    }

    private fun copyToCache(activity: Activity, uri: Uri): File {
        val resolver = activity.contentResolver
        val extension = resolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
        val dir = File(context.cacheDir, "EasyImage").apply { mkdirs() }
        val file = File(dir, "picked_${System.currentTimeMillis()}.$extension")
        val input = resolver.openInputStream(uri) ?: throw IllegalStateException("Cannot read $uri")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    private companion object {
        const val GALLERY_REQUEST = 34961
    }
}
