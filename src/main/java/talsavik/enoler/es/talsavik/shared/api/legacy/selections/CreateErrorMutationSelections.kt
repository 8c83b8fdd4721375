/*
 * Describes the createError mutation. It sends five variables (description, endpoint, project,
 * token and uid) and reads the result through the shared Id fragment. The runtime reads __typename
 * first and takes the id only when it equals "Id".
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

public object CreateErrorMutationSelections {
  /**
   * The runtime compares __typename against possibleTypes when choosing whether to read the Id
   * fragment.
   */
  private val __createError: List<CompiledSelection> = listOf(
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
   * Each CompiledArgument names a schema argument and the operation variable that feeds it. Here
   * both names are identical, so the variables supplied to the operation must use exactly these
   * five names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createError",
      type = Id1.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "description", value = CompiledVariable("description")
      ).build(),
        CompiledArgument.Builder(
        name = "endpoint", value = CompiledVariable("endpoint")
      ).build(),
        CompiledArgument.Builder(
        name = "project", value = CompiledVariable("project")
      ).build(),
        CompiledArgument.Builder(
        name = "token", value = CompiledVariable("token")
      ).build(),
        CompiledArgument.Builder(
        name = "uid", value = CompiledVariable("uid")
      ).build()
      )).selections(__createError).build()
  )
}
