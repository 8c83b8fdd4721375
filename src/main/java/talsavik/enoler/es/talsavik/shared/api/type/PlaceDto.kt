/*
 * Names the schema object type PlaceDto, the element type of each places entry's data.
 */
package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.ObjectType

class PlaceDto {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PlaceDto"
    ).build()
  }
}
