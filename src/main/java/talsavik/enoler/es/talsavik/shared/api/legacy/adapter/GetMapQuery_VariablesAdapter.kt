/*
 * Writes the single required variable of GetMapQuery as a "code" string into an object the caller
 * has already opened; reading the variables back throws IllegalStateException.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

import talsavik.enoler.es.talsavik.shared.api.legacy.GetMapQuery

object GetMapQuery_VariablesAdapter : Adapter<GetMapQuery> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMapQuery) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMapQuery = throw IllegalStateException("Input type used in output position")
}
