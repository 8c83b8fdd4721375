/*
 * Geocodes on the IntentService worker thread and reports one City back through the ResultReceiver
 * carried in the intent. onHandleIntent chooses between reverse geocoding of clicked coordinates
 * and forward geocoding of a search text. Both paths fill a City and hand it to sendResult, which
 * flattens it into a Bundle together with the search type. Result code 0 means an address was
 * found and 1 means none was found.
 */
package talsavik.enoler.es.talsavik.domain.services

import android.app.IntentService
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.ResultReceiver
import app.text.WordCapitalizer
import java.util.Locale
import kotlin.math.roundToLong
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AnalyticsParam.LOCATION_LATITUDE
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AnalyticsParam.LOCATION_LONGITUDE
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AnalyticsParam.RECEIVER
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AnalyticsParam.SEARCH
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AnalyticsParam.SEARCH_TYPE
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AnalyticsParam.TYPE_CLICK
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AnalyticsParam.TYPE_SEARCH
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema
import talsavik.enoler.es.talsavik.shared.domain.models.location.City

class FetchAddressIntentService : IntentService("FetchAddress") {

    /**
     * Enviar el resultado de vuelta a la actividad
     */
    private fun sendResult(receiver: ResultReceiver?, result: Int, city: City, type: String) {
        // Each City field is stored under its DatabaseSchema column value as key. If the receiver
        // is null, nothing is sent.
        val bundle = Bundle()
        bundle.putString(DatabaseSchema.COL_NOMBRE.value, city.name)
        bundle.putString(DatabaseSchema.COL_GIVEN_NAME.value, city.givenName)
        bundle.putString(DatabaseSchema.COL_COUNTRY.value, city.country)
        bundle.putString(DatabaseSchema.COL_STATE.value, city.state)
        bundle.putString(DatabaseSchema.COL_SUB_STATE.value, city.subState)
        bundle.putString(DatabaseSchema.COL_LOCALE.value, city.locale)
        bundle.putDouble(DatabaseSchema.COL_LATITUD.value, city.latitude)
        bundle.putDouble(DatabaseSchema.COL_LONGITUD.value, city.longitude)
        bundle.putString(SEARCH_TYPE.value, type)
        receiver?.send(result, bundle)
    }

    fun extractCityName(searchedName: String?): String {
        // Keeps the text before the first ", " and capitalizes it fully. For example, "madrid,
        // spain" splits into ["madrid", "spain"] and gives "Madrid". A null argument makes the !!
        // throw.
        return if (searchedName?.contains(", ")!!) {
            val split = searchedName.split(", ".toRegex())
            val list = split.dropLastWhile { it.isEmpty() }
            WordCapitalizer.capitalizeFully(list.toTypedArray<String>()[0])!!
        } else {
            WordCapitalizer.capitalizeFully(searchedName)!!
        }
    }

    /*
        Reverse Geocoding es para cuando se ha hecho clic
         */
    fun reverseGeocodeIntent(intent: Intent, receiver: ResultReceiver?, geoCoder: Geocoder) {
        /*coordenadas donde se ha hecho clic*/
        val latitud = intent.getDoubleExtra(LOCATION_LATITUDE.value, 0.0)
        // A missing extra defaults to 0.0, so a click intent without coordinates is geocoded at
        // the point (0, 0).
        val longitud = intent.getDoubleExtra(LOCATION_LONGITUDE.value, 0.0)

        // Lista de direcciones encontradas.
        var addresses: List<Address> = listOf()
        val city = City()
        try {
            // Any exception, including the !! on a null result, is caught and leaves the list
            // empty, which leads to the not-found branch.
            addresses = geoCoder.getFromLocation(
                /*latitude = */latitud,
                /*longitude = */longitud,
                /*maxResults = */1)!!
        } catch (ioException: Exception) {
            ioException.printStackTrace()
        }

        if (addresses.isEmpty()) {
            city.name = getString(R.string.error_ciudad)
            // The clicked point goes back too: the cities map lists the cities closest to it.
            city.latitude = latitud
            city.longitude = longitud
            // 1: no se ha encontrado dirección
            sendResult(receiver, 1, city, TYPE_CLICK.value)
        } else {
            val address = addresses[0]
            // A blank locality still counts as found: the result code is 0 and the city name is
            // the error_ciudad text.
            val ciudad = if (!address.locality.isNullOrBlank()) {
                extractCityName(address.locality)
            } else {
                getString(R.string.error_ciudad)
            }

            city.name = ciudad
            city.givenName = ciudad
            city.country = address.countryCode
            city.state = address.adminArea
            city.subState = address.subAdminArea
            // Builds language and country joined by an underscore, for example "es" and "ES" give
            // "es_ES".
            city.locale = "${address.locale.language}_${address.locale.country}"
            // The city keeps the clicked coordinates, not the coordinates of the returned address.
            city.latitude = latitud
            city.longitude = longitud

            // 0: dirección encontrada
            sendResult(receiver, 0, city, TYPE_CLICK.value)
        }
    }


    /*
    Geocoding directo es para cuando se hace una búsqueda
     */
    fun geocodeSearchIntent(intent: Intent, receiver: ResultReceiver?, geoCoder: Geocoder) {
        val nombre = intent.getStringExtra(SEARCH.value)

        // Lista de direcciones encontradas.
        var addresses: List<Address> = listOf()
        val city = City()

        try {
            // Without a search extra the lookup is skipped, the list stays empty and the not-found
            // result is sent.
            if (nombre != null) {
                addresses = geoCoder.getFromLocationName(/*locationName = */nombre, /*maxResults = */1)!!
            }
        } catch (ioException: Exception) {
            ioException.printStackTrace()
        }

        // Unlike the click path, only the name is set here; no coordinates go back.
        if (addresses.isEmpty()) {
            val ciudad = getString(R.string.error_ciudad)
            city.name = ciudad
            sendResult(receiver, 1, city, TYPE_SEARCH.value)
        } else {
            val address = addresses[0]

            var nombreCiudad = address.locality
            // When the address has no locality, its featureName is used as the name.
            if (nombreCiudad == null) {
                nombreCiudad = address.featureName
            }

            city.name = nombreCiudad
            // Rounds to 7 decimal places: 40.41677543 × 1e7 = 404167754.3, which rounds to
            // 404167754 and divides back to 40.4167754.
            city.latitude = ((address.latitude * 10000000).roundToLong() / 1E7)
            city.longitude = ((address.longitude * 10000000).roundToLong() / 1E7)
            city.country = address.countryCode
            city.state = address.adminArea
            city.subState = address.subAdminArea
            // This path takes the device default locale, while the click path takes the address's
            // locale.
            city.locale = "${Locale.getDefault().language}_${Locale.getDefault().country}"
            // givenName comes from the typed text rather than from the geocoder, so "paris,
            // france" gives "Paris".
            city.givenName = extractCityName(nombre)

            sendResult(receiver, 0, city, TYPE_SEARCH.value)
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        // The receiver may be absent. sendResult then drops the result.
        val receiver = intent.getParcelableExtra<ResultReceiver>(RECEIVER.value)
        val geoCoder = Geocoder(this, Locale.getDefault())

        // Any search type other than TYPE_CLICK, including a missing one, goes to forward
        // geocoding.
        if (intent.getStringExtra(SEARCH_TYPE.value) == TYPE_CLICK.value) {
            reverseGeocodeIntent(intent, receiver, geoCoder)
        } else {
            geocodeSearchIntent(intent, receiver, geoCoder)
        }
    }

    companion object {
    }
}
