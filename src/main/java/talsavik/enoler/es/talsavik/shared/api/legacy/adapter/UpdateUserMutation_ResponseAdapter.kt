/*
 * Parses the updateUser mutation response into UpdateUserMutation.Data, a single nullable boolean,
 * and writes it back in the same shape.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.UpdateUserMutation

public object UpdateUserMutation_ResponseAdapter {
  public object Data : Adapter<UpdateUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateUser")

    /**
     * Reads names in a loop, where index 0 fills updateUser and any other selectName result breaks
     * out. Without the key, Data gets updateUser = null rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.Data {
      var updateUser: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserMutation.Data(
        updateUser = updateUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserMutation.Data,
    ) {
      // Writes the field only, and the caller opens and closes the object.
      writer.name("updateUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.updateUser)
    }
  }
}
