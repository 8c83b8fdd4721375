/*
 * Holds a visa type for a passport destination plus an optional origin. The factory copies
 * destination and type from a visa fragment and takes the origin from the caller, null by default.
 */
package app.dto

import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Visa

@Serializable
data class VisaDTO(
    val passportOrigin: String? = null,
    val passportDestination: String,
    val visaType: String,
) {
    companion object {
        fun from(
            visa: Visa,
            passportOrigin: String? = null,
        ): VisaDTO =
            VisaDTO(
                passportOrigin = passportOrigin,
                passportDestination = visa.passportDestination,
                visaType = visa.visaType,
            )
    }
}
