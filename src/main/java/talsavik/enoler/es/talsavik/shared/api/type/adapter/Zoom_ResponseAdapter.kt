/*
 * Reads and writes Zoom as a JSON string, matching the string against each constant's rawValue.
 */
package talsavik.enoler.es.talsavik.shared.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.type.Zoom

object Zoom_ResponseAdapter : Adapter<Zoom> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Zoom {
    val rawValue = reader.nextString()!!
    // For example, "SMALL" gives Zoom.SMALL, while an unknown string gives UNKNOWN__, so a later
    // toJson emits "UNKNOWN__" rather than the string that was read.
    return Zoom.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Zoom,
  ) {
    writer.value(value.rawValue)
  }
}
