package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.SearchQuery

/**
 * The "query" key is always written as a non-null string.
 */
public object SearchQuery_VariablesAdapter : Adapter<SearchQuery> {
  /**
   * Reading variables always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchQuery,
  ) {
    writer.name("query")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.query)
  }
}
