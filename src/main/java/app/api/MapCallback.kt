/*
 * Builds an OtherMap from the map query result. A null map or code throws, zoom goes through
 * MapZoom.fromValue, and each place becomes a Place2. A missing place list gives an empty
 * ArrayList, while a null place entry throws.
 */
package app.api

import talsavik.enoler.es.talsavik.shared.api.legacy.GetMapQuery
import talsavik.enoler.es.talsavik.shared.domain.models.OtherMap
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MapZoom
import talsavik.enoler.es.talsavik.shared.domain.models.location.Place2

object MapCallback : (GetMapQuery.Data?) -> OtherMap {
    override fun invoke(data: GetMapQuery.Data?) = OtherMap(
        code = data?.maps!!.code!!,
        entityId = data.maps.entityId,
        icon = data.maps.icon,
        zoom = MapZoom.fromValue(data.maps.zoom),
        data = data.maps.data?.mapTo(ArrayList()) { place ->
            Place2.from(place!!)
        } ?: ArrayList()
    )
}
