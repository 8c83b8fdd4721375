package talsavik.enoler.es.talsavik.shared.api.legacy.selections

import p5.CompiledField
import p5.CompiledSelection
import p5.list
import p5.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Currency
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString

public object GetCurrenciesQuerySelections {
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

  /**
   * Both the currencies list and its items are nullable. Inside each item, code and name are
   * declared non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencies",
      type = Currency.type.list()
    ).selections(__currencies
    ).build()
  )
}
