/*
 * Converts EntityType values to and from JSON strings: fromJson reads one string and looks it up,
 * and toJson writes back the value's rawValue.
 */
package talsavik.enoler.es.talsavik.shared.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.type.EntityType

object EntityType_ResponseAdapter : Adapter<EntityType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityType {
    // The !! turns a null string from the reader into a NullPointerException, so lookup never sees
    // null.
    val rawValue = reader.nextString()!!
    return EntityType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EntityType,
  ) {
    writer.value(value.rawValue)
  }
}
