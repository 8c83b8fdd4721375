package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.StatusLegacyQuery

public object StatusLegacyQuery_ResponseAdapter {
  /**
   * status is nullable, so an absent key and a JSON null both leave it null.
   */
  public object Data : Adapter<StatusLegacyQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatusLegacyQuery.Data {
      var status: String? = null
      while (true) {
        // Branch 0 is the position of "status" in RESPONSE_NAMES. Any other result stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatusLegacyQuery.Data(
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StatusLegacyQuery.Data,
    ) {
      writer.name("status")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
