/*
 * Converts the friendship mutation result between JSON and FriendshipMutation.Data, a single
 * nullable Boolean stored under the key friendship. Any result from selectName other than 0 ends
 * the read.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.FriendshipMutation

public object FriendshipMutation_ResponseAdapter {
  public object Data : Adapter<FriendshipMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("friendship")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FriendshipMutation.Data {
      // Remains null if the key is missing or holds JSON null, and both cases produce the same
      // Data.
      var _friendship: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _friendship = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return FriendshipMutation.Data(
        friendship = _friendship
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FriendshipMutation.Data,
    ) {
      writer.name("friendship")
      // Null is written out as an explicit JSON null, so the friendship key is present on every
      // write.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.friendship)
    }
  }
}
