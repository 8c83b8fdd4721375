/*
 * Serializes an InputCity into the fields of a JSON object for a GraphQL request, and refuses to
 * deserialize one. toJson writes only names and values, so the caller must already have opened an
 * object on the writer and must close it afterwards. Required fields are always written. Each
 * Optional field is written only when it is Present, so an Absent field leaves no key at all.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Optional as j0_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputCity

internal object InputCity_InputAdapter : b_2<InputCity> {
    /**
     * Reading an input type back is not supported: error() throws IllegalStateException on every
     * call.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: t_2): InputCity {
      error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: t_2, value: InputCity) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // Present(null) still emits "state": null, because present() unwraps the Optional and hands
      // its inner value, null included, to the nullable adapter. Only Absent skips the key.
      if (value.state is j0_2.Present) {
        writer.name("state")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.state as j0_2.Present)
      }
      if (value.country is j0_2.Present) {
        writer.name("country")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.country as j0_2.Present)
      }
      // Example: name "A", latitude 1.5, longitude 2.0 and every Optional Absent yield
      // "name":"A","latitude":1.5,"longitude":2.0, with keys in the order this code writes them.
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

      if (value.status is j0_2.Present) {
        writer.name("status")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.status as j0_2.Present)
      }
      if (value.locale is j0_2.Present) {
        writer.name("locale")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.locale as j0_2.Present)
      }
      if (value.subState is j0_2.Present) {
        writer.name("subState")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.subState as j0_2.Present)
      }
      if (value.givenName is j0_2.Present) {
        writer.name("givenName")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.givenName as j0_2.Present)
      }
      if (value.action is j0_2.Present) {
        writer.name("action")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.action as j0_2.Present)
      }
    }
}
