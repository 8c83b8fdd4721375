package utils

import android.os.Bundle
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema
import talsavik.enoler.es.talsavik.shared.domain.models.location.City

// bundleToLocation of app/changelog/ViewExtensionsKt.java (out of the build: its class name is the
// Kotlin ViewExtensions.kt's), under the package that the cities map imports it from.

/**
 * The city that FetchAddressIntentService sends, read under the same DatabaseSchema column names.
 * A null bundle still yields a City, with all strings null and both coordinates 0.0.
 */
fun bundleToLocation(locationBundle: Bundle?): City {
    val city = City(
        givenName = locationBundle?.getString(DatabaseSchema.COL_GIVEN_NAME.value),
        subState = locationBundle?.getString(DatabaseSchema.COL_SUB_STATE.value),
        state = locationBundle?.getString(DatabaseSchema.COL_STATE.value),
        locale = locationBundle?.getString(DatabaseSchema.COL_LOCALE.value)
    )
    city.name = locationBundle?.getString(DatabaseSchema.COL_NOMBRE.value)
    city.country = locationBundle?.getString(DatabaseSchema.COL_COUNTRY.value)
    city.latitude = locationBundle?.getDouble(DatabaseSchema.COL_LATITUD.value) ?: 0.0
    city.longitude = locationBundle?.getDouble(DatabaseSchema.COL_LONGITUD.value) ?: 0.0
    return city
}
