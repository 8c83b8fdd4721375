/*
 * Writes the opt-in mutation's variables as JSON. toJson emits a single entityType string field
 * into an object the caller has already opened, and nothing here begins or ends that object.
 * fromJson always throws, because variables are only sent and never read back.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.*

object CreateAccountOptinMutation_VariablesAdapter:
    com.apollographql.apollo3.api.Adapter<talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation) {
    writer.name("entityType")
    StringAdapter.toJson(writer, customScalarAdapters, value.entityType)
  }
}
