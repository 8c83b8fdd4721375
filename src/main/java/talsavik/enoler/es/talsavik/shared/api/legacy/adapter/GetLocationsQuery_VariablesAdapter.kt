/*
 * Turns the five optional Boolean variables of GetLocationsQuery into JSON name/value pairs on a
 * writer whose enclosing object the caller has already opened. A flag that is present is written
 * from its Optional. A flag that is absent is left out, unless the adapter context asks for
 * default Boolean values, in which case a fixed default is written instead. Reading the variables
 * back is not supported and throws.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

import talsavik.enoler.es.talsavik.shared.api.legacy.GetLocationsQuery

object GetLocationsQuery_VariablesAdapter : Adapter<GetLocationsQuery> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetLocationsQuery) {
    // A Present value can still hold null, which NullableBooleanAdapter writes as JSON null;
    // optional() unwraps Present before the inner adapter writes.
    if (value.citySuggested is Optional.Present) {
      writer.name("citySuggested")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.citySuggested)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("citySuggested")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.territories is Optional.Present) {
      writer.name("territories")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.territories)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("territories")
      // The other four flags default to true, so with the context flag on and nothing set,
      // territories, countries, continents and usa all come out as true.
      BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }
    if (value.countries is Optional.Present) {
      writer.name("countries")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.countries)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("countries")
      BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }
    if (value.continents is Optional.Present) {
      writer.name("continents")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.continents)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("continents")
      BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }
    if (value.usa is Optional.Present) {
      writer.name("usa")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.usa)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("usa")
      BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLocationsQuery = throw IllegalStateException("Input type used in output position")
}
