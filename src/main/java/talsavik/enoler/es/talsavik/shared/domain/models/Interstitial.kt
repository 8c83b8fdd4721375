/*
 * Domain copy of an interstitial DTO, taking its isShow flag and edge value unchanged.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

import app.dto.InterstitialDTO

data class Interstitial(
    var isShow: Boolean = false,
    var edge: Int = 0
) {
    companion object {
        fun from(interstitialDto: InterstitialDTO) = interstitialDto.run {
            Interstitial(isShow, edge)
        }
    }
}
