/*
 * Reads and writes the JSON response of the config query as the nested ConfigQuery.Data, Config
 * and Interstitial values, with one adapter object per level. Each fromJson walks the current JSON
 * object's fields and maps each name to its position in RESPONSE_NAMES. It hands each value to the
 * adapter for that field's type and builds the result once the loop ends. Each toJson writes the
 * same fields in the fixed order they are listed. Nested objects go through obj(false), which
 * wraps an adapter so the object's own braces are handled around it.
 */
package talsavik.enoler.es.talsavik.shared.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.ConfigQuery

/**
 * @suppress
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
object ConfigQuery_ResponseAdapter {
  /**
   * @suppress
   */
  object Data : Adapter<ConfigQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so the when branches must stay in
     * step with this list's order.
     */
    val RESPONSE_NAMES: List<String> = listOf("config")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigQuery.Data {
      var config: ConfigQuery.Config? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> config = Config.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // config is required: if the response never had that field, the !! throws a
      // NullPointerException instead of building Data.
      return ConfigQuery.Data(
        config = config!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConfigQuery.Data
    ) {
      writer.name("config")
      Config.obj(false).toJson(writer, customScalarAdapters, value.config)
    }
  }

  /**
   * @suppress
   */
  object Config : Adapter<ConfigQuery.Config> {
    val RESPONSE_NAMES: List<String> = listOf("interstitial", "minVersionAllowed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigQuery.Config {
      var interstitial: ConfigQuery.Interstitial? = null
      var minVersionAllowed: Int? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null interstitial decode to null; both Config fields may end up
          // null, so Config is built without checks.
          0 -> interstitial = Interstitial.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> minVersionAllowed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ConfigQuery.Config(
        interstitial = interstitial,
        minVersionAllowed = minVersionAllowed
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConfigQuery.Config
    ) {
      writer.name("interstitial")
      Interstitial.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.interstitial)

      writer.name("minVersionAllowed")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minVersionAllowed)
    }
  }

  /**
   * @suppress
   */
  object Interstitial : Adapter<ConfigQuery.Interstitial> {
    val RESPONSE_NAMES: List<String> = listOf("edge", "isShow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigQuery.Interstitial {
      var edge: Int? = null
      var isShow: kotlin.Boolean? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> edge = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> isShow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // edge and isShow use the non-null Int and Boolean adapters and are required, so a missing
      // field fails here at the !!.
      return ConfigQuery.Interstitial(
        edge = edge!!,
        isShow = isShow!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConfigQuery.Interstitial
    ) {
      writer.name("edge")
      IntAdapter.toJson(writer, customScalarAdapters, value.edge)

      writer.name("isShow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isShow)
    }
  }
}
