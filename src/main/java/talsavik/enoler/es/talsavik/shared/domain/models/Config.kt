/*
 * Builds a domain Config from an optional DTO and the running version code; a null DTO yields
 * null.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

import app.dto.ConfigDTO as ConfigDto

data class Config(
    val interstitial: Interstitial? = null,
    val isVersionAllowed: Boolean = false
) {
    companion object {
        fun from(configDto: ConfigDto?, versionCode: Int): Config? = configDto?.run {
            val interstitial = interstitial?.let { Interstitial.from(it) }
            // Allowed only when a minimum exists and is at most versionCode: minimum 5 with
            // version 7 gives true, and no minimum gives false.
            val isVersionAllowed = minVersionAllowed?.let { it <= versionCode } ?: false
            Config(interstitial, isVersionAllowed)
        }
    }
}
