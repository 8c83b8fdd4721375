/*
 * Describes the status query's fields: a non-null root status object whose only child is a
 * non-null status string that shares the parent's name.
 */
package talsavik.enoler.es.talsavik.shared.api.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.type.StatusSchema

public object StatusQuerySelections {
  private val __status: List<CompiledSelection> = listOf(CompiledField.Builder("status",
      GraphQLString.type.notNull()).build())

  /**
   * No arguments are bound here, so the cache key for this field has no argument part.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("status", StatusSchema.type.notNull())
      .selections(__status).build())
}
