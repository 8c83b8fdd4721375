/*
 * Maps FriendshipType to and from a single JSON string, reading through FriendshipType.safeValueOf
 * and writing the enum's rawValue; customScalarAdapters is accepted but never used in either
 * direction.
 */
package talsavik.enoler.es.talsavik.shared.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.type.FriendshipType

object FriendshipType_ResponseAdapter : Adapter<FriendshipType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipType {
    // A null string from the reader fails here with a NullPointerException because of !!.
    val rawValue = reader.nextString()!!
    return FriendshipType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FriendshipType,
  ) {
    writer.value(value.rawValue)
  }
}
