/*
 * Copies an entity id and its up-to-date flag from the query's entity result into a plain, mutable
 * data holder.
 */
package app.dto

import talsavik.enoler.es.talsavik.shared.api.legacy.IsEntitiesUpToDateQuery

data class EntityUpToDateDTO(
    var entity: Int,
    var isUpToDate: Boolean
) {

    companion object {

        fun from(data: IsEntitiesUpToDateQuery.Entity): EntityUpToDateDTO {
            return EntityUpToDateDTO(
                entity = data.entity,
                isUpToDate = data.isUpToDate
            )
        }

    }

}
