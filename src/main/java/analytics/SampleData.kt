/*
 * Each property is a getter, so every read builds a new object, and a caller that changes what it
 * got leaves later reads untouched.
 */
package analytics

import app.dto.PersonalDataLegacyDTO
import app.dto.ProfileResponse
import app.dto.UserLocationsDto
import talsavik.enoler.es.talsavik.shared.domain.models.location.City2

/**
 * The example traveller shown among the top locations, and two example cities, available without
 * a connection.
 */
object SampleData {
    /**
     * The account lists nine country codes, the first being its origin country IT.
     */
    val columbusAccount: ProfileResponse
        get() = ProfileResponse(
            id = 1492,
            personalData = PersonalDataLegacyDTO(uid = "columbus", originCountry = "IT", nickname = "columbus"),
            locations = UserLocationsDto(countries = listOf("IT", "ES", "PT", "BS", "CU", "DO", "HN", "PA", "VE")),
        )

    val firstSampleCity: City2
        get() = City2(givenName = "Genova", state = "Liguria", locale = "it").apply {
            // Fields not taken by the constructor are set through apply, and both cities are
            // marked visited.
            name = "Genoa"; country = "IT"; latitude = 44.4056; longitude = 8.9463; isVisited = true
        }

    val secondSampleCity: City2
        get() = City2(givenName = "Sevilla", state = "Andalucía", locale = "es").apply {
            name = "Seville"; country = "ES"; latitude = 37.3891; longitude = -5.9845; isVisited = true
        }
}
