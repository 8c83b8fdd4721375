/*
 * Carries passport ranking figures in a serializable form. The from method builds it from the
 * legacy GraphQL Passport fragment, and toPassport turns it into the domain Passport2. The ranking
 * field is serialized under the name position, which is also the domain field it fills.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Passport

@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.PassportDTO")
data class PassportDTO(
    val code: String,
    val points: Int,
    @SerialName("position") val ranking: Int,
    @SerialName("visa_free") val visaFree: Int,
    @SerialName("visa_on_arrival") val visaOnArrival: Int,
    @SerialName("visa_required") val visaRequired: Int
) {
    fun toPassport() = talsavik.enoler.es.talsavik.shared.domain.models.Passport2(
        code = code,
        points = points,
        position = ranking,
        visaFree = visaFree,
        visaOnArrival = visaOnArrival,
        visaRequired = visaRequired
    )

    companion object {
        // The fragment fields are nullable, and any null one throws NullPointerException through
        // !!.
        fun from(passport: Passport) =
            PassportDTO(
                code = passport.code!!,
                points = passport.points!!,
                ranking = passport.ranking!!,
                visaFree = passport.visaFree!!,
                visaOnArrival = passport.visaOnArrival!!,
                visaRequired = passport.visaRequired!!
            )
    }
}
