/*
 * Holds one picture's local and sharing state as a mutable data class and turns part of it into a
 * JSON object keyed by DatabaseSchema column names. toJsonObject writes only uri, deletion, place
 * and city codes, date, sync and share flags, so contentUriId, votes, author, isSelected and
 * isLocal never reach the result.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema

data class Picture(
    var uri: String? = null,

    var contentUriId: Long? = null,

    var locationCode: String? = null,

    var cityCode: String? = null,

    var date: LocalDateTime? = null,

    var sync: Boolean = false,

    var isAllowedToShare: Boolean = false,

    var isDeleted: Boolean = false,

    var isSelected: Boolean = false,

    var positiveVotes: Int = 0,

    var negativeVotes: Int = 0,

    var author: String? = null,

    var isLocal: Boolean
) {

    fun toJsonObject(): JsonObject {
        // encodeDefaults only affects class serialization, while here each property is encoded on
        // its own.
        val json = Json { encodeDefaults = true }
        // Entries that encode to JSON null are left out of the result
        return JsonObject(buildJsonObject {
            put(DatabaseSchema.COL_URI.value, json.encodeToJsonElement(uri))
            put(DatabaseSchema.COL_DELETED.value, json.encodeToJsonElement(isDeleted))
            put(DatabaseSchema.COL_PLACE_CODE.value, json.encodeToJsonElement(locationCode))
            put(DatabaseSchema.COL_CITY_CODE.value, json.encodeToJsonElement(cityCode))
            // The date is read in the device's current time zone and sent as epoch seconds in a
            // string, so the same LocalDateTime gives different values on devices in different
            // zones; a null date becomes JSON null and is dropped.
            put(DatabaseSchema.COL_DATE.value, json.encodeToJsonElement(date?.toInstant(TimeZone.currentSystemDefault())?.epochSeconds?.toString()))
            put(DatabaseSchema.COL_SYNC.value, json.encodeToJsonElement(sync))
            put(DatabaseSchema.COL_ALLOWED_SHOW.value, json.encodeToJsonElement(isAllowedToShare))
        }.filterValues { it != JsonNull })
    }
}
