/*
 * Maps the schema scalar String onto the Kotlin class name kotlin.String for Apollo.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
