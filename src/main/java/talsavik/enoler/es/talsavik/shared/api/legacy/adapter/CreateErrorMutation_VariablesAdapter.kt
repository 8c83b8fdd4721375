/*
 * Serializes the error-creation mutation's variables into an object the caller opened. fromJson
 * always throws, as variables only travel outward.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.*

object CreateErrorMutation_VariablesAdapter:
    com.apollographql.apollo3.api.Adapter<talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation) {
    // description and project are plain strings. They are written on every call, in this order,
    // before any optional field.
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("project")
    StringAdapter.toJson(writer, customScalarAdapters, value.project)
    // uid, endpoint and token are each checked separately. Optional.Absent omits the key, Present
    // writes it, and Present(null) produces an explicit JSON null. For example, Present("x") for
    // uid with the other two Absent yields only description, project and uid.
    if (value.uid is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("uid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uid)
    }
    if (value.endpoint is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("endpoint")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endpoint)
    }
    if (value.token is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
