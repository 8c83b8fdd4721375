/*
 * Writes the query variable of SearchQuery as the only entry of the request's variables, and
 * reading is not supported.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.SearchQuery

public object SearchQuery_VariablesAdapter : Adapter<SearchQuery> {
  /**
   * Throws on every call, since these variables are only ever serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchQuery,
  ) {
    writer.name("query")
    // query is non-null, so a string is always sent.
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
  }
}
