/*
 * Describes the selection tree of the currency converter query. One root field, currencyConverter,
 * takes three arguments bound to operation variables of the same names and returns a list of
 * source, target and exchange entries. The Apollo runtime walks this tree to map response data to
 * cache records.
 */
package talsavik.enoler.es.talsavik.shared.api.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.type.CurrencyConverterSchema
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLFloat
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLString

public object CurrencyConverterQuerySelections {
  private val __currencyConverter: List<CompiledSelection> = listOf(CompiledField.Builder("source",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("target",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("exchange",
      GraphQLFloat.type.notNull()).build())

  /**
   * The type reads as [CurrencyConverterSchema!]!, so neither the list nor any entry may be null.
   * Since the arguments come from variables, the cache key of this field includes their resolved
   * values, so different source and target pairs are stored apart.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("currencyConverter",
      CurrencyConverterSchema.type.notNull().list().notNull())
      .arguments(listOf(
          CompiledArgument.Builder("isDefaultExchanges", CompiledVariable("isDefaultExchanges")).build(),
          CompiledArgument.Builder("source", CompiledVariable("source")).build(),
          CompiledArgument.Builder("target", CompiledVariable("target")).build())).selections(__currencyConverter).build())
}
