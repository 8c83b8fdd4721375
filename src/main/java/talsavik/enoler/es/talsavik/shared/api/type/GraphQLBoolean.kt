/*
 * Maps the schema scalar Boolean to kotlin.Boolean, used by isPrivate and isAllowedToShow.
 */
package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Boolean",
      className = "kotlin.Boolean"
    )
  }
}
