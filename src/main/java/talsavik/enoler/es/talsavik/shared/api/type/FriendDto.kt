/*
 * Names the schema object type FriendDto, the element type of friendship.friends.
 */
package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.ObjectType

class FriendDto {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "FriendDto"
    ).build()
  }
}
