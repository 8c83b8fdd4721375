package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    /**
     * Schema Float surfaces as kotlin.Float, a 32-bit value, not Double.
     */
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
