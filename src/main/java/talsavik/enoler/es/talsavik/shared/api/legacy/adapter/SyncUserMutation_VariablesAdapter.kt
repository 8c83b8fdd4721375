/*
 * Serializes the six optional list variables of SyncUserMutation into the request JSON, each
 * through the input adapter for its element type. A variable is written only when it is
 * Optional.Present, so an absent one leaves its key out entirely, while Optional.Present(null)
 * sends an explicit null. Reading is not supported and throws.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.SyncUserMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter.InputCity_InputAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter.InputCountry_InputAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter.InputPicture_InputAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter.InputPlace_InputAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter.InputTerritory_InputAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter.InputUsa_InputAdapter

public object SyncUserMutation_VariablesAdapter : Adapter<SyncUserMutation> {
  /**
   * Variables are only ever written, so fromJson always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SyncUserMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SyncUserMutation,
  ) {
    // The Present check comes before writer.name, so no key is ever written without a value.
    if (value.cities is Optional.Present) {
      writer.name("cities")
      // The adapter chain reads from the inside out: obj() wraps each InputCity object, nullable()
      // allows null elements, list() builds the array, the second nullable() allows a null list,
      // and present() unwraps the Optional. For example, Present(listOf(null)) writes "cities":
      // [null].
      InputCity_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.cities)
    }
    // The remaining variables follow the same pattern, each with its own element adapter.
    if (value.countries is Optional.Present) {
      writer.name("countries")
      InputCountry_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.countries)
    }
    if (value.usaStates is Optional.Present) {
      writer.name("usaStates")
      InputUsa_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.usaStates)
    }
    if (value.territories is Optional.Present) {
      writer.name("territories")
      InputTerritory_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.territories)
    }
    if (value.places is Optional.Present) {
      writer.name("places")
      InputPlace_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.places)
    }
    if (value.pictures is Optional.Present) {
      writer.name("pictures")
      InputPicture_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.pictures)
    }
  }
}
