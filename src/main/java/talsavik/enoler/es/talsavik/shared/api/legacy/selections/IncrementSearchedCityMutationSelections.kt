package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import p5.CompiledArgument
import p5.CompiledField
import p5.CompiledSelection
import p5.CompiledVariable
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLBoolean

public object IncrementSearchedCityMutationSelections {
  /**
   * The result is a nullable Boolean scalar, so nothing is selected beneath it. The id argument
   * reads the "id" variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "incrementSearchedCity",
      type = GraphQLBoolean.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).build()
  )
}
