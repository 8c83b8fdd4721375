/*
 * Serializable holder for passport and visa lists, where either list may be null and defaults to
 * null when absent.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.VisasDTO")
data class VisasDTO(var passports: ArrayList<PassportDTO>? = null, var visas: ArrayList<VisaDTO>? = null)
