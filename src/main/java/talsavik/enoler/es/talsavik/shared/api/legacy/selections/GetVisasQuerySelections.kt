/*
 * Builds the compiled selection tree for a visas query that passes a country variable. It reads
 * the result through the selections of a reusable fragment instead of listing leaf fields here.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.selections.VisasResponseSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.legacy.type.VisasResponse

public object GetVisasQuerySelections {
  /**
   * __typename is selected so the concrete type can be compared with the fragment's typeCondition.
   * The fragment's fields apply only when that type is visasResponse.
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
   * The alias equals the field name, so the response key stays visas. The result object itself is
   * nullable.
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
