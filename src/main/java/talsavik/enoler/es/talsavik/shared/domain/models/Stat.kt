/*
 * Immutable value holding a card's header image source, title and subtitle, and flags for size,
 * enabled state, clicks, and map and list buttons.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

data class Stat(
    val headerImageUrl: String? = null,
    val headerImageResName: String? = null,
    val title: String,
    val subTitle: String,
    val isBigCard: Boolean? = false,
    val statType: String? = null,
    val isEnabled: Boolean? = true,
    val isOnClickEnabled:Boolean? = true,
    val locationCode: String? = null,
    val isButtonMapEnabled: Boolean = false,
    val isButtonListEnabled: Boolean = false,
)
