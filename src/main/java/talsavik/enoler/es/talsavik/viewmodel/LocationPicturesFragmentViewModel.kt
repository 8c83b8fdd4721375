/*
 * Backs a screen that lists the pictures of one location. loadLocation resolves a code to a
 * location and sets the found and not-found flags. fetchPictures and deletePicture both read
 * location.value's code with requireNotNull, so a location must be loaded first. fetchPictures
 * publishes remote pictures, with locally stored ones placed in front when asked for.
 * deletePicture removes the selected pictures from local and remote storage and republishes the
 * list. The other methods wrap repository checks, build intents and read or reset selection state
 * held on the Picture objects in the pictures list.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.models.HelpContent
import talsavik.enoler.es.talsavik.domain.models.Picture
import talsavik.enoler.es.talsavik.domain.models.locations.Location2
import talsavik.enoler.es.talsavik.domain.repositories.AccountRepository
import talsavik.enoler.es.talsavik.domain.repositories.ApplicationRepository
import talsavik.enoler.es.talsavik.domain.repositories.CountryRepository
import talsavik.enoler.es.talsavik.domain.repositories.LocationRepository
import talsavik.enoler.es.talsavik.domain.repositories.PictureRepository
import talsavik.enoler.es.talsavik.domain.repositories.TerritoryRepository
import talsavik.enoler.es.talsavik.domain.repositories.UsaStateRepository
import talsavik.enoler.es.talsavik.domain.services.MigrationService
import talsavik.enoler.es.talsavik.ui.activities.PictureViewActivity

class LocationPicturesFragmentViewModel(
        private val context:Context,
        private val accountRepository: AccountRepository,
        private val applicationRepository: ApplicationRepository,
        private val countryRepository: CountryRepository,
        private val locationRepository: LocationRepository,
        private val pictureRepository: PictureRepository,
        private val territoryRepository: TerritoryRepository,
        private val usaStateRepository: UsaStateRepository,
        private val migrationService: MigrationService,
        ) : ViewModel() {
    val pictures : MutableLiveData<List<Picture>> = MutableLiveData()
    val locationNotFound : MutableLiveData<Boolean> = MutableLiveData()
    val locationFound : MutableLiveData<Boolean> = MutableLiveData()
    val location : MutableLiveData<Location2> = MutableLiveData()

    suspend fun deletePicture() {
        val currentLocation = requireNotNull(location.value?.code)
        // A list that has never been set means nothing is selected, so the method returns without
        // deleting anything.
        val selectedPictures = pictures.value?.filter { it.isSelected } ?: return
        for(picture in selectedPictures) {
            // Get only the fileName of the URI
            val fileName = picture.uri!!.split("/").last()

            val localCandidates = pictureRepository.getPicturesByLocation(currentLocation)
            // The stored record is the first one for this location whose uri contains that file
            // name. A selected picture with no matching record is skipped and stays in the list.
            val record = localCandidates.filter { it.uri?.contains(fileName) == true }.firstOrNull() ?: continue

            pictureRepository.deleteLocal(record)
            // The published list is edited in place and reassigned at the end of each pass, so
            // observers see each removal as it happens.
            val pics = pictures.value as ArrayList<Picture>
            pics.remove(picture)

            pictureRepository.deleteRemote(record)

            // The extra scheduled deletion runs only when a current user exists and its H0()
            // returns false.
            if(accountRepository.currentUser()?.H0() == false) {
                pictureRepository.scheduleRemoteDeletion(record)
            }

            pictures.value = pics
        }
    }

    suspend fun fetchPictures(
        local:Boolean = false
    ) {
        // Local pictures are left out unless the caller passes true. Unlike the remote load below,
        // this throws if no location is loaded.
        val pictureLocal = if(local) getLocalPictures() else ArrayList()
        // Any failure of the remote load gives an empty remote list instead of an error. That
        // includes a missing location code.
        var pictureRemote : List<Picture> = try {
            val locationLetters = requireNotNull(location.value?.code)
            locationRepository.loadRemotePictures(locationLetters) ?: emptyList()
        } catch (e:Exception) {
            ArrayList()
        }

        // Local pictures come first, followed by remote ones.
        val totalArray = pictureLocal +pictureRemote

        // LiveData.value may only be set on the main thread. Both flags are reset to false along
        // with the new list.
        withContext(Dispatchers.Main) {
            locationNotFound.value = false
            locationFound.value = false
            pictures.value = totalArray
        }
    }

    /** Method to retrieve a description with the number of elements **/
    fun deleteConfirmationMessage(pictures:List<Picture>?):String {
        // The placeholder becomes the number of selected pictures, for example "3". A null list
        // puts the text "null" in its place.
        return context.getString(R.string.dialog_confirm_delete_picture_description)
                .replace("__ELEMENTS__", pictures?.count { it.isSelected }.toString())
    }

    /** Get the local pictures of the current location **/
    private suspend fun getLocalPictures(): List<Picture> {
        val locationLetters = requireNotNull(location.value?.code)

        return pictureRepository.getPicturesByLocation(locationLetters).toList()
    }

    /** Retrieve code from the intent **/
    fun codeFromIntent(intent: Intent): String {
        // Throws IllegalArgumentException when the intent carries no code extra.
        return requireNotNull(intent.getStringExtra(HelpContent.LocationColumn.COL_CODE.value))
    }

    /** Get Intent to launch the Picture View Task **/
    fun getPictureIntent(picture:Picture): Intent {
        return Intent(context, PictureViewActivity::class.java).apply {
            // The code is null here if no location has been loaded.
            putExtra(HelpContent.LocationColumn.COL_CODE.value, location.value?.code)
            putExtra("url", picture.uri)
            putExtra("isLocal", picture.isLocal)
        }
    }

    /** Returns true if there are local pictures **/
    fun hasLocalPictures(): Boolean {
        val pictures = pictures.value
        return if(pictures.isNullOrEmpty()) {
            false
        } else {
            pictures.any { it.isLocal }
        }
    }

    /** Checks if the picture file exists in the storage directory **/
    fun localFileExists(): Boolean {
        val fileName = File(PictureRepository.storageDirectory()+"/"+pictureRepository.fileName())
        return fileName.exists()
    }

    fun isCloudSyncEnabled(): Boolean {
        return applicationRepository.isCloudSyncEnabled()
    }

    /**
     * Returns true when the named file is in the storage directory or, failing that, when the file
     * at filePath() exists.
     */
    fun hasLocalCopy(): Boolean {
        val fileName = File(PictureRepository.storageDirectory()+"/"+pictureRepository.fileName())
        if(fileName.exists()) return true

        val partialFile = File(pictureRepository.filePath())
        if(partialFile.exists()) return true

        return false
    }

    fun hasSelectedPictures(): Boolean {
        val pictures = pictures.value

        return if(pictures.isNullOrEmpty()) {
            false
        } else {
            pictures.any { it.isSelected }
        }
    }

    fun migrate() {
        migrationService.migrate()
    }

    fun setCloudSyncEnabled(enabled:Boolean) {
        applicationRepository.setCloudSyncEnabled(enabled)
    }

    fun loadLocation(locationCode: String) {
        // Countries are checked first, then territories, then USA states. The first match wins.
        val country = countryRepository.findCountry(locationCode) ?: territoryRepository.findTerritory(locationCode) ?: usaStateRepository.findUsaState(locationCode)

        // When nothing matches, location keeps whatever value it had before.
        if(country == null) {
            locationNotFound.value = true
            locationFound.value = false
        }else {
            locationNotFound.value = false
            locationFound.value = true
            location.value = country
        }
    }

    fun clearSelection() {
        // Unmark all the selected pictures
        pictures.value?.forEach { it.isSelected = false }

        // Reassign the value so the observers get notified
        pictures.value = pictures.value
    }
}
