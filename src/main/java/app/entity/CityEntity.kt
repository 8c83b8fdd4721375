/*
 * Converts cities between the domain model City2, the database row City and a flat storage form in
 * which flags are Int and coordinates are String. Both from functions build an entity with sync
 * set to 1. toCity turns the entity back into a City2, reading any nonzero flag as true and
 * parsing the coordinate strings into doubles.
 */
package app.entity

import analytics.BooleanConverter
import app.database.City
import talsavik.enoler.es.talsavik.shared.domain.models.location.City2

/**
 * The from functions fill flags with 0 or 1, but toCity only tests against zero, so any other
 * value also counts as set. Coordinates default to "0", which toCity parses as 0.0.
 */
data class CityEntity(
    val name: String,
    var visited: Int = 0,
    var favourite: Int = 0,
    var wouldLike: Int = 0,
    var latitude: String = "0",
    var longitude: String = "0",
    var givenName: String?,
    var state: String?,
    var subState: String?,
    var country: String?,
    var locale: String?,
    var sync: Int = 0
) {

    /**
     * A city counts as deleted only when visited, favourite and wouldLike are all zero.
     */
    fun toCity(): City2 {

        return City2(
            state = state,
            subState = subState,
            isDeleted = visited == 0 && favourite == 0 && wouldLike == 0,
            isFavourite = favourite != 0,
            isWouldLike = wouldLike != 0,
            locale = locale,
            givenName = givenName
        ).also { city ->
            city.name = this.name
            city.isVisited = visited != 0
            city.longitude = longitude.toDouble()
            city.latitude = latitude.toDouble()
            city.country = country
        }
    }

    companion object {

        fun from(city: City2): CityEntity {

            // Throws NullPointerException when the domain city has no name, because name is a
            // non-null field of the entity.
            val name = city.name!!
            val visited = BooleanConverter.toInt(city.isVisited)
            val wouldLike = BooleanConverter.toInt(city.isWouldLike)
            val favourite = BooleanConverter.toInt(city.isFavourite)
            // Coordinates are kept as the Double's text, so 40.0 is stored as "40.0" and toCity
            // parses it back to the same value.
            val latitude = city.latitude.toString()
            val longitude = city.longitude.toString()
            val country = city.country
            val state = city.state
            val subState = city.subState
            val locale = city.locale
            val givenName = city.givenName

            // sync is fixed at 1 here and in the database overload, whatever the source held.
            return CityEntity(
                name = name,
                visited = visited,
                favourite = favourite,
                wouldLike = wouldLike,
                latitude = latitude,
                longitude = longitude,
                country = country,
                sync = 1,
                state = state,
                subState = subState,
                locale = locale,
                givenName = givenName
            )
        }

        fun from(city: City): CityEntity {
            val name = city.name
            val latitude = city.latitude
            val longitude = city.longitude
            // The row's flags are converted with toInt and copied unchanged, so values other than
            // 0 and 1 carry over into the entity.
            val visited = city.visited.toInt()
            val wouldLike = city.wouldLike.toInt()
            val favourite = city.favourite.toInt()
            val country = city.country
            val state = city.state
            val substate = city.substate
            val locale = city.locale
            val givenName = city.givenName

            return CityEntity(
                name = name,
                visited = visited,
                favourite = favourite,
                wouldLike = wouldLike,
                latitude = latitude,
                longitude = longitude,
                country = country,
                sync = 1,
                state = state,
                subState = substate,
                locale = locale,
                givenName = givenName,
            )
        }
    }
}
