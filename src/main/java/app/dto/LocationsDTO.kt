/*
 * Groups the location reference lists that travel together as one serializable payload.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.dto.ContinentDTO as ContinentDto
import app.dto.TerritoryDTO as TerritoryDto
import app.dto.UsaStateDTO as UsaStateDto

/**
 * Each list defaults to null, so a decoded payload may leave out any of them, and SerialName fixes
 * the class name recorded on serialization regardless of the package.
 */
@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.LocationsDTO")
data class LocationsDTO(
    val continents: List<ContinentDto>? = null,
    val countries: List<CountryDTO>? = null,
    val currencies: List<CurrencyDTO>? = null,
    val territories: List<TerritoryDto>? = null,
    val usaStates: List<UsaStateDto>? = null,
)
