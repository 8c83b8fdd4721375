/*
 * Maps the schema scalar Int to kotlin.Int, the type of userId, id and coins.
 */
package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Int",
      className = "kotlin.Int"
    )
  }
}
