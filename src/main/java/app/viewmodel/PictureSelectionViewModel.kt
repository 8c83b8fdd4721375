/*
 * Manages the pictures of one selected country, territory or USA state. selectLocation resolves a
 * code and sets the found and missing flags, and loadPictures fills pictures with local and remote
 * entries. Deleting and selecting then work on that list. loadPictures(includeLocal = true) and
 * deleteSelectedPictures call requireNotNull on the selected location's code, so selectLocation
 * must have succeeded before them. Permission and onboarding flags are read and written through
 * AppPreferences.
 */
package app.viewmodel

import app.sync.AppPreferences
import app.sync.CountryRepository
import app.sync.PictureStore
import app.sync.PlatformInfo
import app.sync.ReferenceDataSync
import app.sync.SyncRepository
import app.sync.TerritoryRepository
import app.sync.UsaStateRepository
import app.migration.MigrationService
import app.state.MutableState
import app.base.BaseViewModel
import kotlinx.coroutines.runBlocking
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.domain.models.Picture
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PlaceholderToken
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location

class PictureSelectionViewModel(
    private val applicationRepository: AppPreferences,
    private val countryRepository: CountryRepository,
    private val locationRepository: ReferenceDataSync,
    private val pictureRepository: PictureStore,
    private val platformRepository: PlatformInfo,
    private val syncRepository: SyncRepository,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository,
    private val migrationService: MigrationService
) : BaseViewModel() {

    /**
     * Read once, when the view model is built, and isLocationAvailable returns true straight away
     * when it is set.
     */
    val supportsLocalPictures = pictureRepository.hasTaggedFile()

    val locationMissing = MutableState<Boolean?>(null)
    val locationFound = MutableState<Boolean?>(null)
    /**
     * Only selectLocation assigns this, and a failed lookup leaves the earlier location in place.
     */
    var selectedLocation = MutableState<Location?>(null)
        private set

    val pictures = MutableState<List<Picture>?>(null)

    /**
     * Each selected picture is matched by the last path segment of its uri, so "a/b/x.jpg" gives
     * "x.jpg". The match is a substring test against the store's pictures for the current code. A
     * picture with no match stays in the list, and a selected picture with a null uri throws.
     */
    fun deleteSelectedPictures() {
        val code = requireNotNull(selectedLocation.value?.code)
        pictures.value?.filter { it.isSelected }?.forEach { picture ->
            val fileName = picture.uri!!.split("/").last()
            val actualPicture = pictureRepository
                .loadPictures(code, syncRepository)
                .find { it.uri?.contains(fileName) == true }
            if (actualPicture != null) {
                // The picture is removed from the current list object, and that object is assigned
                // back to pictures.
                val newList = (pictures.value as ArrayList<Picture>).apply { remove(picture) }
                pictureRepository.removePicture(actualPicture, syncRepository)
                pictures.value = newList
            }
        }
    }

    // Local pictures (when requested) come first, then the remote ones; a failed remote fetch yields none.
    fun loadPictures(includeLocal: Boolean = false) {
        val localPictures = if (includeLocal) {
            val code = requireNotNull(selectedLocation.value?.code)
            pictureRepository
                .loadPictures(code, syncRepository)
                .toList()
        } else {
            ArrayList()
        }
        // Blocks the calling thread until the remote list returns. Any exception, including a
        // missing selected code here, gives an empty remote list. Only the entry whose code equals
        // the selected code is used, and each of its image strings becomes a non-local Picture.
        val remotePictures = try {
            runBlocking {
                val code = requireNotNull(selectedLocation.value?.code)
                val placesDtos = locationRepository.loadRemoteList(
                    arrayListOf(code)
                )
                (placesDtos
                    ?.firstOrNull { it.code == code }
                    ?.images
                    ?: listOf())
                    .map { Picture(uri = it, isLocal = false) }
            }
        } catch (e: Exception) {
            ArrayList()
        }
        // A load always ends with both location flags set to false.
        locationMissing.value = false
        locationFound.value = false
        pictures.value = localPictures + remotePictures
    }

    /**
     * Swaps the ELEMENTS placeholder for the number of selected pictures, so three selected gives
     * "3".
     */
    fun buildDeleteMessage(pictures: List<Picture>?) =
        platformRepository.resolveString(MR.strings.dialog_confirm_delete_picture_description)
            .replace(PlaceholderToken.ELEMENTS.code, pictures?.count { it.isSelected }.toString())

    fun hasPermissions(permissions: Map<String, Boolean>): Boolean {
        return applicationRepository.allPermissionsGranted(permissions)
    }

    fun hasLocalPictures(): Boolean {
        return pictures.value?.any { it.isLocal } == true
    }

    fun isOnboarded(): Boolean {
        return applicationRepository.isPlacePicturesPermissionAsked
    }

    fun isLocationAvailable(): Boolean {
        // With supportsLocalPictures set this is always true; otherwise it depends on whether
        // pictureDir exists.
        return if (supportsLocalPictures) {
            true
        } else {
            pictureRepository.fileExists(pictureRepository.pictureDir)
        }
    }

    fun hasSelectedPictures(): Boolean {
        return pictures.value?.any { it.isSelected } == true
    }

    fun runMigration() {
        migrationService.migrate()
    }

    fun setSyncEnabled(enabled: Boolean) {
        // Writes the same flag that isOnboarded reads.
        applicationRepository.setPlacePicturesPermissionAsked(enabled)
    }

    /**
     * The lookup tries countries, then territories, then USA states, and the first non-null result
     * wins.
     */
    fun selectLocation(locationCode: String) {
        val location = countryRepository.findCountryByCode(locationCode)
            ?: territoryRepository.findTerritoryByCode(locationCode)
            ?: usaStateRepository.getStateByCode(locationCode)
        if (location == null) {
            locationMissing.value = true
            locationFound.value = false
        } else {
            locationMissing.value = false
            locationFound.value = true
            selectedLocation.value = location
        }
    }

    fun deselectAllPictures() {
        // Clears each picture's selection in place and assigns the same list back to pictures.
        pictures.value = pictures.value?.onEach { it.isSelected = false }
    }

    // The pictures tab reads these two as properties.

    @get:JvmName("locationAvailable")
    val isLocationAvailable: Boolean get() = isLocationAvailable()

    /**
     * The explicit getter names keep these properties' JVM getters from clashing with the
     * functions isLocationAvailable() and isOnboarded(), which have the same names and signatures.
     */
    @get:JvmName("onboarded")
    val isOnboarded: Boolean get() = isOnboarded()
}
