/*
 * Backs the location detail screen. loadLocation reads a code from the Intent, resolves it to a
 * country, territory or USA state, and stores the result in selectedLocation. The other methods
 * dispatch on that subtype: for flags, visited status, insert and delete through the matching
 * repository (each paired with an analytics event), and picture lookups. Methods that read
 * selectedLocation's code need loadLocation to have found a match first.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import talsavik.enoler.es.talsavik.domain.models.database.LocationColumn
import talsavik.enoler.es.talsavik.domain.models.Picture
import talsavik.enoler.es.talsavik.domain.models.location.Country
import talsavik.enoler.es.talsavik.domain.models.location.Location
import talsavik.enoler.es.talsavik.domain.models.location.Territory
import talsavik.enoler.es.talsavik.domain.models.location.UsaState
import talsavik.enoler.es.talsavik.domain.repositories.ApplicationRepository
import talsavik.enoler.es.talsavik.domain.repositories.CountryRepository
import talsavik.enoler.es.talsavik.domain.repositories.LocationRepository
import talsavik.enoler.es.talsavik.domain.repositories.PictureRepository
import talsavik.enoler.es.talsavik.domain.repositories.SyncRepository
import talsavik.enoler.es.talsavik.domain.repositories.TerritoryRepository
import talsavik.enoler.es.talsavik.domain.repositories.UsaStateRepository
import talsavik.enoler.es.talsavik.domain.utils.Analytics
import talsavik.enoler.es.talsavik.ui.activities.PictureViewActivity
import talsavik.enoler.es.talsavik.ui.activities.SettingsActivity

class LocationDetailFragmentViewModel(
    private val context: Context,
    private val applicationRepository: ApplicationRepository,
    private val countryRepository: CountryRepository,
    private val locationRepository: LocationRepository,
    private val pictureRepository: PictureRepository,
    private val syncRepository: SyncRepository,
    private val territoryRepository: TerritoryRepository,
    private val usaStateRepository: UsaStateRepository
) : ViewModel() {
    /**
     * Holds the location resolved by loadLocation; getRandomRemotePicture and setLocalPictures
     * dereference its code with !! and so depend on it being set.
     */
    val selectedLocation = MutableLiveData<Location>()
    val title = MutableLiveData<String>()
    /**
     * Filled only by setLocalPictures.
     */
    val pictures = MutableLiveData<ArrayList<Picture>>()
    var isUpdated = false

    /**
     * USA states and an unset location both yield 0, so callers can treat 0 as "no flag".
     */
    fun getFlagResId(): Int {
        return when (selectedLocation.value) {
            is Country -> (selectedLocation.value as Country).getFlagResId(context)
            is Territory -> (selectedLocation.value as Territory).getFlagResId(context)
            else -> 0
        }
    }

    /**
     * Countries are checked through the repository's isVisited. Territories and states are fetched
     * again by code, so an unknown code gives null rather than false.
     */
    fun isVisited(location: Location): Boolean? {
        return when (location) {
            is Country -> countryRepository.isVisited(location.code!!)
            is Territory -> territoryRepository.getByCode(location.code!!)?.isVisited
            is UsaState -> usaStateRepository.getByCode(location.code!!)?.isVisited
            else -> false
        }
    }

    fun setFlag(flag: Boolean) {
        applicationRepository.flag = flag
    }

    suspend fun insert(location: Location) {
        // Each event carries the location code under "name"; subtypes outside the three branches
        // are neither stored nor logged.
        val bundle = Bundle()
        bundle.putString("name", location.code)

        when (location) {
            is Country -> {
                // Only countries pass whether they match the stored current country into the
                // repository insert.
                val current = isCurrentCountry(location)
                countryRepository.insert(location, current, syncRepository)

                Analytics.logEvent(context, "detail_country_add", bundle)
            }
            is Territory -> {
                    territoryRepository.insert(location, syncRepository)

                    Analytics.logEvent(context, "detail_territory_add", bundle)
            }
            is UsaState -> {
                usaStateRepository.insert(location, syncRepository)

                Analytics.logEvent(context, "detail_usa_state_add", bundle)
            }
        }
    }

    /**
     * Mirrors insert for each subtype, logging a matching "_remove" event.
     */
    suspend fun delete(location: Location) {
        val bundle = Bundle()
        bundle.putString("name", location.code)

        when (location) {
            is Country -> {
                countryRepository.delete(location, syncRepository)

                Analytics.logEvent(context, "detail_country_remove", bundle)
            }
            is Territory -> {
                territoryRepository.delete(location, syncRepository)

                Analytics.logEvent(context, "detail_territory_remove", bundle)
            }
            is UsaState -> {
                usaStateRepository.delete(location, syncRepository)

                Analytics.logEvent(context, "detail_usa_state_remove", bundle)
            }
        }
    }

    fun isCurrentCountry(country: Country): Boolean {
        // With no current country stored, the left side is null, so the result is true only if
        // this country's code is also null.
        return countryRepository.getCurrent()?.code == country.code
    }

    suspend fun getRandomRemotePicture(): String? {
        // Maps the remote pictures for the selected code to their URIs, shuffles them and keeps
        // the first; a null list from the repository makes the whole chain return null.
        return locationRepository.getRemotePictures(selectedLocation.value?.code!!)?.map { picture -> picture.uri }?.shuffled()?.take(1)?.get(0)
    }

    fun hasLocalPicture(): Boolean {
        return File("${PictureRepository.getDirectory()}/${pictureRepository.getFileName()}").exists()
    }

    suspend fun setLocalPictures() {
        val localPictures = arrayListOf<Picture>()

        // Copies into a fresh list before assigning, and assigning value rather than posting means
        // this must resume on the main thread.
        localPictures.addAll(pictureRepository.getLocalPictures(selectedLocation.value?.code!!))

        pictures.value = localPictures
    }

    fun pictureViewIntent(url: String, code: String): Intent {
        val intent = Intent(context, PictureViewActivity::class.java)
        intent.putExtra(LocationColumn.COL_CODE.value, code)
        intent.putExtra("url", url)

        if (url.startsWith("file://")) {
            intent.putExtra("isLocal", true)
        }

        return intent
    }

    fun settingsIntent(): Intent {
        val intent = Intent(context, SettingsActivity::class.java)
        // Starting an Activity from a Context that may not be an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        return intent
    }

    fun loadLocation(intent: Intent) {
        val code = intent.getStringExtra(LocationColumn.COL_CODE.value)
        // The title is the raw code, set before lookup, so it shows even if no location matches.
        title.value = code
        // Lookup order is country, then territory, then USA state, and the first match wins: a
        // code found among countries is never checked against territories.
        var location: Location? = countryRepository.getByCode(code)

        if (location == null) {
            location = territoryRepository.getByCode(code)
        }

        if (location == null) {
            location = usaStateRepository.getByCode(code!!)
        }

        // With no match in any repository, the previous selectedLocation is kept unchanged.
        if (location != null) {
            selectedLocation.value = location!!
        }
    }

    /**
     * Gives the analytics screen name for the loaded subtype, or null before any location is
     * loaded.
     */
    fun screenName(): String? {
        return when (selectedLocation.value) {
            is Country -> "place_detail_country"
            is Territory -> "place_detail_territory"
            is UsaState -> "place_detail_usa_state"
            else -> null
        }
    }
}
