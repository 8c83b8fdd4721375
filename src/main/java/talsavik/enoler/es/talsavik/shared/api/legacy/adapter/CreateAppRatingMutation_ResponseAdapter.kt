/*
 * Parses and writes the JSON response of the app-rating mutation. Data.fromJson reads
 * createAppRating through obj(true).nullable(), which buffers the nested object so that the
 * CreateAppRating adapter can read it twice. The first read picks out __typename, and the second,
 * after rewind, goes through the Id fragment adapter. The result combines both reads, and toJson
 * writes __typename before letting the fragment adapter add its own fields to the same object.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.*

object CreateAppRatingMutation_ResponseAdapter {
  object CreateAppRating: com.apollographql.apollo3.api.Adapter<talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation.CreateAppRating> {
    /**
     * Only __typename is selected here. Any other field is skipped on this pass and is left for
     * the fragment adapter on the second pass.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation.CreateAppRating {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind so the Id fragment adapter reads the same object
      reader.rewind()
      // The rewind relies on the buffering that Data sets up with obj(true); without it, the
      // second pass could not restart at the top of the object.
      val id = talsavik.enoler.es.talsavik.shared.api.legacy.fragment.IdImpl_ResponseAdapter.Id.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException if the object had no __typename field.
      return talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation.CreateAppRating(__typename!!, id)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation.CreateAppRating) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call. The fragment adapter writes its own fields into the
      // object already opened for __typename.
      talsavik.enoler.es.talsavik.shared.api.legacy.fragment.IdImpl_ResponseAdapter.Id.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data: com.apollographql.apollo3.api.Adapter<talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation.Data> {
    val RESPONSE_NAMES = listOf("createAppRating")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation.Data {
      var createAppRating: talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation.CreateAppRating? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createAppRating = CreateAppRating.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation.Data(createAppRating)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation.Data) {
      writer.name("createAppRating")
      CreateAppRating.obj(true).nullable().toJson(writer, customScalarAdapters, value.createAppRating)
    }
  }
}
