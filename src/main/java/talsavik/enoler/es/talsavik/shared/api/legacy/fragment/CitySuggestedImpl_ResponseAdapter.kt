/*
 * Converts CitySuggested values to and from JSON objects. fromJson matches each key against
 * RESPONSE_NAMES, stores the value in a local variable chosen by index, and builds the data class
 * once the loop ends. toJson writes all seven keys in the same fixed order. Neither method opens
 * or closes the object itself.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.fragment

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object CitySuggestedImpl_ResponseAdapter {
  object CitySuggested : b_2<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.CitySuggested> {
    /**
     * A name's position here is its branch number in fromJson's when, so reordering or inserting
     * names means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "cityNameId",
      "name",
      "state",
      "country",
      "latitude",
      "longitude"
    )

    override fun fromJson(reader: f_2,
        customScalarAdapters: t_2): talsavik.enoler.es.talsavik.shared.api.legacy.fragment.CitySuggested {
      // Every local starts null, so a key missing from the JSON leaves its field null.
      var _id: Int? = null
      var _cityNameId: Int? = null
      var _name: String? = null
      var _state: String? = null
      var _country: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      while (true) {
        // A result outside 0..6, such as at the end of the object, ends the loop; a repeated key
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cityNameId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return talsavik.enoler.es.talsavik.shared.api.legacy.fragment.CitySuggested(
        id = _id,
        cityNameId = _cityNameId,
        name = _name!!,
        state = _state,
        country = _country,
        latitude = _latitude,
        longitude = _longitude
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: talsavik.enoler.es.talsavik.shared.api.legacy.fragment.CitySuggested,
    ) {
      // Null fields are still written, as explicit JSON nulls, so every key appears in the output.
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("cityNameId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.cityNameId)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
