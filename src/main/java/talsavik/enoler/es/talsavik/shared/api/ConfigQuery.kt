package talsavik.enoler.es.talsavik.shared.api

import p5.b_2
import p5.d
import p5.h0_2
import p5.j0_2
import p5.k_2
import p5.l0_2
import p5.t_2

import t5.g_2

import talsavik.enoler.es.talsavik.shared.api.adapter.ConfigQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.adapter.ConfigQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.selections.ConfigQuerySelections
import talsavik.enoler.es.talsavik.shared.api.type.Query

/**
 * The query name is 'config'
 */
data class ConfigQuery(
  val interstitial: j0_2<Boolean> = j0_2.a_2,
  val minVersionAllowed: j0_2<Boolean> = j0_2.a_2
) : l0_2<ConfigQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2) {
    ConfigQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = ConfigQuery_ResponseAdapter.Data.d()

  fun rootField(): k_2 {
    return k_2.a_2("data", Query.type)
          .e(ConfigQuerySelections.__root)
          .c()
  }

  data class Data(
    val config: Config
  ) : h0_2.a_2

  data class Config(
    val interstitial: Interstitial?,
    val minVersionAllowed: Int?
  )

  data class Interstitial(
    val edge: Int,
    val isShow: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "8440b70c33161ba3a0f67b45d6f932fc83c91e09286a3d645132395751482fec"

    /**
     * ${'$'} keeps the variable markers from being read as Kotlin string templates, and the string
     * is rebuilt on every read.
     */
    val OPERATION_DOCUMENT: String
      get() = "query config(${'$'}interstitial: Boolean = false , ${'$'}minVersionAllowed: Boolean = false ) { config { interstitial @include(if: ${'$'}interstitial) { edge isShow } minVersionAllowed @include(if: ${'$'}minVersionAllowed) } }"

    const val OPERATION_NAME: String = "config"
  }
}
