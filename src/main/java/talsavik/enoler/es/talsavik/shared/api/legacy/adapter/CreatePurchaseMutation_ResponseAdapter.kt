/*
 * Converts the purchase-creation mutation's JSON response to CreatePurchaseMutation.Data and back.
 * Data reads the possibly-null createPurchase field and passes the object, buffered through
 * obj(true), to CreatePurchase. CreatePurchase first picks out __typename, then rewinds so the Id
 * fragment adapter can parse the same object into id. toJson reverses this path, writing
 * __typename and then the fragment's fields into one object.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.*

object CreatePurchaseMutation_ResponseAdapter {
  object CreatePurchase :
      com.apollographql.apollo3.api.Adapter<talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.CreatePurchase>
      {
    /**
     * selectName returns 0 only for __typename, and every other field in the object is skipped on
     * this pass.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override
        fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.CreatePurchase
        {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind so the Id fragment adapter reads the same object
      reader.rewind()
      val id =
              talsavik.enoler.es.talsavik.shared.api.legacy.fragment.IdImpl_ResponseAdapter.Id.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException if the first pass never saw the field, so no
      // CreatePurchase is built without it.
      return talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.CreatePurchase(__typename!!,
          id)
    }

    override
        fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value:
        talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.CreatePurchase
        ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields with no extra name first, so they land in the same object as
      // __typename rather than under a nested key.
      talsavik.enoler.es.talsavik.shared.api.legacy.fragment.IdImpl_ResponseAdapter.Id.toJson(writer,
          customScalarAdapters, value.id)
    }
  }

  object Data :
      com.apollographql.apollo3.api.Adapter<talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.Data>
      {
    val RESPONSE_NAMES = listOf("createPurchase")

    override
        fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.Data {
      var createPurchase: talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.CreatePurchase? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null createPurchase through nullable(). An object goes to
          // CreatePurchase with buffering on, so its rewind can work.
          0 -> createPurchase = CreatePurchase.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.Data(createPurchase)
    }

    override
        fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value:
        talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation.Data) {
      writer.name("createPurchase")
      CreatePurchase.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.createPurchase)
    }
  }
}
