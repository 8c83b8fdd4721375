package talsavik.enoler.es.talsavik.shared.api.legacy.fragment

import p5.b_2
import p5.d_2
import p5.t_2
import t5.f_2
import t5.g_2

object VisaImpl_ResponseAdapter {
  object Visa : b_2<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Visa> {
    val RESPONSE_NAMES = listOf("passportDestination", "visaType")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2): talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Visa {
      var passportDestination: String? = null
      var visaType: String? = null
      while (true) {
        // The returned index is a position in RESPONSE_NAMES, so reordering that list changes
        // which field each branch fills. Any other result ends the loop.
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> passportDestination = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> visaType = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields must have been read. A missing one throws NullPointerException here.
      return talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Visa(
          passportDestination = passportDestination!!,
          visaType = visaType!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Visa
    ) {
      // Keys are written in the same order as RESPONSE_NAMES.
      writer.e1("passportDestination")
      d_2.a.toJson(writer, customScalarAdapters, value.passportDestination)
      writer.e1("visaType")
      d_2.a.toJson(writer, customScalarAdapters, value.visaType)
    }
  }
}
