/*
 * Action that calls the fragment's openGalleryOrRequestPermissions each time it runs.
 */
package ui.map

internal class GalleryPermissionRequest(private val fragment: MapCountriesFragment) : () -> Unit {
    override fun invoke() {
        fragment.openGalleryOrRequestPermissions()
    }
}
