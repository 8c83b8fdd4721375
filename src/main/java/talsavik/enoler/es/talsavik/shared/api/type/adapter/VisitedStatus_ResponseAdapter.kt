/*
 * Serializes VisitedStatus as one JSON string: fromJson reads the string and matches it against
 * each rawValue, and toJson writes the rawValue.
 */
package talsavik.enoler.es.talsavik.shared.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.type.VisitedStatus

object VisitedStatus_ResponseAdapter : Adapter<VisitedStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisitedStatus {
    val rawValue = reader.nextString()!!
    // For example, "LIVED" gives VisitedStatus.LIVED, while any string outside the four known
    // values gives UNKNOWN__ instead of throwing, and a null read fails earlier at !!.
    return VisitedStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VisitedStatus,
  ) {
    writer.value(value.rawValue)
  }
}
