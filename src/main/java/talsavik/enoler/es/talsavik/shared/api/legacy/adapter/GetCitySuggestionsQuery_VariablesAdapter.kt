/*
 * Writes GetCitySuggestionsQuery's only variable, query, as a non-null JSON string; reading
 * variables back is rejected.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.GetCitySuggestionsQuery

public object GetCitySuggestionsQuery_VariablesAdapter : Adapter<GetCitySuggestionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCitySuggestionsQuery {
    // Variables only flow outward in a request, so any attempt to read them always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCitySuggestionsQuery,
  ) {
    // The query text is sent exactly as given; an empty string is written like any other value.
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
  }
}
