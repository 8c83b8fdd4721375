/*
 * Mutable data holder pairing a code, optional entity id and icon, and a zoom (default
 * MapZoom.NONE) with a list of Place2 entries.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

import talsavik.enoler.es.talsavik.shared.domain.models.enums.MapZoom
import talsavik.enoler.es.talsavik.shared.domain.models.location.Place2

data class OtherMap(

        var code:String,
        var entityId:Int?,
        var icon:String?,
        var zoom:MapZoom? = MapZoom.NONE,
        var data:ArrayList<Place2>,
        var isRestoringFirebase: Boolean = false
)
