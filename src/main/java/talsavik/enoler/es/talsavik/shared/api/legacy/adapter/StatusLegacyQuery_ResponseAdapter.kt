/*
 * Reads and writes the response of StatusLegacyQuery, whose Data holds a single nullable status
 * string.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.StatusLegacyQuery

public object StatusLegacyQuery_ResponseAdapter {
  public object Data : Adapter<StatusLegacyQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    /**
     * Loops over object names, where index 0 stores status and any other result ends the loop,
     * after which Data is built. A missing or null status gives status = null rather than an
     * error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatusLegacyQuery.Data {
      var status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      // Writes the field only and leaves the braces to the caller.
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
