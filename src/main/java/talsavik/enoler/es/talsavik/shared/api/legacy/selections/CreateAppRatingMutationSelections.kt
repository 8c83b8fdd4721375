/*
 * Describes the createAppRating mutation. It passes the comment and rating variables and reads
 * back, through the shared Id fragment, a single non-null id when the result's __typename is "Id".
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.selections.IdSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Id1

public object CreateAppRatingMutationSelections {
  /**
   * This follows the same structure as the other Id-returning mutations. IdSelections.__root is
   * shared, so editing it changes this result shape too.
   */
  private val __createAppRating: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Id",
      possibleTypes = listOf("Id")
    ).selections(IdSelections.__root).build()
  )

  /**
   * comment and rating are bound by variable name. The result field is nullable, so a null answer
   * carries no id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createAppRating",
      type = Id1.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "comment", value = CompiledVariable("comment")
      ).build(),
        CompiledArgument.Builder(
        name = "rating", value = CompiledVariable("rating")
      ).build()
      )).selections(__createAppRating).build()
  )
}
