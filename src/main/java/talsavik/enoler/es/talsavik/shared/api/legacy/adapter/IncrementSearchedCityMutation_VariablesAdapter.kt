/*
 * Writes the IncrementSearchedCityMutation variables into the request. Only writing is supported:
 * fromJson always throws IllegalStateException.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.IncrementSearchedCityMutation

object IncrementSearchedCityMutation_VariablesAdapter :
    Adapter<IncrementSearchedCityMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IncrementSearchedCityMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IncrementSearchedCityMutation
  ) {
    // The mutation sends a single variable, id, written as a non-null integer taken from value.id.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
