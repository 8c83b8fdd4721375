package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.IncrementSearchedCityMutation

object IncrementSearchedCityMutation_VariablesAdapter :
    Adapter<IncrementSearchedCityMutation> {
  /**
   * Only toJson is meant for use, and fromJson always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IncrementSearchedCityMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IncrementSearchedCityMutation
  ) {
    // The id is written as a required Int; the caller supplies the enclosing object.
    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
