/*
 * Serializable continent record with a name and code that converts into the domain Continent2
 * model.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.domain.models.location.Continent2

/**
 * The SerialName fixes the serialized type name, so it stays stable even if this class moves or is
 * renamed.
 */
@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.ContinentDTO")
data class ContinentDTO(
    val name: String,
    val code: String
) {
    /**
     * Each call creates a fresh Continent2 and copies code and name onto its mutable fields.
     */
    fun toContinent(): Continent2 {
        val continent = Continent2()
        continent.code = this.code
        continent.name = this.name
        return continent
    }
}
