/*
 * Writes an InputPlace into a JSON object the caller has opened, and throws on reads. The required
 * place string and the Int entityId are always written, while status and action appear only when
 * Present.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Optional as j0_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputPlace

internal object InputPlace_InputAdapter : b_2<InputPlace> {
    /**
     * error() throws IllegalStateException for any read.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: t_2): InputPlace {
      error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: t_2, value: InputPlace) {
      writer.name("place")
      StringAdapter.toJson(writer, customScalarAdapters, value.place)

      if (value.status is j0_2.Present) {
        writer.name("status")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.status as j0_2.Present)
      }
      if (value.action is j0_2.Present) {
        writer.name("action")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.action as j0_2.Present)
      }
      // entityId is required yet is written last, after the optional keys, so the output does not
      // group the required fields first.
      writer.name("entityId")
      IntAdapter.toJson(writer, customScalarAdapters, value.entityId)
    }
}
