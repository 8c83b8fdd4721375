package imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/** The picker's file and source under the names that MainActivity uses: the EasyImage classes themselves. */
typealias ImageFile = MediaFile
typealias ImageSource = MediaSource

/** EasyImage's callbacks under the names that MainActivity uses. */
interface EasyImageCallback {
    fun onImagePickerError(t: Throwable, source: ImageSource)

    fun onImagesPicked(images: Array<ImageFile>, source: ImageSource)

    fun onCanceled(source: ImageSource)
}

/** EasyImage (pl.aprilapps.easyphotopicker) under the names that MainActivity uses; it hands on to it. */
class EasyImage private constructor(private val easyImage: pl.aprilapps.easyphotopicker.EasyImage) {

    class Builder(private val context: Context) {
        fun build(): EasyImage = EasyImage(pl.aprilapps.easyphotopicker.EasyImage.Builder(context).build())
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity, callback: EasyImageCallback) {
        easyImage.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) =
                callback.onImagesPicked(imageFiles, source)

            override fun onImagePickerError(error: Throwable, source: MediaSource) =
                callback.onImagePickerError(error, source)

            override fun onCanceled(source: MediaSource) = callback.onCanceled(source)
        })
    }
}
