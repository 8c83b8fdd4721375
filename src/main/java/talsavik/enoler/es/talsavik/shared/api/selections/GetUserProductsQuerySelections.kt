/*
 * Describes the fields the user products query reads: the user looked up through the id variable,
 * its id, and a nullable products object with a plan and a list of purchases.
 */
package talsavik.enoler.es.talsavik.shared.api.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLInt
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.type.Plan
import talsavik.enoler.es.talsavik.shared.api.type.UserProductsSchema
import talsavik.enoler.es.talsavik.shared.api.type.UserSchema

public object GetUserProductsQuerySelections {
  /**
   * plan is a non-null Plan value and purchases is [String!]!, so a present products object must
   * carry both, with purchases allowed to be empty.
   */
  private val __products: List<CompiledSelection> = listOf(CompiledField.Builder("plan", Plan.type.notNull())
      .build(), CompiledField.Builder("purchases", GraphQLString.type.notNull().list().notNull()).build())

  private val __user: List<CompiledSelection> = listOf(CompiledField.Builder("id", GraphQLInt.type).build(),
      CompiledField.Builder("products", UserProductsSchema.type).selections(__products).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("user", UserSchema.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__user).build())
}
