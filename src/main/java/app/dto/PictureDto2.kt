/*
 * Carries a picture's fields in a serializable form whose JSON keys differ from the property
 * names, and converts between that form and two picture types: from builds it out of a
 * UserQuery.Picture, and toPicture turns it into a domain Picture with a parsed date.
 */
package app.dto

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.api.UserQuery
import talsavik.enoler.es.talsavik.shared.domain.models.Picture

@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.PictureDTO")
data class PictureDto2(
    var uri: String? = null,
    @SerialName("place_code")
    var locationCode: String? = null,
    @SerialName("city_code")
    var cityCode: String? = null,
    var date: String? = null,
    @SerialName("allowed_show")
    var isAllowedToShare: Boolean? = null,
) {
    companion object {
        fun from(data: UserQuery.Picture): PictureDto2 = PictureDto2(
            uri = data.uri,
            locationCode = data.placeCode,
            date = data.date?.toInt().toString(),
            isAllowedToShare = data.isAllowedToShow,
        )
    }

    fun toPicture(): Picture = Picture(
        uri = uri,
        locationCode = locationCode,
        cityCode = cityCode,
        // The date is either epoch seconds or "month/year"
        date = date?.let {
            try {
                // A numeric string is read as epoch seconds and shown in the system time zone.
                val instant = Instant.fromEpochSeconds(it.toLong())
                instant.toLocalDateTime(TimeZone.currentSystemDefault())
            } catch (e: Exception) {
                try {
                    // Otherwise "3/2021" splits into month 3 and year 2021, giving 1 March 2021 at
                    // midnight.
                    val parts = this.date!!.split("/")
                    LocalDateTime(parts[1].toInt(), parts[0].toInt(), 1, 0, 0, 0, 0)
                } catch (ignored: Exception) {
                    // Any other shape leaves the date null rather than failing.
                    null
                }
            }
        },
        isLocal = false,
        isAllowedToShare = isAllowedToShare ?: false,
    )
}
