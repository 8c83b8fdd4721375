package talsavik.enoler.es.talsavik.shared.api.legacy.fragment

import p5.b_2
import p5.d_2
import p5.t_2
import t5.f_2
import t5.g_2

object CitySuggestedImpl_ResponseAdapter {
  object CitySuggested : b_2<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.CitySuggested> {
    /**
     * The branch numbers in fromJson match positions in this list, so reordering it without
     * renumbering the branches assigns values to the wrong fields.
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
      var _id: Int? = null
      var _cityNameId: Int? = null
      var _name: String? = null
      var _state: String? = null
      var _country: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      // Reads until U0 returns a value no branch handles. A repeated key overwrites the earlier
      // value, and an absent key leaves its variable null.
      while (true) {
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> _id = d_2.k.fromJson(reader, customScalarAdapters)
          1 -> _cityNameId = d_2.k.fromJson(reader, customScalarAdapters)
          2 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> _state = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> _country = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> _latitude = d_2.j.fromJson(reader, customScalarAdapters)
          6 -> _longitude = d_2.j.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when no name was read, since name is the one required field.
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
      // Writes all seven keys unconditionally, in the same order as RESPONSE_NAMES.
      writer.e1("id")
      d_2.k.toJson(writer, customScalarAdapters, value.id)

      writer.e1("cityNameId")
      d_2.k.toJson(writer, customScalarAdapters, value.cityNameId)

      writer.e1("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)

      writer.e1("state")
      d_2.i.toJson(writer, customScalarAdapters, value.state)

      writer.e1("country")
      d_2.i.toJson(writer, customScalarAdapters, value.country)

      writer.e1("latitude")
      d_2.j.toJson(writer, customScalarAdapters, value.latitude)

      writer.e1("longitude")
      d_2.j.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
