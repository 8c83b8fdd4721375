/*
 * Pairs a destination code with a visa type code and maps that type to a map marker color. The
 * companion builds one from a VisaDTO.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

import app.dto.VisaDTO
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MarkerColor
import talsavik.enoler.es.talsavik.shared.domain.models.enums.VisaType

data class Visa2(var code: String, var visaType: String? = null) {

    /**
     * Compares visaType to VisaType codes in order: seven permit-style types give ORANGE, and
     * NOT_ADMITTED or REQUIRED give RED. FREE, a null visaType or any unmatched code gives GREEN.
     */
    fun getColor(): MarkerColor {

        return if (visaType == VisaType.TOURISTIC.code ||
            visaType == VisaType.REGISTER.code ||
            visaType == VisaType.ARRIVAL.code ||
            visaType == VisaType.ARRIVAL_ELECTRONIC.code ||
            visaType == VisaType.ELECTRONIC.code ||
            visaType == VisaType.VWP.code ||
            visaType == VisaType.ETA.code
        ) {
            MarkerColor.ORANGE
        } else if (visaType == VisaType.NOT_ADMITTED.code ||
            visaType == VisaType.REQUIRED.code
        ) {
            MarkerColor.RED
        } else if (visaType == VisaType.FREE.code) {
            MarkerColor.GREEN
        } else {
            MarkerColor.GREEN
        }
    }

    /**
     * Copies only passportDestination, which becomes code, and visaType from the DTO.
     */
    companion object {
        /**
         * Function to convert:
         * {@link VisaDTO} -> {@link Visa2}
         */
        fun from(visa: VisaDTO): Visa2 = Visa2(visa.passportDestination, visa.visaType)
    }

}
