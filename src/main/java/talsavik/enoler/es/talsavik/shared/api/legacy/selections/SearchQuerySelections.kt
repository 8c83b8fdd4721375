/*
 * Builds the compiled selection tree for a user search query. The search root field takes a query
 * variable and returns a list of users, each with an id, relationship fields and a nested personal
 * data object. The personal data leaves are built first, then the user fields that embed them,
 * then __root, since Kotlin initializes object properties in that order.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLBoolean
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLInt
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.legacy.type.User
import talsavik.enoler.es.talsavik.shared.api.legacy.type.UserPersonalData

public object SearchQuerySelections {
  /**
   * uid and originCountry are non-null; pictureUrl and nickname may be null.
   */
  private val __personalData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "originCountry",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pictureUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every user field here is nullable, including personalData. A user may therefore arrive without
   * a uid, even though uid is non-null inside personalData.
   */
  private val __search: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "personalData",
      type = UserPersonalData.type
    ).selections(__personalData
    ).build(),
    CompiledField.Builder(
      name = "friendshipType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isPrivate",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * [User]!: the list itself is never null, but any entry may be.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "search",
      type = User.type.list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "query",
          value = CompiledVariable("query")
        ).build()
      )
    ).selections(__search
    ).build()
  )
}
