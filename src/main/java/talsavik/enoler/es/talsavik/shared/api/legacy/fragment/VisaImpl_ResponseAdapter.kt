/*
 * Converts a Visa fragment between JSON and its Kotlin value: fromJson collects the two string
 * fields in whatever order they appear, and toJson writes them back, in a fixed order, into an
 * object the caller has already opened.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.fragment

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object VisaImpl_ResponseAdapter {
  object Visa : b_2<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Visa> {
    /**
     * Each name's position is the index selectName returns, so it must match the 0 and 1 branches
     * below.
     */
    val RESPONSE_NAMES = listOf("passportDestination", "visaType")

    override fun fromJson(reader: f_2, customScalarAdapters: t_2): talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Visa {
      var passportDestination: String? = null
      var visaType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> passportDestination = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> visaType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that never appeared is still null here, so !! throws NullPointerException for it.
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
      writer.name("passportDestination")
      StringAdapter.toJson(writer, customScalarAdapters, value.passportDestination)
      writer.name("visaType")
      StringAdapter.toJson(writer, customScalarAdapters, value.visaType)
    }
  }
}
