package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapters
import p5.Adapter
import p5.CustomScalarAdapters
import p5.Optional
import t5.JsonWriter
import t5.JsonReader

import talsavik.enoler.es.talsavik.shared.api.legacy.GetLocationsQuery

/**
 * Writes this query's variables as JSON fields. A field is written when its value is
 * Optional.Present, or otherwise when customScalarAdapters.c().a() is true; then a fixed default
 * is written in its place.
 */
object GetLocationsQuery_VariablesAdapter : Adapter<GetLocationsQuery> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetLocationsQuery) {
    // Present(null) still writes "citySuggested": null. An absent value is left out unless c().a()
    // is true.
    if (value.citySuggested is Optional.Present<*>) {
      writer.name("citySuggested")
      Adapters.optional(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.citySuggested)
    } else if (customScalarAdapters.c().a()) {
      writer.name("citySuggested")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.territories is Optional.Present<*>) {
      writer.name("territories")
      Adapters.optional(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.territories)
    } else if (customScalarAdapters.c().a()) {
      writer.name("territories")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }
    if (value.countries is Optional.Present<*>) {
      writer.name("countries")
      Adapters.optional(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.countries)
    } else if (customScalarAdapters.c().a()) {
      writer.name("countries")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }
    if (value.continents is Optional.Present<*>) {
      writer.name("continents")
      Adapters.optional(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.continents)
    } else if (customScalarAdapters.c().a()) {
      writer.name("continents")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }
    if (value.usa is Optional.Present<*>) {
      writer.name("usa")
      Adapters.optional(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.usa)
    } else if (customScalarAdapters.c().a()) {
      writer.name("usa")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }
  }

  /**
   * Variables are only ever written, so reading them always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLocationsQuery = throw IllegalStateException("Input type used in output position")
}
