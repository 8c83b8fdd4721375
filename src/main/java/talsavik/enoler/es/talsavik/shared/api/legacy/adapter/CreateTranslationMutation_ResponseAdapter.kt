/*
 * Converts the createTranslation mutation response between JSON and the CreateTranslationMutation
 * types. Data reads the top-level createTranslation key and hands its object to CreateTranslation.
 * CreateTranslation reads __typename, rewinds the reader, and then lets IdImpl_ResponseAdapter.Id
 * read the same object again for the fragment's fields. Writing follows the same nesting, with the
 * fragment's fields placed after __typename in one object.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.CreateTranslationMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.IdImpl_ResponseAdapter

public object CreateTranslationMutation_ResponseAdapter {
  public object Data : Adapter<CreateTranslationMutation.Data> {
    /**
     * The position of a name in this list is what selectName returns for it, so 0 here means
     * createTranslation.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createTranslation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateTranslationMutation.Data {
      var _createTranslation: CreateTranslationMutation.CreateTranslation? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that CreateTranslation can rewind over it, and
          // nullable() turns a JSON null into a null result.
          0 -> _createTranslation =
              CreateTranslation.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // If the key never appeared, createTranslation stays null instead of causing a failure.
      return CreateTranslationMutation.Data(
        createTranslation = _createTranslation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateTranslationMutation.Data,
    ) {
      writer.name("createTranslation")
      CreateTranslation.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.createTranslation)
    }
  }

  public object CreateTranslation : Adapter<CreateTranslationMutation.CreateTranslation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateTranslationMutation.CreateTranslation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The Id fragment adapter reads its own fields from the rewound object, which only works
      // because Data wrapped this adapter with obj(true).
      val id = IdImpl_ResponseAdapter.Id.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the response object carried no __typename.
      return CreateTranslationMutation.CreateTranslation(
        __typename = __typename!!,
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateTranslationMutation.CreateTranslation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Runs inside the object already opened by the obj() wrapper in Data, so the fragment's
      // fields follow __typename in the same JSON object.
      IdImpl_ResponseAdapter.Id.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
