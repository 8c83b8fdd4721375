/*
 * Reads and writes the response of the error-creation mutation. The outer Data adapter takes the
 * createError field, which may be JSON null, and hands a non-null object, buffered by obj(true),
 * to CreateError. CreateError makes two passes over that object: first it selects __typename, then
 * it rewinds and lets the Id fragment adapter parse the same fields into the id value.
 * Serialization mirrors this, writing __typename and then the fragment's fields into one object.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.*

object CreateErrorMutation_ResponseAdapter {
  object CreateError: com.apollographql.apollo3.api.Adapter<talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.CreateError> {
    /**
     * Unlisted fields are skipped by selectName during the first pass and only reach the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.CreateError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind so the Id fragment adapter reads the same object
      reader.rewind()
      val id = talsavik.enoler.es.talsavik.shared.api.legacy.fragment.IdImpl_ResponseAdapter.Id.fromJson(reader, customScalarAdapters)
      // A missing __typename makes !! throw NullPointerException. id comes straight from the
      // fragment adapter and is not checked here.
      return talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.CreateError(__typename!!, id)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.CreateError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      talsavik.enoler.es.talsavik.shared.api.legacy.fragment.IdImpl_ResponseAdapter.Id.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data: com.apollographql.apollo3.api.Adapter<talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.Data> {
    val RESPONSE_NAMES = listOf("createError")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.Data {
      var createError: talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.CreateError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed here rather than obj(), because the buffered object is what allows
          // CreateError.fromJson to call rewind.
          0 -> createError = CreateError.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.Data(createError)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation.Data) {
      writer.name("createError")
      CreateError.obj(true).nullable().toJson(writer, customScalarAdapters, value.createError)
    }
  }
}
