/*
 * Holds the compiled GraphQL object type named StatusSchema, built from its name alone.
 */
package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.ObjectType as CompiledCompositeType

class StatusSchema {
  companion object {
    val type: CompiledCompositeType = CompiledCompositeType.Builder("StatusSchema").build()
  }
}
