/*
 * Describes a mutation with one root field, incrementSearchedCity, which takes an id variable and
 * returns a nullable Boolean with no sub-selection.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLBoolean

public object IncrementSearchedCityMutationSelections {
  /**
   * This is a scalar field, so there is no selections call; only the id argument is attached.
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
