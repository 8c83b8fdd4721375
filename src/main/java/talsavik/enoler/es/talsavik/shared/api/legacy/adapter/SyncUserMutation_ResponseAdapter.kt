/*
 * Parses the syncUser mutation response into SyncUserMutation.Data and serializes it back as one
 * nullable boolean.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.SyncUserMutation

public object SyncUserMutation_ResponseAdapter {
  public object Data : Adapter<SyncUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("syncUser")

    /**
     * syncUser stays null unless selectName reports index 0, and the loop stops on any other
     * result. So {"syncUser": true} gives Data(syncUser = true), and {} gives Data(syncUser =
     * null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SyncUserMutation.Data {
      var syncUser: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> syncUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SyncUserMutation.Data(
        syncUser = syncUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SyncUserMutation.Data,
    ) {
      // There is no beginObject here, because the caller supplies the enclosing object.
      writer.name("syncUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.syncUser)
    }
  }
}
