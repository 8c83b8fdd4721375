/*
 * Converts each returned entity into an EntityUpToDateDTO; a null anywhere along the path gives an
 * empty list, but a null entity throws.
 */
package app.api

import app.dto.EntityUpToDateDTO
import talsavik.enoler.es.talsavik.shared.api.legacy.IsEntitiesUpToDateQuery

object IsEntitiesUpToDateCallback : (IsEntitiesUpToDateQuery.Data?) -> List<EntityUpToDateDTO> {
    override fun invoke(data: IsEntitiesUpToDateQuery.Data?) =
        data?.isEntitiesUpToDate?.entities?.map { entity ->
            EntityUpToDateDTO.from(entity!!)
        } ?: listOf()
}
