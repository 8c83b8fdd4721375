/*
 * Reads and writes a JSON object holding one required string key, id. It builds the value from
 * that key and writes value.id back. fromJson loops on selectName and keeps the last id it sees.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.fragment

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object IdImpl_ResponseAdapter {
  object Id : b_2<talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Id> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: f_2,
        customScalarAdapters: t_2): talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Id {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is non-nullable, so a JSON null id is not accepted.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any result other than 0 ends the loop; if no id key was read, _id!! throws
      // NullPointerException.
      return talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Id(
        id = _id!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: t_2,
      `value`: talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Id,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
