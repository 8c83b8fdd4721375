/*
 * Writes an InputPicture into a JSON object the caller has opened, and throws on any read. Every
 * field is Optional, so each key is written only when its value is Present. An input with all
 * fields Absent writes no keys and leaves the object empty.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Optional as j0_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputPicture

internal object InputPicture_InputAdapter : b_2<InputPicture> {
    /**
     * error() throws IllegalStateException, because this adapter only serializes.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: t_2): InputPicture {
      error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: t_2, value: InputPicture) {
      if (value.allowedShow is j0_2.Present) {
        writer.name("allowedShow")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.allowedShow as j0_2.Present)
      }
      if (value.placeCode is j0_2.Present) {
        writer.name("placeCode")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.placeCode as j0_2.Present)
      }
      if (value.cityCode is j0_2.Present) {
        writer.name("cityCode")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.cityCode as j0_2.Present)
      }
      // date is sent as a nullable Int, unlike the String date of InputEntity, so Present(5)
      // writes "date": 5.
      if (value.date is j0_2.Present) {
        writer.name("date")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.date as
            j0_2.Present)
      }
      if (value.uri is j0_2.Present) {
        writer.name("uri")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.uri as j0_2.Present)
      }
      // Keys come out in the order of these checks. Present(null) writes an explicit null, while
      // Absent omits the key.
      if (value.action is j0_2.Present) {
        writer.name("action")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.action as j0_2.Present)
      }
    }
}
