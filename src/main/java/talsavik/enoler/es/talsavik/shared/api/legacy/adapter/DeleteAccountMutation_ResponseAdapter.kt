/*
 * Converts the deleteAccount mutation result between JSON and DeleteAccountMutation.Data, which
 * holds a single nullable Boolean under the key deleteAccount. Reading stops at the first result
 * from selectName other than 0.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.DeleteAccountMutation

public object DeleteAccountMutation_ResponseAdapter {
  public object Data : Adapter<DeleteAccountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteAccountMutation.Data {
      // Stays null both when the key is missing and when the server sends null, so callers cannot
      // tell these two cases apart.
      var _deleteAccount: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteAccount = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return DeleteAccountMutation.Data(
        deleteAccount = _deleteAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteAccountMutation.Data,
    ) {
      writer.name("deleteAccount")
      // A null value is written as an explicit JSON null; the key is not left out.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteAccount)
    }
  }
}
