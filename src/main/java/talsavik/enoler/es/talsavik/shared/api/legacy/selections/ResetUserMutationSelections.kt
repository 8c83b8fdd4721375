package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import p5.CompiledArgument
import p5.CompiledField
import p5.CompiledSelection
import p5.CompiledVariable
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLBoolean

public object ResetUserMutationSelections {
  /**
   * The result is a nullable Boolean, and the only input is the "email" variable.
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
