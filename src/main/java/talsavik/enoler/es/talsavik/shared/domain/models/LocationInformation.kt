/*
 * Holds an icon resource name and information text, with an optional URL.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

data class LocationInformation(
    val iconResName: String,
    val information: String,
    val url: String? = null
)
