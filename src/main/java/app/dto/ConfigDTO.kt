/*
 * Wraps a ConfigQuery result as an app-side config value holding interstitial settings and a
 * minimum allowed version.
 */
package app.dto

import talsavik.enoler.es.talsavik.shared.api.ConfigQuery

data class ConfigDTO(
    val interstitial: InterstitialDTO? = null,
    val minVersionAllowed: Int? = null
) {
    companion object {
        /**
         * A null data gives a null minVersionAllowed, and the interstitial is whatever
         * InterstitialDTO.from returns for the same input.
         */
        fun from(data: ConfigQuery.Data?): ConfigDTO = ConfigDTO(
            interstitial = InterstitialDTO.from(data),
            minVersionAllowed = data?.config?.minVersionAllowed
        )
    }
}
