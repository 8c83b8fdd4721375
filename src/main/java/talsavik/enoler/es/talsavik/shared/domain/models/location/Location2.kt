package talsavik.enoler.es.talsavik.shared.domain.models.location

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_CODE
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_VISITADO

/**
 * What every place on the maps has: a city, country, continent, territory, US state or map place.
 */
open class Location2 {
    var code: String? = null
    var name: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var area: Double? = null
    var population: Int? = null
    var infoUrl: String? = null
    var country: String? = null
    var description: String? = null
    var isVisited: Boolean = false

    /** The backup form of a visited location: its code and visited flag. */
    open fun toJsonObject(): JsonObject? =
        JsonObject(mapOf(COL_CODE.value to JsonPrimitive(code), COL_VISITADO.value to JsonPrimitive(isVisited)))
}
