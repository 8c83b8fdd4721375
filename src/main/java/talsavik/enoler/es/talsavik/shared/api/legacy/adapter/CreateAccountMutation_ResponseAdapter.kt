/*
 * Decodes the create-account reply, whose "createAccount" object carries __typename plus the
 * fields of the Id fragment. CreateAccount first scans for __typename, then rewinds the reader so
 * IdImpl_ResponseAdapter.Id can read the same object again for its own fields. That second pass
 * needs a rewindable reader, which is why Data wraps CreateAccount in obj(true) and buffers the
 * object first. Encoding writes __typename and then the fragment's fields into one object.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.IdImpl_ResponseAdapter

object CreateAccountMutation_ResponseAdapter {

  /**
   * @see CreateAccountMutation.Data
   */
  object Data : Adapter<CreateAccountMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createAccount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAccountMutation.Data {
      var createAccount: CreateAccountMutation.CreateAccount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, giving the rewind() in CreateAccount.fromJson a
          // start to return to; createAccount itself may be null.
          0 -> createAccount =
              CreateAccount.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return CreateAccountMutation.Data(
        createAccount = createAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAccountMutation.Data
    ) {
      writer.name("createAccount")
      CreateAccount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.createAccount)
    }
  }

  /**
   * @see CreateAccountMutation.CreateAccount
   */
  object CreateAccount : Adapter<CreateAccountMutation.CreateAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAccountMutation.CreateAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding restarts at the object's first field, so the fragment adapter also sees fields
      // skipped while searching for __typename.
      reader.rewind()
      val idData = IdImpl_ResponseAdapter.Id.fromJson(reader, customScalarAdapters)

      // __typename is required; if it was missing from the JSON, !! throws NullPointerException.
      return CreateAccountMutation.CreateAccount(
        __typename = __typename!!,
        id = idData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAccountMutation.CreateAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, not into a nested one.
      IdImpl_ResponseAdapter.Id.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
