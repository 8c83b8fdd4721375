/*
 * Names the schema object type FriendshipDto, the type of the user's friendship field.
 */
package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.ObjectType

class FriendshipDto {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "FriendshipDto"
    ).build()
  }
}
