/*
 * Calls openGalleryOrRequestPermissions again on the captured fragment whenever it is invoked.
 */
package ui.map

internal class GalleryPermissionRetry(private val fragment: MapCountriesFragment) : () -> Unit {
    override fun invoke() {
        fragment.openGalleryOrRequestPermissions()
    }
}
