package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import p5.CompiledArgument
import p5.CompiledField
import p5.CompiledFragment
import p5.CompiledSelection
import p5.CompiledVariable
import p5.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.selections.VisasResponseSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.legacy.type.VisasResponse

public object GetVisasQuerySelections {
  /**
   * __typename is selected so the response type can be checked against the fragment's
   * "visasResponse" condition. The fragment's fields come from VisasResponseSelections.__root.
   */
  private val __visas: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "visasResponse",
      possibleTypes = listOf(
        "visasResponse"
      )
    ).selections(VisasResponseSelections.__root
    ).build()
  )

  /**
   * The alias equals the field name, so the response key stays "visas". The country argument reads
   * the "country" variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "visas",
      type = VisasResponse.type
    ).alias("visas")
  .arguments(listOf(
        CompiledArgument.Builder(
          name = "country",
          value = CompiledVariable("country")
        ).build()
      )
    ).selections(__visas
    ).build()
  )
}
