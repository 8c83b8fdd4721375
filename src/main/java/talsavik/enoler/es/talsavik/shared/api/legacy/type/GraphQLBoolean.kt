/*
 * Maps the schema scalar Boolean onto the Kotlin class name kotlin.Boolean for Apollo.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
