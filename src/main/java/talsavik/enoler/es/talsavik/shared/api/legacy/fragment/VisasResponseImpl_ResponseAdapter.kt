/*
 * Reads and writes VisasResponse JSON: the top adapter sends each element of the visas and
 * passports arrays to an element adapter, which first reads __typename, rewinds the reader, and
 * hands the same object to the matching fragment adapter. Writing reverses this, putting each
 * element's __typename and fragment fields side by side in one JSON object. Both lists may be null
 * or absent, while each element needs a __typename.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.fragment

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object VisasResponseImpl_ResponseAdapter {
  object VisasResponse : b_2<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse> {
    val RESPONSE_NAMES = listOf("visas", "passports")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2): talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse {
      var visas: List<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Visa>? = null
      var passports: List<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Passport>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so the element adapter can rewind it; list() maps
          // the array, and nullable() lets a JSON null become a null list.
          0 ->
            visas = VisasResponseImpl_ResponseAdapter.Visa.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 ->
            passports = VisasResponseImpl_ResponseAdapter.Passport.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keys that never appeared leave their list null rather than failing, unlike the element
      // adapters below.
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
      writer.name("visas")
      VisasResponseImpl_ResponseAdapter.Visa.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.visas)
      writer.name("passports")
      VisasResponseImpl_ResponseAdapter.Passport.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.passports)
    }
  }

  object Visa : b_2<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Visa> {
    /**
     * Listing only __typename means the first pass takes nothing else from the element.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2): talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Visa {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // Example: for {"__typename":"X","passportDestination":"A","visaType":"B"} the loop above
      // keeps __typename = "X", and this call then reads "A" and "B" from that same object.
      val visa = VisaImpl_ResponseAdapter.Visa.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the element lacks __typename.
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields straight into the object that already holds
      // __typename, with no nested object, matching how fromJson reads both from one object.
      VisaImpl_ResponseAdapter.Visa.toJson(writer, customScalarAdapters, value.visa)
    }
  }

  object Passport : b_2<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Passport> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2): talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponse.Passport {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // As with visas, this element adapter keeps only __typename itself; all passport fields come
      // from this second read of the same object.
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PassportImpl_ResponseAdapter.Passport.toJson(writer, customScalarAdapters, value.passport)
    }
  }
}
