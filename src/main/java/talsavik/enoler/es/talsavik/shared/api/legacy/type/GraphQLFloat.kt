package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    /**
     * Schema Float surfaces as kotlin.Double, a 64-bit value.
     */
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
