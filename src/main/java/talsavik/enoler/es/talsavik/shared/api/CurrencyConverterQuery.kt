/*
 * Describes the currencyConverter GraphQL query for the Apollo Kotlin runtime. An instance carries
 * the source and target strings plus an optional isDefaultExchanges flag, and Apollo reads id(),
 * name() and document() to send it. Variables are written through
 * CurrencyConverterQuery_VariablesAdapter, and the JSON reply is parsed by
 * CurrencyConverterQuery_ResponseAdapter into Data. Data is a non-null list of CurrencyConverter
 * rows, each holding source, target and a Double exchange value.
 */
package talsavik.enoler.es.talsavik.shared.api

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.obj as d
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.Optional as j0_2
import com.apollographql.apollo3.api.CompiledField as k_2
import com.apollographql.apollo3.api.Query as l0_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.adapter.CurrencyConverterQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.adapter.CurrencyConverterQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.selections.CurrencyConverterQuerySelections
import talsavik.enoler.es.talsavik.shared.api.type.Query

data class CurrencyConverterQuery(
  val source: String,
  val target: String,
  val isDefaultExchanges: j0_2<Boolean?> = j0_2.Absent,
) : l0_2<CurrencyConverterQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2)
      { CurrencyConverterQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)  }

  /**
   * The generated response adapter is wrapped with obj(), imported here as d, so it reads Data as
   * a JSON object.
   */
  override fun adapter(): b_2<Data> = CurrencyConverterQuery_ResponseAdapter.Data.d()

  /**
   * Builds the root field named data of type Query from the generated selections, describing which
   * fields the response holds.
   */
  override fun rootField(): k_2 =
    k_2.Builder("data", Query.type).selections(CurrencyConverterQuerySelections.__root).build()

  data class Data(
    val currencyConverter: List<CurrencyConverter>,
  ) : l0_2.Data

  data class CurrencyConverter(
    val source: String,
    val target: String,
    val exchange: Double,
  )
  companion object {
    const val OPERATION_ID: String =
        "af3f182f44db7cfd2777436ea4b91e26bc3c5130b362932ddcef4d1a8f0fb1f6"
    const val OPERATION_NAME: String = "currencyConverter"

    /**
     * Uses ${'$'} to emit a literal dollar sign, so the GraphQL variable names are not read as
     * Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query currencyConverter(${'$'}source: String!, ${'$'}target: String!, ${'$'}isDefaultExchanges: Boolean) { currencyConverter(source: ${'$'}source, target: ${'$'}target, isDefaultExchanges: ${'$'}isDefaultExchanges) { source target exchange } }"  }
}
