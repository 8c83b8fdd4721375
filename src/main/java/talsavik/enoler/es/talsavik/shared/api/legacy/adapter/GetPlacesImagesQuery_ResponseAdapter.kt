/*
 * Reads and writes the JSON response of GetPlacesImagesQuery. Data holds a required list of
 * per-place entries, and each GetPlacesImage holds a place code with its list of image strings.
 * fromJson collects fields in the order they arrive, then builds the data class, using !! so that
 * a missing required field throws NullPointerException. toJson writes every field by name in a
 * fixed order.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

import talsavik.enoler.es.talsavik.shared.api.legacy.GetPlacesImagesQuery

object GetPlacesImagesQuery_ResponseAdapter {
  object Data : Adapter<GetPlacesImagesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "getPlacesImages",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlacesImagesQuery.Data {
      var getPlacesImages: List<GetPlacesImagesQuery.GetPlacesImage?>? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list is required but may contain null entries: [ {...}, null ] gives one
          // GetPlacesImage and one null.
          0 -> getPlacesImages = GetPlacesImagesQuery_ResponseAdapter.GetPlacesImage.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If getPlacesImages is missing or null in the response, this !! throws; there is no
      // fallback to an empty list.
      return GetPlacesImagesQuery.Data(
        getPlacesImages = getPlacesImages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPlacesImagesQuery.Data
    ) {
      writer.name("getPlacesImages")
      GetPlacesImagesQuery_ResponseAdapter.GetPlacesImage.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.getPlacesImages)
    }
  }

  object GetPlacesImage : Adapter<GetPlacesImagesQuery.GetPlacesImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "images",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlacesImagesQuery.GetPlacesImage {
      var code: String? = null
      var images: List<String?>? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only the images list itself is required; individual entries in it may be null.
          1 -> images = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetPlacesImagesQuery.GetPlacesImage(
        code = code!!,
        images = images!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPlacesImagesQuery.GetPlacesImage
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("images")
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.images)
    }
  }
}
