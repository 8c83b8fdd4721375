package talsavik.enoler.es.talsavik.shared.api

import p5.b_2
import p5.d
import p5.h0_2
import p5.j0_2
import p5.k_2
import p5.l0_2
import p5.t_2
import t5.g_2
import talsavik.enoler.es.talsavik.shared.api.adapter.CurrencyConverterQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.adapter.CurrencyConverterQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.selections.CurrencyConverterQuerySelections
import talsavik.enoler.es.talsavik.shared.api.type.Query

/**
 * source and target are required (String! in the document); isDefaultExchanges is a nullable
 * Boolean there, so it may stay at its default.
 */
data class CurrencyConverterQuery(
  val source: String,
  val target: String,
  val isDefaultExchanges: j0_2<Boolean> = j0_2.a_2,
) : l0_2<CurrencyConverterQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2)
      { CurrencyConverterQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)  }

  override fun adapter(): b_2<Data> = CurrencyConverterQuery_ResponseAdapter.Data.d()

  fun rootField(): k_2 =
    k_2.a_2("data", Query.type).e(CurrencyConverterQuerySelections.__root).c()

  data class Data(
    val currencyConverter: List<CurrencyConverter>,
  ) : h0_2.a_2

  /**
   * One entry per returned conversion; the list itself is non-null in Data, though it may be
   * empty.
   */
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
     * ${'$'} emits a literal dollar sign, keeping GraphQL variables out of Kotlin string
     * templates. Selected fields must match CurrencyConverter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query currencyConverter(${'$'}source: String!, ${'$'}target: String!, ${'$'}isDefaultExchanges: Boolean) { currencyConverter(source: ${'$'}source, target: ${'$'}target, isDefaultExchanges: ${'$'}isDefaultExchanges) { source target exchange } }"  }
}
