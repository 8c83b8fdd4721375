package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.GetVisasQuery

object GetVisasQuery_VariablesAdapter : Adapter<GetVisasQuery> {
  /**
   * These variables are only ever written, and reading them back always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetVisasQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes the single "country" variable; the caller supplies the surrounding object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetVisasQuery
  ) {
    writer.name("country")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.country)
  }
}
