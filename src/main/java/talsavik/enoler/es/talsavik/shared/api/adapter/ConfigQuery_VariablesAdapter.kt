/*
 * Writes the config query's two variables into the request body; it is only used for output, so
 * reading variables back is refused. Each variable is written only when its Optional is Present,
 * and the Present value, including null, goes through NullableBooleanAdapter.present(). When a
 * variable is Absent and the adapter context sets serializeVariablesWithDefaultBooleanValues,
 * false is written instead; otherwise the name is left out entirely.
 */
package talsavik.enoler.es.talsavik.shared.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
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
object ConfigQuery_VariablesAdapter : Adapter<ConfigQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigQuery {
    // Variables are never parsed from JSON, so any call here fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfigQuery
  ) {
    if (value.interstitial is Optional.Present) {
      writer.name("interstitial")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.interstitial)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      // Absent boolean variables are sent as false when the adapter context asks for it
      writer.name("interstitial")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    // minVersionAllowed follows the same three-way rule as interstitial, also through the Boolean
    // adapters.
    if (value.minVersionAllowed is Optional.Present) {
      writer.name("minVersionAllowed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.minVersionAllowed)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("minVersionAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
