/*
 * Describes a query that selects only the nullable string field status, with no arguments or
 * nested fields.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString

public object StatusLegacyQuerySelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build()
  )
}
