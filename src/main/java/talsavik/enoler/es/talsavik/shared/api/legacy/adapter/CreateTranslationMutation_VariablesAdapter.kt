package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.CreateTranslationMutation

/**
 * Writes email and then language as required strings. Variables are write-only here, so fromJson
 * always throws.
 */
public object CreateTranslationMutation_VariablesAdapter : Adapter<CreateTranslationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTranslationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateTranslationMutation,
  ) {
    writer.name("email")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("language")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
