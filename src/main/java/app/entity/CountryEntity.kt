/*
 * Maps a country's visit state between the database row Countries, a flat entity and the domain
 * Country2, storing visited as an Int that toCountry reads as true when nonzero.
 */
package app.entity

import app.database.Countries
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2

data class CountryEntity(
    val code: String,
    var visited: Int = 0,
    var sync: Int = 0
) {

    fun toCountry(): Country2 {

        return Country2().also { country ->
            country.code = this.code
            country.visited = this.visited != 0
        }
    }

    companion object {

        fun from(country: Countries): CountryEntity {
            // Unlike the city conversions, sync is copied from the row rather than set to 1.
            return CountryEntity(country.code, country.visited.toInt(), country.sync.toInt())
        }
    }
}
