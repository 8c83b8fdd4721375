/*
 * Builds one serializable user-locations object from either of two query result types, converting
 * nested cities and places through their own from factories and copying the three string lists as
 * they are. Each factory starts from an empty instance, so a null input gives five empty lists.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.api.GetUserLocationsQuery
import talsavik.enoler.es.talsavik.shared.api.UserQuery
import app.dto.OtherMapDTO as PlaceDto2
import talsavik.enoler.es.talsavik.shared.domain.models.api.CityDTO as CityDto2

@Serializable
@SerialName("talsavik.example.talsavik.shared.domain.models.api.UserLocationsDTO")
data class UserLocationsDto(
    var cities: List<CityDto2> = ArrayList(),
    var countries: List<String> = ArrayList(),
    var places: List<PlaceDto2> = ArrayList(),
    var territories: List<String> = ArrayList(),
    var usaStates: List<String> = ArrayList()
) {
    /**
     * The printed label reads UserLocationsDTO rather than the class name.
     */
    override fun toString() =
        "UserLocationsDTO(cities=$cities, countries=$countries, places=$places, territories=$territories, usaStates=$usaStates)"

    companion object {
        fun from(locations: GetUserLocationsQuery.Locations?) = UserLocationsDto().apply {
            // Leaving apply early keeps every default list, so from(null) returns an object with
            // all five lists empty.
            if (locations == null) return@apply
            cities = locations.cities.map { CityDto2.from(it) }
            countries = locations.countries
            places = locations.places.map { PlaceDto2.from(it) }
            territories = locations.territories
            usaStates = locations.usaStates
        }

        /**
         * Same mapping as the overload above, for the UserQuery result type.
         */
        fun from(locations: UserQuery.Locations?) = UserLocationsDto().apply {
            if (locations == null) return@apply
            cities = locations.cities.map { CityDto2.from(it) }
            countries = locations.countries
            places = locations.places.map { PlaceDto2.from(it) }
            territories = locations.territories
            usaStates = locations.usaStates
        }
    }
}
