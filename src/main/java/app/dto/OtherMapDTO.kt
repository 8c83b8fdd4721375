/*
 * Converts a map-of-places record between two GraphQL query result shapes, the shared domain
 * OtherMap and a serializable form. The three from overloads build this DTO, and toOtherMap
 * converts it back to the domain model. In both directions the place list is converted item by
 * item through PlaceDTO.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.api.GetUserLocationsQuery
import talsavik.enoler.es.talsavik.shared.api.UserQuery
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MapZoom
import app.dto.PlaceDTO as PlaceDto2

@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.OtherMapDTO")
data class OtherMapDTO(
    val code: String,
    val entityId: Int,
    val icon: String,
    val zoom: String,
    val data: List<PlaceDto2>
) {
    companion object {
        /**
         * Entity type and zoom are looked up by enum constant name through rawValue, so an
         * unmatched name makes valueOf throw IllegalArgumentException. Zoom is stored as the
         * MapZoom value string, not the constant name.
         */
        fun from(apolloMap: GetUserLocationsQuery.Place): OtherMapDTO {
            return OtherMapDTO(
                code = apolloMap.code,
                entityId = AppSection.valueOf(apolloMap.entityType.rawValue).id,
                icon = apolloMap.icon,
                zoom = MapZoom.valueOf(apolloMap.zoom.rawValue).value,
                data = apolloMap.data.map { PlaceDto2.from(it) }
            )
        }
        fun from(apolloMap: UserQuery.Place): OtherMapDTO {
            return OtherMapDTO(
                code = apolloMap.code,
                entityId = AppSection.valueOf(apolloMap.entityType.rawValue).id,
                icon = apolloMap.icon,
                zoom = MapZoom.valueOf(apolloMap.zoom.rawValue).value,
                data = apolloMap.data.map { PlaceDto2.from(it) }
            )
        }

        /**
         * Each !! throws NullPointerException when the domain model lacks an entityId, icon or
         * zoom.
         */
        fun from(otherMap: talsavik.enoler.es.talsavik.shared.domain.models.OtherMap): OtherMapDTO {
            return OtherMapDTO(
                code = otherMap.code,
                entityId = otherMap.entityId!!,
                icon = otherMap.icon!!,
                zoom = otherMap.zoom?.value!!,
                data = otherMap.data.map { PlaceDto2.from(it) }
            )
        }
    }

    /**
     * Zoom is turned back through MapZoom.fromValue, the reverse of storing .value, and the places
     * are copied into a new ArrayList.
     */
    fun toOtherMap() = talsavik.enoler.es.talsavik.shared.domain.models.OtherMap(
        code = code,
        entityId = entityId,
        icon = icon,
        zoom = MapZoom.fromValue(zoom),
        data = data.mapTo(ArrayList()) { it.toPlace() }
    )
}
