/*
 * Names the schema object type PersonalDataDto, the type of the user's personalData field.
 */
package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.ObjectType

class PersonalDataDto {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PersonalDataDto"
    ).build()
  }
}
