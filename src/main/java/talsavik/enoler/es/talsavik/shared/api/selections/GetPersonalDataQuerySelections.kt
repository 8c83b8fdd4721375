/*
 * Describes the fields the personal data query reads for one user, looked up through the id
 * variable. The tree is built bottom-up: friends feeds friendship, friendship and personalData
 * feed user, and user forms the root. Each nested list is declared before the list that embeds it,
 * because Kotlin initializes object properties in source order and the builder captures the child
 * list at that moment. The Apollo runtime walks this tree to match response JSON with cache
 * records.
 */
package talsavik.enoler.es.talsavik.shared.api.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.type.FriendDto
import talsavik.enoler.es.talsavik.shared.api.type.FriendshipDto
import talsavik.enoler.es.talsavik.shared.api.type.FriendshipType
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLBoolean
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLFloat
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLInt
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.type.PersonalDataDto
import talsavik.enoler.es.talsavik.shared.api.type.UserSchema

public object GetPersonalDataQuerySelections {
  /**
   * Within each friend, pictureUrl is the only nullable entry; friendshipType, nickname and userId
   * must be present.
   */
  private val __friends: List<CompiledSelection> = listOf(CompiledField.Builder("friendshipType",
      FriendshipType.type.notNull()).build(), CompiledField.Builder("nickname",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("pictureUrl",
      GraphQLString.type).build(), CompiledField.Builder("userId", GraphQLInt.type.notNull()).build())

  /**
   * friendshipType appears both here and on each friend, so the overall value and the per-friend
   * values are kept as separate fields. friends is [FriendDto!]!, so an empty list is valid but a
   * null list or a null entry is not.
   */
  private val __friendship: List<CompiledSelection> = listOf(CompiledField.Builder("friends",
      FriendDto.type.notNull().list().notNull()).selections(__friends).build(),
      CompiledField.Builder("friendshipType", FriendshipType.type.notNull()).build())

  /**
   * Of these ten fields, isPrivate, nickname, originCountry, sync and uid are non-null; the other
   * five may be null. sync is typed as a Float.
   */
  private val __personalData: List<CompiledSelection> = listOf(CompiledField.Builder("email",
      GraphQLString.type).build(), CompiledField.Builder("isPrivate", GraphQLBoolean.type.notNull())
      .build(), CompiledField.Builder("language", GraphQLString.type).build(),
      CompiledField.Builder("loginMethod", GraphQLString.type).build(), CompiledField.Builder("name",
      GraphQLString.type).build(), CompiledField.Builder("nickname", GraphQLString.type.notNull())
      .build(), CompiledField.Builder("originCountry", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("picture", GraphQLString.type).build(), CompiledField.Builder("sync",
      GraphQLFloat.type.notNull()).build(), CompiledField.Builder("uid",
      GraphQLString.type.notNull()).build())

  /**
   * Both friendship and personalData are nullable objects, so either branch can be absent while
   * user itself stays non-null.
   */
  private val __user: List<CompiledSelection> = listOf(CompiledField.Builder("friendship", FriendshipDto.type)
      .selections(__friendship).build(), CompiledField.Builder("id", GraphQLInt.type).build(), CompiledField.Builder("personalData",
      PersonalDataDto.type).selections(__personalData).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("user", UserSchema.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__user).build())
}
