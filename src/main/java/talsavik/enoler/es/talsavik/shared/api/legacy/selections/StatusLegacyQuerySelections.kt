package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import p5.CompiledField
import p5.CompiledSelection
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString

public object StatusLegacyQuerySelections {
  /**
   * A single nullable String field with no arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build()
  )
}
