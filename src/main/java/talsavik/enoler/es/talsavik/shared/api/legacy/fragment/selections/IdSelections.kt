/*
 * Selects one non-null id. The account, app rating, error, purchase and translation mutations all
 * reuse it through their Id fragment.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLID

public object IdSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )
}
