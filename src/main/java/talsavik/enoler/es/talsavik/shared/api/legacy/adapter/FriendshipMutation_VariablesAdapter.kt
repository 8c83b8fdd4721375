/*
 * Writes FriendshipMutation's variables as userId, a JSON number, followed by action, a string;
 * reading the variables back is rejected.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.FriendshipMutation

public object FriendshipMutation_VariablesAdapter : Adapter<FriendshipMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipMutation {
    // Variables are only sent in a request, so reading them throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FriendshipMutation,
  ) {
    writer.name("userId")
    IntAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("action")
    // The action text is passed through as given, with no check on its value here.
    StringAdapter.toJson(writer, customScalarAdapters, value.action)
  }
}
