/*
 * Carries one country's data in a serializable form and turns it into the domain Country through
 * toCountry, which passes four fields to the constructor and assigns the rest afterwards.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2 as Country

@Serializable
@SerialName("talsavik.example.talsavik.shared.domain.models.api.CountryDTO")
data class CountryDTO(
    var name: String,
    val code: String,
    val latitude: Double,
    val longitude: Double,
    val capital: String,
    val population: Int,
    val area: Double,
    val pib: Int? = null,
    val infoUrl: String,
    val telephoneCode: String,
    val timesVisited: Int? = null,
    val currency: String?,
    val continent: String,
) {
    fun toCountry(): Country {
        // A null pib becomes 0 here, while a null currency is passed on as null.
        val country = Country(
            continent = continent,
            pib = pib ?: 0,
            capital = capital,
            currency = currency,
        )
        // Code, name, coordinates, area, population, info URL and phone code are set as properties
        // after construction, not as constructor arguments.
        country.code = code
        country.name = name
        country.latitude = latitude
        country.longitude = longitude
        country.area = area
        country.population = population
        country.infoUrl = infoUrl
        country.telephoneCode = telephoneCode
        return country
    }
}
