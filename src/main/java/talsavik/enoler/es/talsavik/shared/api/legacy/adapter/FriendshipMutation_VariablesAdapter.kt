package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.FriendshipMutation

/**
 * userId goes through Adapters.b and action through the string adapter. Both are always written,
 * and fromJson always throws.
 */
public object FriendshipMutation_VariablesAdapter : Adapter<FriendshipMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FriendshipMutation,
  ) {
    writer.name("userId")
    Adapters.b.toJson(writer, customScalarAdapters, value.userId)
    writer.name("action")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.action)
  }
}
