/*
 * Writes an InputCountry as the fields of a JSON object the caller has already opened, and throws
 * if asked to read one. The required country string is written first. Then status, isOrigin and
 * action follow, in that order, each only when it is Present.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Optional as j0_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputCountry

internal object InputCountry_InputAdapter : b_2<InputCountry> {
    /**
     * Any read attempt throws IllegalStateException via error().
     */
    override fun fromJson(reader: f_2, customScalarAdapters: t_2): InputCountry {
      error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: t_2, value: InputCountry) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      if (value.status is j0_2.Present) {
        writer.name("status")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.status as j0_2.Present)
      }
      // isOrigin goes through the nullable Boolean adapter, so Present(true) writes "isOrigin":
      // true and Present(null) writes "isOrigin": null.
      if (value.isOrigin is j0_2.Present) {
        writer.name("isOrigin")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.isOrigin as j0_2.Present)
      }
      if (value.action is j0_2.Present) {
        writer.name("action")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.action as j0_2.Present)
      }
    }
}
