/*
 * Names the schema object type CityDto used for locations.cities entries.
 */
package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.ObjectType

class CityDto {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CityDto"
    ).build()
  }
}
