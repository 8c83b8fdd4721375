/*
 * Apollo query operation named config that fetches interstitial settings and the minimum allowed
 * version, each only on request. Both Optional Boolean variables default to Absent, and the
 * document then defaults them to false. The @include directives drop the unrequested fields, so
 * the matching Config properties come back null. Variables go out through the generated variables
 * adapter, and the response adapter parses the JSON into Data, then Config, then Interstitial.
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

import talsavik.enoler.es.talsavik.shared.api.adapter.ConfigQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.adapter.ConfigQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.selections.ConfigQuerySelections
import talsavik.enoler.es.talsavik.shared.api.type.Query

/**
 * The query name is 'config'
 */
data class ConfigQuery(
  val interstitial: j0_2<Boolean?> = j0_2.Absent,
  val minVersionAllowed: j0_2<Boolean?> = j0_2.Absent
) : l0_2<ConfigQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Example: ConfigQuery(interstitial = Optional.Present(true)) writes only interstitial, so
   * minVersionAllowed falls back to false on the server and arrives as null.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2) {
    ConfigQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = ConfigQuery_ResponseAdapter.Data.d()

  override fun rootField(): k_2 {
    return k_2.Builder("data", Query.type)
          .selections(ConfigQuerySelections.__root)
          .build()
  }

  data class Data(
    val config: Config
  ) : l0_2.Data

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
     * The getter rebuilds the string on each access, and ${'$'} emits a literal dollar so GraphQL
     * variable names are not read as Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query config(${'$'}interstitial: Boolean = false , ${'$'}minVersionAllowed: Boolean = false ) { config { interstitial @include(if: ${'$'}interstitial) { edge isShow } minVersionAllowed @include(if: ${'$'}minVersionAllowed) } }"

    const val OPERATION_NAME: String = "config"
  }
}
