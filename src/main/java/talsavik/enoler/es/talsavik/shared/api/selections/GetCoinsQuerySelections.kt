/*
 * Describes the fields the coins query reads: user, looked up through the id variable, then the
 * user's id and a products object holding a non-null coins count.
 */
package talsavik.enoler.es.talsavik.shared.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLInt
import talsavik.enoler.es.talsavik.shared.api.type.UserProductsSchema
import talsavik.enoler.es.talsavik.shared.api.type.UserSchema

public object GetCoinsQuerySelections {
  private val __products: List<CompiledSelection> = listOf(CompiledField.Builder("coins",
      GraphQLInt.type.notNull()).build())

  /**
   * user is non-null but products is nullable, so a user without a products object gives no coins
   * value rather than an error.
   */
  private val __user: List<CompiledSelection> = listOf(CompiledField.Builder("id", GraphQLInt.type).build(),
      CompiledField.Builder("products", UserProductsSchema.type).selections(__products).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("user", UserSchema.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__user).build())
}
