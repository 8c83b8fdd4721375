/*
 * Describes the getClosestCities query. It sends the latitude, locale and longitude variables and
 * returns CitySuggested objects, read with the same fragment as GetCitySuggestionsQuerySelections.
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

public object GetClosestCitiesQuerySelections {
  /**
   * Each element reports __typename. When it is "CitySuggested", the runtime reads id, cityNameId,
   * name, state, country, latitude and longitude, and only name is guaranteed non-null.
   */
  private val __getClosestCities: List<CompiledSelection> = listOf(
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
   * The returned list is non-null with nullable entries, as in getCitySuggestions. The three
   * arguments are bound to operation variables with identical names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getClosestCities",
      type = CitySuggested.type.list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "latitude", value = CompiledVariable("latitude")
      ).build(),
        CompiledArgument.Builder(
        name = "locale", value = CompiledVariable("locale")
      ).build(),
        CompiledArgument.Builder(
        name = "longitude", value = CompiledVariable("longitude")
      ).build()
      )).selections(__getClosestCities).build()
  )
}
