package talsavik.enoler.es.talsavik.shared.api.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * The schema scalar "Float" is carried as kotlin.Float, a single-precision value.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "Float",
      className = "kotlin.Float"
    )
  }
}
