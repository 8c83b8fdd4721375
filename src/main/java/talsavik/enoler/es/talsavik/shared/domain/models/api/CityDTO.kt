/*
 * Holds one city's name, coordinates, visit flags and optional region fields as a serializable
 * record whose JSON keys are partly Spanish. The companion's factories build it from the city
 * types of two GraphQL queries, turning a single status value into three booleans, and toCity then
 * turns it into the domain City2 model. Data thus flows from query result, through from, to this
 * DTO, and on through toCity.
 */
package talsavik.enoler.es.talsavik.shared.domain.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.api.GetUserLocationsQuery
import talsavik.enoler.es.talsavik.shared.api.UserQuery
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema
import talsavik.enoler.es.talsavik.shared.domain.models.enums.VisitState
import talsavik.enoler.es.talsavik.shared.domain.models.location.City2 as City

/**
 * SerialName fixes the wire keys, so renaming a property leaves the JSON unchanged; the nullable
 * fields default to null, which lets a missing key decode.
 */
@Serializable
data class CityDTO(
    @SerialName("nombre") val name: String,
    @SerialName("visitado") val isVisited: Boolean,
    @SerialName("favorito") val isFavourite: Boolean,
    @SerialName("gustaria") val isWouldLike: Boolean,
    @SerialName("latitud") val latitude: Double,
    @SerialName("longitud") val longitude: Double,
    @SerialName("given_name") val givenName: String? = null,
    @SerialName("substate") val subState: String? = null,
    @SerialName("state") val state: String? = null,
    @SerialName("country") val country: String? = null,
    @SerialName("locale") val locale: String? = null
){
    fun toCity(): City {
        // Only six fields go through the constructor; name, isVisited, latitude, longitude and
        // country are set afterwards in apply, so City must expose them as mutable properties.
        return City(
            givenName = this.givenName,
            subState = this.subState,
            state = this.state,
            isFavourite = this.isFavourite,
            isWouldLike = this.isWouldLike,
            locale = this.locale
        ).apply {
            // Inside apply the bare this is the new City, so the this@CityDTO label is what reads
            // the DTO's value; unlabelled, each property would be assigned to itself.
            this.name = this@CityDTO.name
            this.isVisited = this@CityDTO.isVisited
            this.latitude = this@CityDTO.latitude
            this.longitude = this@CityDTO.longitude
            this.country = this@CityDTO.country
        }
    }

    companion object {

        // The status flags are derived by comparing the status' firebase value against the schema columns
        fun from(apolloCity: GetUserLocationsQuery.City): CityDTO {

            // VisitState.valueOf throws IllegalArgumentException for a raw status that names no
            // constant; each flag is true only on a match with its own column, so at most one is
            // true when the three column values differ.
            return CityDTO(
                name = apolloCity.name,
                isVisited = VisitState.valueOf(apolloCity.status.rawValue).firebaseValue == DatabaseSchema.COL_VISITADO.value,
                isFavourite = VisitState.valueOf(apolloCity.status.rawValue).firebaseValue == DatabaseSchema.COL_FAVORITO.value,
                isWouldLike = VisitState.valueOf(apolloCity.status.rawValue).firebaseValue == DatabaseSchema.COL_GUSTARIA.value,
                latitude = apolloCity.latitude,
                longitude = apolloCity.longitude,
                country = apolloCity.country,
                givenName = apolloCity.givenName,
                subState = apolloCity.subState,
                state = apolloCity.state,
                locale = apolloCity.locale
            )
        }

        /**
         * Same mapping for the other query's city type; the two generated types are distinct, so
         * any change to one overload must be copied to the other.
         */
        fun from(apolloCity: UserQuery.City): CityDTO {
            return CityDTO(
                name = apolloCity.name,
                isVisited = VisitState.valueOf(apolloCity.status.rawValue).firebaseValue == DatabaseSchema.COL_VISITADO.value,
                isFavourite = VisitState.valueOf(apolloCity.status.rawValue).firebaseValue == DatabaseSchema.COL_FAVORITO.value,
                isWouldLike = VisitState.valueOf(apolloCity.status.rawValue).firebaseValue == DatabaseSchema.COL_GUSTARIA.value,
                latitude = apolloCity.latitude,
                longitude = apolloCity.longitude,
                country = apolloCity.country,
                givenName = apolloCity.givenName,
                subState = apolloCity.subState,
                state = apolloCity.state,
                locale = apolloCity.locale
            )
        }

    }


}
