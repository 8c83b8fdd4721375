/*
 * Selects two non-null strings, passportDestination and visaType, for a Visa object.
 * VisasResponseSelections applies them inside its Visa fragment to every element of the visas
 * list.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString

public object VisaSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "passportDestination",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "visaType",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
