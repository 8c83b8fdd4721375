/*
 * Action that forwards each call to the fragment's openGalleryOrRequestPermissions.
 */
package ui.map

internal class GalleryPermissionRetryRef(private val fragment: MapCountriesFragment) : () -> Unit {
    override fun invoke() {
        fragment.openGalleryOrRequestPermissions()
    }
}
