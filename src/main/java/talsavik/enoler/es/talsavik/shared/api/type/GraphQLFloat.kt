package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * The schema scalar "Float" is carried as kotlin.Double, a double-precision value.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "Float",
      className = "kotlin.Double"
    )
  }
}
