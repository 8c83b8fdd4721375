/*
 * Picks which storage permission to ask for from the SDK level and the view model's
 * hasPictureSupport. It then launches it through either the fragment's read launcher or its write
 * launcher.
 */
package ui.map

import android.Manifest
import android.os.Build
import android.util.Log

internal class ReadPermissionRequestAction(private val fragment: MapCountriesFragment) : () -> Unit {
    override fun invoke() {
        // From Android Q on, read access is requested unless pictures are already supported
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            !fragment.viewModel.hasPictureSupport()
        ) {
            Log.d("Tracing", "Asking read permissions to Android Q")
            // From Android 13 (TIRAMISU), image access is requested as READ_MEDIA_IMAGES; older
            // Q-and-later devices ask for READ_EXTERNAL_STORAGE.
            val readPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                @Suppress("DEPRECATION")
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
            fragment.readPermissionLauncher.a(arrayOf(readPermission))
        } else {
            // This branch runs below Q, and also on Q or newer whenever hasPictureSupport returns
            // true; both cases request WRITE_EXTERNAL_STORAGE.
            Log.d("Tracing", "Asking write permissions to Android below Q")
            fragment.writePermissionLauncher.a(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        }
    }
}
