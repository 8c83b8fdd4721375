package ui.map

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's geocoder for the cities map tests. Robolectric's ShadowGeocoder keeps its answers on the
 * one Geocoder a test holds, but FetchAddressIntentService makes its own, and the search's
 * getFromLocationName(name, max) passes by the shadowed call to the system service, which never
 * answers. This one answers both with the addresses a test sets (none: no address found).
 */
@Implements(Geocoder::class)
class GeocoderAnswers {
    companion object {
        var addresses: List<Address> = emptyList()
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> = addresses.take(maxResults)
}
