package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapters
import p5.Adapter
import p5.CustomScalarAdapters
import t5.JsonWriter
import t5.JsonReader

import talsavik.enoler.es.talsavik.shared.api.legacy.GetMapQuery

/**
 * Sends only the required "code" variable. Reading variables back always throws
 * IllegalStateException.
 */
object GetMapQuery_VariablesAdapter : Adapter<GetMapQuery> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMapQuery) {
    writer.name("code")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMapQuery = throw IllegalStateException("Input type used in output position")
}
