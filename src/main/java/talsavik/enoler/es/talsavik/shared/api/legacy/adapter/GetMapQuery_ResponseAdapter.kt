/*
 * Maps the JSON response of GetMapQuery to and from its data classes, with one adapter per nesting
 * level: Data holds an optional maps object, Maps holds scalar fields plus a list of Data1 points,
 * and Data1 holds one point. Each fromJson gathers fields into local nullable variables in
 * whatever order the JSON gives them, then builds the data class. Required fields are checked with
 * !! at construction, so a missing or null required value throws NullPointerException. Each toJson
 * writes every field by name in a fixed order, nulls included.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

import talsavik.enoler.es.talsavik.shared.api.legacy.GetMapQuery

object GetMapQuery_ResponseAdapter {
  object Data : Adapter<GetMapQuery.Data> {
    /**
     * The when branches below depend on the order of this list, because selectName returns
     * positions in it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "maps",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMapQuery.Data {
      var maps: GetMapQuery.Maps? = null
      // Reading of this object stops on any selectName result not in the when; if "maps" never
      // appears, maps stays null.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object around the Maps field reads, and nullable() turns a
          // JSON null into a null maps.
          0 -> maps = GetMapQuery_ResponseAdapter.Maps.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetMapQuery.Data(
        maps = maps
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMapQuery.Data
    ) {
      // The "maps" key is always written, as JSON null when value.maps is null.
      writer.name("maps")
      GetMapQuery_ResponseAdapter.Maps.obj().nullable().toJson(writer, customScalarAdapters,
          value.maps)
    }
  }

  object Maps : Adapter<GetMapQuery.Maps> {
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "icon",
      "entityId",
      "zoom",
      "data",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMapQuery.Maps {
      var code: String? = null
      var icon: String? = null
      var entityId: Int? = null
      var zoom: String? = null
      var data: List<GetMapQuery.Data1?>? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> entityId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> zoom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapters chain from the inside out: Data1 object, then nullable element, then
          // list; for [ {...}, null ] the result holds one Data1 and one null entry.
          4 -> data = GetMapQuery_ResponseAdapter.Data1.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response with no "data" key, or with data set to null, throws at the !! here, even
      // though code, icon, entityId and zoom may all be null.
      return GetMapQuery.Maps(
        code = code,
        icon = icon,
        entityId = entityId,
        zoom = zoom,
        data = data!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMapQuery.Maps
    ) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)

      writer.name("entityId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.entityId)

      writer.name("zoom")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zoom)

      writer.name("data")
      GetMapQuery_ResponseAdapter.Data1.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.data)
    }
  }

  object Data1 : Adapter<GetMapQuery.Data1> {
    /**
     * Position in this list selects the when branch: code is 0 and description is 7.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "name",
      "latitude",
      "longitude",
      "infoUrl",
      "imageUrl",
      "country",
      "description",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMapQuery.Data1 {
      var code: String? = null
      var name: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var infoUrl: String? = null
      var imageUrl: String? = null
      var country: String? = null
      var description: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> infoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // code, name, latitude and longitude must all have been read, otherwise the !! throws; the
      // four link and text fields may stay null.
      return GetMapQuery.Data1(
        code = code!!,
        name = name!!,
        latitude = latitude!!,
        longitude = longitude!!,
        infoUrl = infoUrl,
        imageUrl = imageUrl,
        country = country,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMapQuery.Data1
    ) {
      // Fields are written in the order of RESPONSE_NAMES, and the nullable ones are written as
      // JSON null when empty.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

      writer.name("infoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoUrl)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
