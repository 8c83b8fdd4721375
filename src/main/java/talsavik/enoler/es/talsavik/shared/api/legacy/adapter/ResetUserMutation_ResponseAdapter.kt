/*
 * Parses the resetUser mutation response into ResetUserMutation.Data and writes it back out as the
 * same single nullable boolean field.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.ResetUserMutation

public object ResetUserMutation_ResponseAdapter {
  public object Data : Adapter<ResetUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("resetUser")

    /**
     * Reads names until selectName returns anything other than 0, for example -1 at the end of the
     * object. A missing resetUser key leaves the value null instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetUserMutation.Data {
      var resetUser: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> resetUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetUserMutation.Data(
        resetUser = resetUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetUserMutation.Data,
    ) {
      // Writes only the field, and the surrounding braces come from the caller.
      writer.name("resetUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resetUser)
    }
  }
}
