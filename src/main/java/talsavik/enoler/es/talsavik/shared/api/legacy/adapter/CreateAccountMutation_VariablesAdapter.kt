/*
 * Serializes the create-account variables. uid, email, loginMethod, name and language are always
 * written as non-null strings. country, picture and oldUid are written only when the caller set
 * them. fromJson throws because variables are never read back.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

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
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters,
    value.uid)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters,
    value.email)
    writer.name("loginMethod")
    StringAdapter.toJson(writer, customScalarAdapters,
    value.loginMethod)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters,
    value.name)
    // Optional.Absent omits the key, so the server sees the variable as not provided.
    // Optional.Present(null) writes "country": null, and Optional.Present("x") writes "country":
    // "x".
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
      value.country)
    }
    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters,
    value.language)
    // picture follows the same rule: an absent value adds no key, and a present null is sent as an
    // explicit null.
    if (value.picture is Optional.Present) {
      writer.name("picture")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
      value.picture)
    }
    // oldUid follows the same rule and is left out entirely unless the caller supplied it.
    if (value.oldUid is Optional.Present) {
      writer.name("oldUid")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
      value.oldUid)
    }
  }
}
