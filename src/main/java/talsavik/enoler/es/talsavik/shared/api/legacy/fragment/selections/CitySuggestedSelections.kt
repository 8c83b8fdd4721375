/*
 * Lists the seven scalar fields read from a CitySuggested object, in this order.
 * GetCitySuggestionsQuerySelections and GetClosestCitiesQuerySelections both plug this list into
 * their fragments, so a change here alters what both queries read.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLFloat
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLInt
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString

public object CitySuggestedSelections {
  /**
   * Only name is wrapped with notNull(). Every other field, including id and both coordinates, may
   * come back null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "cityNameId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build()
  )
}
