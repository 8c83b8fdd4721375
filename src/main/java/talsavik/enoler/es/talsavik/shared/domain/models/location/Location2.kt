package talsavik.enoler.es.talsavik.shared.domain.models.location

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_CODIGO
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema.COL_VISITADO

/**
 * What every place on the map has: its code, name, position and whether it was visited.
 */
open class Location2 {
    var code: String? = null
    var name: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var area: Double = 0.0
    var population: Int? = null
    var infoUrl: String? = null
    var country: String? = null
    var description: String? = null
    var isVisited: Boolean = false

    /** The same flag as [isVisited]: callers use both names. */
    var visited: Boolean
        @JvmName("getVisitedFlag") get() = isVisited
        @JvmName("setVisitedFlag") set(value) { isVisited = value }

    /**
     * The backup entry of a place: its code and visited flag, the keys the import reads back.
     */
    open fun toJsonObject(): JsonObject? {
        return JsonObject(mapOf(COL_CODIGO.value to JsonPrimitive(code), COL_VISITADO.value to JsonPrimitive(isVisited)))
    }
}
