/*
 * Holds one place in serializable form and converts it to and from the domain type Place2 and two
 * query result types. Data from either query enters through a from overload, and toPlace turns the
 * result into a Place2. Both query overloads mark the place as visited.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.api.GetUserLocationsQuery
import talsavik.enoler.es.talsavik.shared.api.UserQuery
import talsavik.enoler.es.talsavik.shared.domain.models.location.Place2

@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.PlaceDTO")
data class PlaceDTO(
    val name: String,
    val code: String,
    val latitude: Double,
    val longitude: Double,
    val infoUrl: String? = null,
    val imageUrl: String? = null,
    val country: String? = null,
    val description: String? = null,
    val isVisited: Boolean
) {
    /**
     * Only imageUrl goes through the Place2 constructor. The qualified this@PlaceDTO is needed
     * because Place2 has properties with the same names, which would otherwise shadow these.
     */
    fun toPlace() = Place2(imageUrl).apply {
        this.name = this@PlaceDTO.name
        this.code = this@PlaceDTO.code
        this.latitude = this@PlaceDTO.latitude
        this.longitude = this@PlaceDTO.longitude
        this.infoUrl = this@PlaceDTO.infoUrl
        this.country = this@PlaceDTO.country
        this.description = this@PlaceDTO.description
        this.isVisited = this@PlaceDTO.isVisited
    }

    companion object {
        /**
         * isVisited is always true here, whatever the query returned.
         */
        fun from(apolloPlace: UserQuery.Data1) = PlaceDTO(
            name = apolloPlace.name,
            code = apolloPlace.code,
            latitude = apolloPlace.latitude,
            longitude = apolloPlace.longitude,
            infoUrl = apolloPlace.infoUrl,
            imageUrl = apolloPlace.imageUrl,
            country = apolloPlace.country,
            description = apolloPlace.description,
            isVisited = true
        )

        fun from(apolloPlace: GetUserLocationsQuery.Data1) = PlaceDTO(
            name = apolloPlace.name,
            code = apolloPlace.code,
            latitude = apolloPlace.latitude,
            longitude = apolloPlace.longitude,
            infoUrl = apolloPlace.infoUrl,
            imageUrl = apolloPlace.imageUrl,
            country = apolloPlace.country,
            description = apolloPlace.description,
            isVisited = true
        )

        /**
         * A Place2 whose name or code is null makes this throw NullPointerException.
         */
        fun from(place: Place2) = PlaceDTO(
            name = place.name!!,
            code = place.code!!,
            latitude = place.latitude,
            longitude = place.longitude,
            infoUrl = place.infoUrl,
            imageUrl = place.imageUrl,
            country = place.country,
            description = place.description,
            isVisited = place.isVisited
        )
    }
}
