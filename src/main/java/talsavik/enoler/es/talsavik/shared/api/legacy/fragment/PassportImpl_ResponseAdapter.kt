package talsavik.enoler.es.talsavik.shared.api.legacy.fragment

import p5.b_2
import p5.d_2
import p5.t_2
import t5.f_2
import t5.g_2

object PassportImpl_ResponseAdapter {
  object Passport : b_2<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Passport> {
    /**
     * Positions here match the branch numbers in fromJson; keep both in step when adding or
     * reordering names.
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
      var _code: String? = null
      var _name: String? = null
      var _points: Int? = null
      var _ranking: Int? = null
      var _visaFree: Int? = null
      var _visaOnArrival: Int? = null
      var _visaRequired: Int? = null
      // Nothing here is required. A missing key leaves its field null, so parsing never fails for
      // lack of a key, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> _code = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _points = d_2.k.fromJson(reader, customScalarAdapters)
          3 -> _ranking = d_2.k.fromJson(reader, customScalarAdapters)
          4 -> _visaFree = d_2.k.fromJson(reader, customScalarAdapters)
          5 -> _visaOnArrival = d_2.k.fromJson(reader, customScalarAdapters)
          6 -> _visaRequired = d_2.k.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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
      // All seven keys are always written, in RESPONSE_NAMES order, whether or not their values
      // are null.
      writer.e1("code")
      d_2.i.toJson(writer, customScalarAdapters, value.code)

      writer.e1("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)

      writer.e1("points")
      d_2.k.toJson(writer, customScalarAdapters, value.points)

      writer.e1("ranking")
      d_2.k.toJson(writer, customScalarAdapters, value.ranking)

      writer.e1("visaFree")
      d_2.k.toJson(writer, customScalarAdapters, value.visaFree)

      writer.e1("visaOnArrival")
      d_2.k.toJson(writer, customScalarAdapters, value.visaOnArrival)

      writer.e1("visaRequired")
      d_2.k.toJson(writer, customScalarAdapters, value.visaRequired)
    }
  }
}
