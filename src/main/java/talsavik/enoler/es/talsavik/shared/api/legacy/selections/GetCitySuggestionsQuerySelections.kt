/*
 * Describes the getCitySuggestions query. The query variable goes in, and a list of CitySuggested
 * objects comes back. Each object is checked by __typename before the seven fields of
 * CitySuggestedSelections are read.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.selections.CitySuggestedSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.CitySuggested
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString

public object GetCitySuggestionsQuerySelections {
  /**
   * Sharing CitySuggestedSelections with GetClosestCitiesQuerySelections keeps both queries
   * reading the same city fields.
   */
  private val __getCitySuggestions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CitySuggested",
      possibleTypes = listOf("CitySuggested")
    ).selections(CitySuggestedSelections.__root).build()
  )

  /**
   * list().notNull() means the list must be present while any entry may be null. An entry with
   * __typename "CitySuggested" gets the full field set.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCitySuggestions",
      type = CitySuggested.type.list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "query", value = CompiledVariable("query")
      ).build()
      )).selections(__getCitySuggestions).build()
  )
}
