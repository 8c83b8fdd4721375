/*
 * Row model pairing a code and title with an image resource, plus an optional subtitle and URL.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

import dev.icerock.moko.resources.ImageResource as CountryFlag

data class ListItem(
    val code: String,
    val image: CountryFlag,
    val title: String,
    val subtitle: String? = null,
    val url: String? = null
)
