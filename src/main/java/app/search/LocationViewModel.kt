/*
 * Turns location models into display strings and flag images for screens. For a place or
 * territory, its country is first looked up by code so the United Kingdom case can be passed to
 * the map-cache or territory repository. loadImages fetches remote image URLs for one location
 * code in the view model scope and publishes them as non-local pictures in the images state. Any
 * exception in that fetch replaces the state with an empty list. pictures, scale, loadPictures and
 * setLocation are aliases over images, getScale and loadImages.
 */
package app.search

import analytics.CurrencyFormatter
import app.sync.CountryRepository
import app.sync.CurrencyRepository
import app.sync.MapCacheRepository
import app.sync.PassportRepository
import app.sync.PlatformInfo
import app.sync.ReferenceDataSync
import app.sync.TerritoryRepository
import app.sync.VisaRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dev.icerock.moko.resources.ImageResource as CountryFlag
import state.MutableState
import viewmodel.BaseViewModel
import talsavik.enoler.es.talsavik.shared.domain.models.Picture
import talsavik.enoler.es.talsavik.shared.domain.models.Visa2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Place2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2

/**
 * View model containing location related actions.
 */
class LocationViewModel(
    private val countryRepository: CountryRepository,
    private val currencyRepository: CurrencyRepository,
    private val locationRepository: ReferenceDataSync,
    private val passportRepository: PassportRepository,
    private val placeRepository: MapCacheRepository,
    private val platformRepository: PlatformInfo,
    private val territoryRepository: TerritoryRepository,
    private val visaRepository: VisaRepository
) : BaseViewModel() {

    /**
     * Each loadImages call replaces the whole list instead of appending, so the state only ever
     * holds one location's pictures.
     */
    val images: MutableState<ArrayList<Picture>> = MutableState(ArrayList())

    fun formatArea(location: Location2): String {
        val formatted = platformRepository.formatNumber(location.area)
        // The unit suffix is appended after the platform's locale formatting of the area.
        return "$formatted km\u00b2"
    }

    fun findCountry(s: String?): Country2? {
        return countryRepository.findCountryByCode(s)
    }

    fun formatCurrency(country: Country2): String {
        // The !! throws when the country has no currency set.
        return CurrencyFormatter.format(currencyRepository.getIconName(country.currency!!))
    }

    fun getScale(): Float {
        // A fixed 6 dp converted to pixels by the platform, returned as a float.
        return platformRepository.dpToPx(6).toFloat()
    }

    fun getLocationResource(location: Location2): CountryFlag? {
        // Only countries and territories have flags here; any other Location2 kind yields null.
        return when (location) {
            is Country2 -> countryRepository.getCountryFlag(location.code)
            is Territory2 -> territoryRepository.getFlagByCode(location)
            else -> null
        }
    }

    fun formatUsaState(usaState: UsaState2): String {
        val populationFormatted = platformRepository.formatNumber(usaState.biggestCityPopulation.toLong())
        return "${usaState.biggestCity} ($populationFormatted)"
    }

    fun getPlaceResource(place: Place2): CountryFlag? {
        val countryCode = place.country

        val country = findCountry(countryCode)
        // A null or unknown country code counts as not the United Kingdom.
        val isUk = country?.isUnitedKingdom() ?: false

        return placeRepository.getCountryInfo(place, isUk)
    }

    fun formatPlace(place: Place2): String {
        return placeRepository.getPlaceName(place).orEmpty()
    }

    fun formatPopulation(location: Location2): String {
        return platformRepository.formatNumber(location.population?.toLong())
    }

    fun loadImages(location: Location2): Job = scope.launch {
        // This !! sits outside the try, so a location without a code fails the launched job and
        // leaves images unchanged instead of clearing them.
        val locationCode = location.code!!
        try {
            val images = locationRepository.loadRemoteList(arrayListOf(locationCode))
            // A missing entry or missing image list yields an empty picture list
            val imagesUrl = images?.find { it.code == locationCode }?.images ?: emptyList()
            // The capacity is sized to the URL count, since there is exactly one Picture per URL.
            val listPictures = ArrayList<Picture>(imagesUrl.size)
            for (i in imagesUrl) {
                listPictures.add(
                    Picture(
                        uri = i, isLocal = false
                    )
                )
            }
            this@LocationViewModel.images.value = listPictures
        } catch (e: Exception) {
            // A failed fetch still replaces the list, so pictures from a previously loaded
            // location are not left on screen.
            this@LocationViewModel.images.value = ArrayList()
        }
    }

    fun getTerritoryResource(territory: Territory2): CountryFlag? {
        val country = findCountry(territory.country)

        val isUNKingdom = country != null && country.isUnitedKingdom()
        return territoryRepository.getFlagForTerritory(territory, isUNKingdom)
    }

    fun formatTerritory(territory: Territory2): String {
        val countryCode = territory.country

        val country = findCountry(countryCode)

        // When the country is not found, null is passed as its name.
        return territoryRepository.getTerritoryTypeLabel(territory, country?.name).orEmpty()
    }

    fun findVisa(s: String?): Visa2? {
        // Throws when no country is saved or the saved country has no code.
        val country = countryRepository.getSavedCountry()?.code!!
        // Both the saved code and s are normalised before comparing, so matches are on normalised
        // codes; s!! runs only inside the find lambda, so a null s throws only when there is at
        // least one visa to check.
        return visaRepository.getVisasForCountry(passportRepository.normalizeCountryCode(country))
            ?.find { it.code == passportRepository.normalizeCountryCode(s!!) }
    }

    fun formatVisa(visa: Visa2): String {
        return visaRepository.getLocalizedVisaType(visa)
    }

    // The pictures and scale under the names the snackbar screens use.

    val pictures: MutableState<ArrayList<Picture>>
        get() = images

    /**
     * The property getter would also be named getScale on the JVM, clashing with the function
     * above, so it is renamed.
     */
    @get:JvmName("scaleValue")
    val scale: Float
        get() = getScale()

    /**
     * Same as setLocation; both start loadImages.
     */
    fun loadPictures(location: Location2): Job = loadImages(location)

    /** The snack now shows [location]: its pictures are loaded. */
    fun setLocation(location: Location2): Job = loadImages(location)
}
