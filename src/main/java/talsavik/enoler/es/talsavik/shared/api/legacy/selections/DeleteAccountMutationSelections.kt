/*
 * Describes the deleteAccount mutation. It sends the email variable and reads back a nullable
 * Boolean.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLBoolean

public object DeleteAccountMutationSelections {
  /**
   * The result is a scalar, so no selections follow the arguments. There are no sub-fields,
   * __typename or fragment to read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteAccount",
      type = GraphQLBoolean.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "email", value = CompiledVariable("email")
      ).build()
      )).build()
  )
}
