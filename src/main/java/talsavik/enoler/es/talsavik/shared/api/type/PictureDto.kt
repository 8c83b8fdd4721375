/*
 * Names the schema object type PictureDto, the element type of user.pictures.
 */
package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.ObjectType

class PictureDto {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PictureDto"
    ).build()
  }
}
