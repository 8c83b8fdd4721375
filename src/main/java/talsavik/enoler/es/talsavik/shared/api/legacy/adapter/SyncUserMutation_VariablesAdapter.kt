package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import p5.Optional
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.SyncUserMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter.InputCity_InputAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter.InputCountry_InputAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter.InputPicture_InputAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter.InputPlace_InputAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter.InputTerritory_InputAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter.InputUsa_InputAdapter

/**
 * Each of the six lists is sent only when it is Optional.Present. Any other Optional leaves its
 * key out of the JSON entirely.
 */
public object SyncUserMutation_VariablesAdapter : Adapter<SyncUserMutation> {
  /**
   * Variables are only written, so reading always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SyncUserMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SyncUserMutation,
  ) {
    // The Present check guards both the name and the value. Moving writer.name outside it would
    // emit a key with no value.
    if (value.cities is Optional.Present) {
      writer.name("cities")
      // The list may be null, and so may each city in it.
      Adapters.e(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(InputCity_InputAdapter))))).toJson(writer, customScalarAdapters, value.cities)
    }
    if (value.countries is Optional.Present) {
      writer.name("countries")
      Adapters.e(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(InputCountry_InputAdapter))))).toJson(writer, customScalarAdapters, value.countries)
    }
    if (value.usaStates is Optional.Present) {
      writer.name("usaStates")
      Adapters.e(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(InputUsa_InputAdapter))))).toJson(writer, customScalarAdapters, value.usaStates)
    }
    if (value.territories is Optional.Present) {
      writer.name("territories")
      Adapters.e(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(InputTerritory_InputAdapter))))).toJson(writer, customScalarAdapters, value.territories)
    }
    if (value.places is Optional.Present) {
      writer.name("places")
      Adapters.e(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(InputPlace_InputAdapter))))).toJson(writer, customScalarAdapters, value.places)
    }
    if (value.pictures is Optional.Present) {
      writer.name("pictures")
      Adapters.e(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(InputPicture_InputAdapter))))).toJson(writer, customScalarAdapters, value.pictures)
    }
  }
}
