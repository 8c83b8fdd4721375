/*
 * Writes an InputTerritory into a JSON object the caller has opened, and throws on reads. The
 * required territory string is always written first. status and action follow only when Present.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Optional as j0_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputTerritory

internal object InputTerritory_InputAdapter : b_2<InputTerritory> {
    /**
     * error() throws IllegalStateException, so this adapter cannot decode responses.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: t_2): InputTerritory {
      error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: t_2, value: InputTerritory) {
      writer.name("territory")
      StringAdapter.toJson(writer, customScalarAdapters, value.territory)

      // Present("x") writes "status":"x" and Present(null) writes "status":null, while Absent
      // writes nothing for this key.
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
