/*
 * Pairs a Location2's code and visited flag with an OtherMap's entity id.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2

data class Queue(
    val code: String,
    val entityId: Int,
    val visited: Boolean,
){
    companion object{
        fun from(location: Location2, otherMap:OtherMap): Queue {
            // Throws if the location code or the entity id is null.
            return Queue(location.code!!, otherMap.entityId!!,location.isVisited)
        }
    }
}
