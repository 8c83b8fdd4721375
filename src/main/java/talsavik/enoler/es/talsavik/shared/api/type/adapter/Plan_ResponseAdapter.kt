/*
 * Reads and writes Plan as a plain JSON string, matching on rawValue in both directions.
 */
package talsavik.enoler.es.talsavik.shared.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.type.Plan

object Plan_ResponseAdapter : Adapter<Plan> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Plan {
    val rawValue = reader.nextString()!!
    // For example, "ECONOMY" yields Plan.ECONOMY, while an unrecognized string such as "GOLD"
    // yields UNKNOWN__, which toJson then writes as "UNKNOWN__", not "GOLD".
    return Plan.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Plan,
  ) {
    writer.value(value.rawValue)
  }
}
