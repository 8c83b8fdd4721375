/*
 * Models a city as a Location2 with its own alternate name, sub-state, state, locale and status
 * flags, and converts it to and from other forms. toHashMap flattens it to column-keyed values
 * with one combined status. toJsonObject writes each flag separately and leaves out null fields.
 * from builds a city from a CitySuggested response. Both writers read the inherited name,
 * coordinates and country alongside the constructor fields.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.location

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement

import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.CitySuggested
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_COUNTRY
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_DELETED
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_ESTADO
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_FAVORITO
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_GIVEN_NAME
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_GUSTARIA
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_LATITUD
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_LOCALE
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_LONGITUD
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_NOMBRE
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_STATE
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_SUB_STATE
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_VISITADO

data class City(
    var id: Int? = null,
    var cityNameId: Int? = null,
    var givenName: String? = null,
    var subState: String? = null,
    var state: String? = null,
    var isDeleted: Boolean = false,
    var isFavourite: Boolean = false,
    var isWouldLike: Boolean = false,
    var locale: String? = null
):Location2() {
    /**
     * Keys come from DatabaseSchema column names, and neither id nor cityNameId is written. Throws
     * NullPointerException when the inherited name is null. Nullable text fields are added only
     * when set, so a missing key means null.
     */
    fun toHashMap(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap[COL_NOMBRE.value] = this.name!!
        // Only one status is stored, chosen in order: deleted, then favourite, then would-like,
        // else visited; for example isDeleted=false, isFavourite=true, isWouldLike=true stores
        // COL_FAVORITO.value.
        hashMap[COL_ESTADO.value] = when {
            isDeleted -> COL_DELETED.value
            isFavourite -> COL_FAVORITO.value
            isWouldLike -> COL_GUSTARIA.value
            else -> COL_VISITADO.value
        }
        // Coordinates are always written, since the map's value type Any does not accept null.
        hashMap[COL_LONGITUD.value] = this.longitude
        hashMap[COL_LATITUD.value] = this.latitude
        this.givenName?.let {hashMap[COL_GIVEN_NAME.value] = it}
        this.subState?.let {hashMap[COL_SUB_STATE.value] = it}
        this.state?.let {hashMap[COL_STATE.value] = it}
        this.country?.let {hashMap[COL_COUNTRY.value] = it}
        this.locale?.let { hashMap[COL_LOCALE.value] = it }
        return hashMap
    }

    /**
     * Unlike toHashMap, each status flag becomes its own boolean entry, including the inherited
     * isVisited, and a null name is encoded rather than thrown on.
     */
    override fun toJsonObject(): JsonObject? {
        val json = Json {
            encodeDefaults = true
        }


        val data = mapOf(
            COL_NOMBRE.value to json.encodeToJsonElement(this.name),
            COL_DELETED.value to json.encodeToJsonElement(this.isDeleted),
            COL_VISITADO.value to json.encodeToJsonElement(this.isVisited),
            COL_FAVORITO.value to json.encodeToJsonElement(this.isFavourite),
            COL_GUSTARIA.value to json.encodeToJsonElement(this.isWouldLike),
            COL_LATITUD.value to json.encodeToJsonElement(this.latitude),
            COL_LONGITUD.value to json.encodeToJsonElement(this.longitude),
            COL_GIVEN_NAME.value to json.encodeToJsonElement(this.givenName),
            COL_SUB_STATE.value to json.encodeToJsonElement(this.subState),
            COL_STATE.value to json.encodeToJsonElement(this.state),
            COL_COUNTRY.value to json.encodeToJsonElement(this.country),
            COL_LOCALE.value to json.encodeToJsonElement(this.locale)
        )

        // Entries that encoded to JsonNull are dropped, so a city with no locale or state gives an
        // object without those keys; the result is never null despite the nullable return type.
        return JsonObject(
            data.filter { it.value != JsonNull }

        )
    }

    /**
     * Prints only the constructor properties and leaves out the inherited name, coordinates and
     * country.
     */
    override fun toString(): String {
        return "City(id=$id, cityNameId=$cityNameId, givenName=$givenName, subState=$subState, state=$state, isDeleted=$isDeleted, isFavourite=$isFavourite, isWouldLike=$isWouldLike, locale=$locale)"
    }



    companion object{
        /**
         * Both givenName and name take the suggestion's name, and missing coordinates fall back to
         * 0.0. subState, locale and the status flags keep their defaults.
         */
        fun from(response: CitySuggested): City{
            return City().apply {
                this.id = response.id
                this.givenName = response.name
                this.state = response.state
                this.cityNameId = response.cityNameId
                this.name = response.name
                this.country = response.country
                this.latitude = response.latitude ?: 0.0
                this.longitude = response.longitude ?: 0.0
            }
        }
    }
}
