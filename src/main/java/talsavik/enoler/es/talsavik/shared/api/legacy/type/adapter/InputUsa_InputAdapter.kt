/*
 * Writes an InputUsa into a JSON object the caller has opened, and throws on reads. The required
 * usaState string is always written. status and action follow, in that order, only when Present.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Optional as j0_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputUsa

internal object InputUsa_InputAdapter : b_2<InputUsa> {
    /**
     * error() throws IllegalStateException on every call.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: t_2): InputUsa {
      error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: t_2, value: InputUsa) {
      writer.name("usaState")
      StringAdapter.toJson(writer, customScalarAdapters, value.usaState)

      // Only Absent omits the key; Present(null) still writes "status": null through the nullable
      // adapter.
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
    }
}
