/*
 * Converts Passport values to and from JSON objects. fromJson matches each key against
 * RESPONSE_NAMES, keeps the value in a local variable chosen by index, and builds a Passport after
 * the loop. toJson writes all seven keys in list order. Unlike the city adapter, every field is
 * nullable, so the result never needs a !! check.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.fragment

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object PassportImpl_ResponseAdapter {
  object Passport : b_2<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Passport> {
    /**
     * Indices 0..6 here must match the when branches in fromJson: code is 0 and visaRequired is 6.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "name",
      "points",
      "ranking",
      "visaFree",
      "visaOnArrival",
      "visaRequired"
    )

    override fun fromJson(reader: f_2,
        customScalarAdapters: t_2): talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Passport {
      // Locals start null, so missing keys become null fields rather than errors.
      var _code: String? = null
      var _name: String? = null
      var _points: Int? = null
      var _ranking: Int? = null
      var _visaFree: Int? = null
      var _visaOnArrival: Int? = null
      var _visaRequired: Int? = null
      while (true) {
        // Any index outside 0..6 ends the loop; a repeated key keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ranking = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _visaFree = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _visaOnArrival = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _visaRequired = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no required field, an empty JSON object {} yields a Passport whose seven fields are
      // all null.
      return talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Passport(
        code = _code,
        name = _name,
        points = _points,
        ranking = _ranking,
        visaFree = _visaFree,
        visaOnArrival = _visaOnArrival,
        visaRequired = _visaRequired
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Passport,
    ) {
      // Each key is written even when its value is null, giving an explicit JSON null.
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("points")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)

      writer.name("ranking")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ranking)

      writer.name("visaFree")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.visaFree)

      writer.name("visaOnArrival")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.visaOnArrival)

      writer.name("visaRequired")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.visaRequired)
    }
  }
}
