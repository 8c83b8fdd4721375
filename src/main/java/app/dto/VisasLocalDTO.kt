/*
 * Serializable wrapper for visas stored as a map of string keys to inner string-to-string maps.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.VisasLocalDTO")
data class VisasLocalDTO(
    val visas: HashMap<String, HashMap<String, String>>
)
