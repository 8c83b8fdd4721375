/*
 * Describes, as an Apollo compiled selection tree, the shape of a query that reads a nullable list
 * of currencies. Each currency carries a non-null code and name.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Currency
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString

public object GetCurrenciesQuerySelections {
  /**
   * This must stay above __root. Object properties initialize in declaration order, so __root
   * would otherwise read this list before it is set.
   */
  private val __currencies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencies",
      type = Currency.type.list()
    ).selections(__currencies
    ).build()
  )
}
