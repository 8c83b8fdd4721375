/*
 * Describes the createPurchase mutation. It binds productCode, purchaseToken and uid to operation
 * variables of the same names and reads the result through the shared Id fragment.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.selections.IdSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Id1

public object CreatePurchaseMutationSelections {
  /**
   * For a result whose __typename is "Id", the id from IdSelections is read. Any other typename
   * yields __typename alone.
   */
  private val __createPurchase: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Id",
      possibleTypes = listOf("Id")
    ).selections(IdSelections.__root).build()
  )

  /**
   * The result field carries no notNull(), so the mutation may return null. In that case no fields
   * below it are read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createPurchase",
      type = Id1.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "productCode", value = CompiledVariable("productCode")
      ).build(),
        CompiledArgument.Builder(
        name = "purchaseToken", value = CompiledVariable("purchaseToken")
      ).build(),
        CompiledArgument.Builder(
        name = "uid", value = CompiledVariable("uid")
      ).build()
      )).selections(__createPurchase).build()
  )
}
