package talsavik.enoler.es.talsavik.shared.api.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import p5.Optional
import t5.JsonReader
import t5.JsonWriter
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
    // This adapter only writes variables. Reading them back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfigQuery
  ) {
    // When the value is absent and the flag is off, nothing is written, so the variable is left
    // out of the request entirely.
    if (value.interstitial is Optional.Present) {
      writer.name("interstitial")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.interstitial)
    } else if (customScalarAdapters.c().a()) {
      // Absent boolean variables are sent as false when the adapter context asks for it
      writer.name("interstitial")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.minVersionAllowed is Optional.Present) {
      writer.name("minVersionAllowed")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.minVersionAllowed)
    } else if (customScalarAdapters.c().a()) {
      writer.name("minVersionAllowed")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
