/*
 * Reads interstitial display settings from a config query result.
 */
package app.dto

import talsavik.enoler.es.talsavik.shared.api.ConfigQuery

data class InterstitialDTO(
    var isShow: Boolean = false,
    var edge: Int = 0,
) {
    companion object {
        /**
         * A null anywhere along the config path throws NullPointerException, so the defaults are
         * never used here.
         */
        fun from(data: ConfigQuery.Data?): InterstitialDTO = InterstitialDTO(
            isShow = data?.config?.interstitial?.isShow!!,
            edge = data!!.config!!.interstitial!!.edge,
        )
    }
}
