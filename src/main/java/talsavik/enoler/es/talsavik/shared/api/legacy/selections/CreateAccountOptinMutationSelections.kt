/*
 * Describes the createAccountOptin mutation. It takes the entityType variable and reads id and
 * version from the returned CreateAccountOptinResponse.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.type.CreateAccountOptinResponse
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLInt

public object CreateAccountOptinMutationSelections {
  /**
   * Unlike the Id-returning mutations, these fields sit directly on the result with no __typename
   * or fragment. They are therefore read for any object returned.
   */
  private val __createAccountOptin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The response object itself may be null. When it is present, both Int fields are non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createAccountOptin",
      type = CreateAccountOptinResponse.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "entityType", value = CompiledVariable("entityType")
      ).build()
      )).selections(__createAccountOptin).build()
  )
}
