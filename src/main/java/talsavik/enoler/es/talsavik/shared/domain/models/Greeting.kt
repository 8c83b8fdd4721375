/*
 * Converts a greeting into a ListItem, fetching its image from PlatformInfo by the lowercased
 * code.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

import app.sync.PlatformInfo

data class Greeting @JvmOverloads constructor(
    val code: String,
    val name: String,
    val description: String,
    val url: String? = null
) {
    /**
     * Throws when getImage returns null for that code.
     */
    fun toListItem(platformRepository: PlatformInfo) =
        ListItem(code, platformRepository.getImage(code.lowercase())!!, name, description, url)

}
