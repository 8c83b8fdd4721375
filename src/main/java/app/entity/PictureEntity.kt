/*
 * Converts pictures between the domain Picture, the database row and a storage entity whose date
 * is text holding epoch seconds. from(picture, uri) turns the domain's local date-time into
 * seconds using the system default time zone, and toPicture turns them back with the same zone. A
 * round trip therefore keeps the same local time only while that zone is unchanged. A null uri
 * marks the picture as deleted.
 */
package app.entity

import analytics.BooleanConverter
import app.database.Picture as PictureDb
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import talsavik.enoler.es.talsavik.shared.domain.models.Picture

data class PictureEntity(
    val uri: String?,
    val locationCode: String,
    val cityCode: String?,
    var date: String?,
    var sync: Int = 1,
    var allowedShow: Int = 0
) {
    fun toPicture(): Picture {

        // Stored as epoch seconds; older rows hold a "first/last" text form instead
        val dateValue = date?.let{
            try {
                // toLong throws for text that is not a whole number, such as "3/2024", which sends
                // control to the catch branch. A null date skips parsing and gives a null date.
                val instant = Instant.fromEpochSeconds(it.toLong())
                instant.toLocalDateTime(TimeZone.currentSystemDefault())
            } catch (e: Exception) {
                // A string without "/" gives the whole string for both parts. A non-numeric part
                // makes toInt throw from inside the catch, so toPicture itself fails.
                val day = this.date?.split("/")?.first()
                val month = this.date?.split("/")?.last()

                if (day == null || month == null) {
                    null
                } else {
                    LocalDateTime(
                        month.toInt(),
                        day.toInt(),
                        1,
                        0,
                        0
                    )
                }
            }
        }

        return Picture(
            uri = this.uri,
            locationCode = locationCode,
            cityCode = cityCode,
            date = dateValue,
            isAllowedToShare = allowedShow != 0,
            isDeleted = this.uri == null,
            isLocal = true
        )
    }

    companion object {
        fun from(picture: Picture, uri: String?): PictureEntity {
            // Throws NullPointerException when the domain picture has no locationCode.
            val locationCode = picture.locationCode!!
            val cityCode = picture.cityCode

            // Milliseconds are divided by 1000 with integer division, which drops the fraction,
            // e.g. 1700000000999 ms becomes "1700000000".
            val date = picture.date?.toInstant(TimeZone.currentSystemDefault())?.toEpochMilliseconds()?.div(1000)?.toString()
            val allowedToShare = BooleanConverter.toInt(picture.isAllowedToShare)

            return PictureEntity(
                uri = uri,
                locationCode = locationCode,
                cityCode = cityCode,
                date = date,
                sync = 1,
                allowedShow = allowedToShare
            )
        }

        fun from(picture: PictureDb): PictureEntity {
            // Database rows keep their own sync and allowedShow values, converted with toInt, and
            // the row's placeCode becomes locationCode.
            return PictureEntity(
                uri = picture.uri,
                locationCode = picture.placeCode,
                cityCode = picture.cityCode,
                date = picture.date,
                sync = picture.sync.toInt(),
                allowedShow = picture.allowedShow.toInt()
            )
        }
    }
}
