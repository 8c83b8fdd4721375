/*
 * Names the schema object type MapDto, the element type of locations.places.
 */
package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.ObjectType

class MapDto {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MapDto"
    ).build()
  }
}
