/*
 * Describes the scalar fields read for one Passport object. VisasResponseSelections applies them
 * inside its Passport fragment to each element of the passports list.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLInt
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString

public object PassportSelections {
  /**
   * No field here uses notNull(), so code reading this shape must expect code, name and each of
   * the five Int fields to be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "points",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "ranking",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "visaFree",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "visaOnArrival",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "visaRequired",
      type = GraphQLInt.type
    ).build()
  )
}
