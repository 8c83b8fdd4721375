/*
 * Writes an InputEntity as two keys that are always written, an Int "entity" and a String "date",
 * into a JSON object the caller has opened; reading one throws. With no Optional fields, both keys
 * appear in every output, so entity 7 and date "x" give "entity":7,"date":"x".
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputEntity

internal object InputEntity_InputAdapter : b_2<InputEntity> {
    override fun fromJson(reader: f_2, customScalarAdapters: t_2): InputEntity {
      error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: t_2, value: InputEntity) {
      writer.name("entity")
      IntAdapter.toJson(writer, customScalarAdapters, value.entity)

      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
    }
}
