package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.GetCitySuggestionsQuery

/**
 * Sends the search text under the "query" key. This adapter only writes, and fromJson always
 * throws.
 */
public object GetCitySuggestionsQuery_VariablesAdapter : Adapter<GetCitySuggestionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCitySuggestionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCitySuggestionsQuery,
  ) {
    writer.name("query")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.query)
  }
}
