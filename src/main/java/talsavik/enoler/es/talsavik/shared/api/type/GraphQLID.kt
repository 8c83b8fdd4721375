/*
 * Maps the schema scalar ID to kotlin.String, so its values are handled as text.
 */
package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "ID",
      className = "kotlin.String"
    )
  }
}
