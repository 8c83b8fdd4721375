package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import p5.Optional

import t5.JsonReader
import t5.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountMutation

object CreateAccountMutation_VariablesAdapter : Adapter<CreateAccountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAccountMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateAccountMutation
  ) {
    // uid, email, loginMethod, name and language are always written.
    writer.name("uid")
    Adapters.string.toJson(writer, customScalarAdapters,
    value.uid)
    writer.name("email")
    Adapters.string.toJson(writer, customScalarAdapters,
    value.email)
    writer.name("loginMethod")
    Adapters.string.toJson(writer, customScalarAdapters,
    value.loginMethod)
    writer.name("name")
    Adapters.string.toJson(writer, customScalarAdapters,
    value.name)
    // Optional fields are written only when Present. Absent omits the key, while Present(null)
    // writes an explicit null.
    if (value.country is Optional.Present) {
      writer.name("country")
      Adapters.optional(Adapters.nullableString).toJson(writer, customScalarAdapters,
      value.country)
    }
    writer.name("language")
    Adapters.string.toJson(writer, customScalarAdapters,
    value.language)
    if (value.picture is Optional.Present) {
      writer.name("picture")
      Adapters.optional(Adapters.nullableString).toJson(writer, customScalarAdapters,
      value.picture)
    }
    if (value.oldUid is Optional.Present) {
      writer.name("oldUid")
      Adapters.optional(Adapters.nullableString).toJson(writer, customScalarAdapters,
      value.oldUid)
    }
  }
}
