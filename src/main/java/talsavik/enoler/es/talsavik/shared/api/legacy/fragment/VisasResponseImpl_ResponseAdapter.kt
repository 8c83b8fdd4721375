package talsavik.enoler.es.talsavik.shared.api.legacy.fragment

import p5.b_2
import p5.d_2
import p5.t_2
import t5.f_2
import t5.g_2

object VisasResponseImpl_ResponseAdapter {
  object VisasResponse : b_2<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse> {
    val RESPONSE_NAMES = listOf("visas", "passports")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2): talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse {
      var visas: List<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Visa>? = null
      var passports: List<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Passport>? = null
      while (true) {
        // 0 maps to "visas" and 1 maps to "passports", following the order of RESPONSE_NAMES.
        when (reader.U0(RESPONSE_NAMES)) {
          0 ->
            visas = d_2.b(d_2.a(d_2.c(VisasResponseImpl_ResponseAdapter.Visa, true))).fromJson(reader, customScalarAdapters)
          1 ->
            passports = d_2.b(d_2.a(d_2.c(VisasResponseImpl_ResponseAdapter.Passport, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key leaves its list null and does not throw.
      return talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse(
          visas = visas,
          passports = passports
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse
    ) {
      writer.e1("visas")
      // This is the same adapter chain that fromJson uses for the field, so what is written reads
      // back through the same wrapping.
      d_2.b(d_2.a(d_2.c(VisasResponseImpl_ResponseAdapter.Visa, true))).toJson(writer, customScalarAdapters, value.visas)
      writer.e1("passports")
      d_2.b(d_2.a(d_2.c(VisasResponseImpl_ResponseAdapter.Passport, true))).toJson(writer, customScalarAdapters, value.passports)
    }
  }

  object Visa : b_2<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Visa> {
    /**
     * Only __typename is named here. The visa fields are left for VisaImpl_ResponseAdapter to
     * read.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2): talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Visa {
      var __typename: String? = null
      while (true) {
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.o()
      // Each visa object must carry passportDestination and visaType, or this call throws.
      val visa = VisaImpl_ResponseAdapter.Visa.fromJson(reader, customScalarAdapters)
      return talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Visa(
          __typename = __typename!!,
          visa = visa
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Visa
    ) {
      writer.e1("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key comes before the fragment. Its fields go into the same object beside __typename,
      // matching how fromJson reads both from one object.
      VisaImpl_ResponseAdapter.Visa.toJson(writer, customScalarAdapters, value.visa)
    }
  }

  object Passport : b_2<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Passport> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2): talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Passport {
      var __typename: String? = null
      while (true) {
        when (reader.U0(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.o()
      // The passport fields are read from the same object as __typename.
      val passport = PassportImpl_ResponseAdapter.Passport.fromJson(reader, customScalarAdapters)
      return talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Passport(
          __typename = __typename!!,
          passport = passport
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Passport
    ) {
      writer.e1("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      PassportImpl_ResponseAdapter.Passport.toJson(writer, customScalarAdapters, value.passport)
    }
  }
}
