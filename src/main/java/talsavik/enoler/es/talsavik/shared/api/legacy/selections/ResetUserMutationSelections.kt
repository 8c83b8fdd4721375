/*
 * Describes a mutation with a single root field, resetUser, which takes an email variable and
 * returns a nullable Boolean.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLBoolean

public object ResetUserMutationSelections {
  /**
   * The email value comes from the operation's variables. Nothing is selected under the Boolean
   * result.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resetUser",
      type = GraphQLBoolean.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "email",
          value = CompiledVariable("email")
        ).build()
      )
    ).build()
  )
}
