/*
 * Holds the state for a screen that shows one picture of a place. init reads a location code,
 * upload and local flags and a URL from the launching intent, resolves the code to a location and
 * publishes the results through LiveData. getPicture must run after init, because it reads the
 * upload flag, the place and the URL. It either builds a new Picture or finds the stored one whose
 * URI contains the URL's file name, and caches it. updateDate, savePicture and deletePicture then
 * act on that cached picture, and their local steps depend on the current user's H0 result.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import talsavik.enoler.es.talsavik.domain.model.HelpContent
import talsavik.enoler.es.talsavik.domain.model.Picture
import talsavik.enoler.es.talsavik.domain.model.location.Location
import talsavik.enoler.es.talsavik.domain.repository.AccountRepository
import talsavik.enoler.es.talsavik.domain.repository.CountryRepository
import talsavik.enoler.es.talsavik.domain.repository.PictureRepository
import talsavik.enoler.es.talsavik.domain.repository.TerritoryRepository
import talsavik.enoler.es.talsavik.domain.repository.UsaStateRepository

class PictureViewActivityViewModel(
    private val accountRepository: AccountRepository,
    private val countryRepository: CountryRepository,
    private val pictureRepository: PictureRepository,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository,
) : ViewModel() {

    private val notFound: MutableLiveData<Boolean> = MutableLiveData()
    private val saved: MutableLiveData<Boolean> = MutableLiveData()
    private val url: MutableLiveData<String> = MutableLiveData()
    private val isLocal: MutableLiveData<Boolean> = MutableLiveData()
    private val uploading: MutableLiveData<Boolean> = MutableLiveData()
    private val place: MutableLiveData<Location> = MutableLiveData()

    private var picture: Picture? = null

    fun init(intent: Intent) {
        // A missing code extra throws IllegalArgumentException before any state is set.
        val code = requireNotNull(intent.getStringExtra(HelpContent.LocationColumn.COL_CODE.value))
        // getBooleanExtra defaults to false, so uploading is always non-null after init, which
        // getPicture relies on.
        uploading.value = intent.getBooleanExtra("isUploading", false)
        isLocal.value = intent.getBooleanExtra("isLocal", false)
        resolvePlace(code)
        url.value = intent.getStringExtra("url")
    }

    val placeState: MutableLiveData<Location> get() = place
    val notFoundState: MutableLiveData<Boolean> get() = notFound
    val savedState: MutableLiveData<Boolean> get() = saved
    val uploadingState: MutableLiveData<Boolean> get() = uploading
    val urlState: MutableLiveData<String> get() = url

    val pictureUrl: String?
        get() = if (uploading.value == true) "file://${url.value}" else url.value

    fun createResultIntent(isSuccessful: Boolean = true) : Intent =
        Intent().putExtra("isSuccessful", isSuccessful)

    /**
     * The zero-based current becomes one-based and padded to two digits: current 4 with total 12
     * gives "05/12", and current 99 gives "100/12".
     */
    fun formatPosition(current: Int, total: Int) = "%02d".format(current+1) + "/" + total

    fun formatDate(picture: Picture): String =
        SimpleDateFormat("MM/yyyy").format(requireNotNull(picture.date))

    // Looks the code up as a country, then a territory, then a USA state
    private fun resolvePlace(code: String) {
        val location = countryRepository.findByCode(code)
            ?: territoryRepository.findByCode(code)
            ?: usaStateRepository.findByCode(code)

        // saved is reset in both branches, and place keeps its old value when nothing matches.
        if (location == null) {
            notFound.value = true
            saved.value = false
        } else {
            notFound.value = false
            saved.value = false
            place.value = location
        }
    }

    private fun applyDate(date: String) {
        // If picture is null, the right side is not evaluated. Blank text clears the date, and
        // other text is parsed as MM/yyyy, which throws ParseException when it doesn't match.
        picture?.date = if (date.isBlank())
            null
        else
            SimpleDateFormat("MM/yyyy").parse(date)
    }

    // Last path segment of the picture URL
    private fun getFileName(): String? {
        return url.value?.split("/")?.last()
    }

    suspend fun getPicture(): Picture? {
        // An uploading picture keeps the raw URL without the file scheme and is marked new.
        picture = if (requireNotNull(uploading.value)) {
            Picture(uri = url.value, isNew = true)
        } else {
            val locationCode: String = requireNotNull(place.value?.code)
            val fileName = requireNotNull(getFileName())
            // This picks the first stored picture for the location whose uri contains the file
            // name as a substring.
            pictureRepository.findByLocationCode(locationCode)
                .find { picture -> picture.uri?.contains(fileName) == true }
                ?.apply {
                    // The date is refreshed from getByUri and becomes null when that lookup finds
                    // nothing.
                    uri?.let { date = pictureRepository.getByUri(it)?.date }
                }
        }
        // Sets the location code on both new and found pictures; returns null when no stored
        // picture matched.
        picture?.locationCode = place.value?.code
        return picture
    }

    suspend fun updateDate(date: String) {
        applyDate(date)
        // The remote update is skipped when the date was cleared.
        picture?.takeIf { it.date != null }?.run {
            pictureRepository.updateRemote(this)
        }
        if (!accountRepository.currentUser()?.H0()!!) {
            pictureRepository.updateLocal(picture)
        }
    }

    suspend fun savePicture(bitmap: Bitmap): Boolean {
        val locationCode = requireNotNull(place.value?.code)
        // The same suffix names the saved bitmap and ends the new uri, so the uri points at the
        // written file.
        val suffix = pictureRepository.newFileName(locationCode)
        picture?.uri = "${pictureRepository.storagePath()}/$suffix"
        val valid = pictureRepository.saveBitmap(bitmap, suffix)
        // On failure the uri has already been changed, but nothing is sent remotely.
        if (!valid) return false
        picture?.let {
            pictureRepository.saveRemote(it)
            if (!accountRepository.currentUser()?.H0()!!) {
                pictureRepository.discardLocal(it)
            }
        }
        return valid
    }

    suspend fun deletePicture() {
        val storagePath = pictureRepository.storagePath()
        val fileName = getFileName()
        picture?.let {
            // The uri is rebuilt under the storage path before insert, and then upload, run in
            // that order.
            it.uri = "${storagePath}/${fileName}"
            pictureRepository.insert(it)
            pictureRepository.upload(it)
            if (!accountRepository.currentUser()?.H0()!!) {
                pictureRepository.deleteLocal(it)
            }
        }
    }
}
