/*
 * Describes the friendship mutation. It sends the action and userId variables and reads back a
 * nullable Boolean.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLBoolean

public object FriendshipMutationSelections {
  /**
   * Because the field returns a scalar, it ends at its arguments with no selections. Both
   * arguments are bound to variables with identical names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "friendship",
      type = GraphQLBoolean.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "action", value = CompiledVariable("action")
      ).build(),
        CompiledArgument.Builder(
        name = "userId", value = CompiledVariable("userId")
      ).build()
      )).build()
  )
}
