/*
 * Serializable territory record that maps into the location model Territory2, imported as
 * Territory, through toTerritory.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2 as Territory

/**
 * The SerialName fixes the serialized type name, so renaming or moving this class leaves the
 * encoded name unchanged.
 */
@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.TerritoryDTO")
data class TerritoryDTO(
    val name: String,
    val code: String,
    val latitude: Double,
    val longitude: Double,
    val type: Int,
    val capital: String? = null,
    val population: Int,
    val area: Double,
    val country: String? = null,
    val infoUrl: String,
    val continent: String,
) {
    fun toTerritory(): Territory =
        Territory(continent, capital, type = type).apply {
            // The this@TerritoryDTO qualifier is needed because bare names inside apply resolve to
            // the new Territory, which would turn each line into a self-assignment.
            code = this@TerritoryDTO.code
            name = this@TerritoryDTO.name
            latitude = this@TerritoryDTO.latitude
            longitude = this@TerritoryDTO.longitude
            area = this@TerritoryDTO.area
            population = this@TerritoryDTO.population
            infoUrl = this@TerritoryDTO.infoUrl
            country = this@TerritoryDTO.country
        }
}
