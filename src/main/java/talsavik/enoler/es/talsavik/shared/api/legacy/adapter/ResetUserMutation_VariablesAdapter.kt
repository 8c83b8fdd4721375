/*
 * Writes the single email variable of ResetUserMutation into the request JSON, and the adapter
 * supports writing only.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.ResetUserMutation

public object ResetUserMutation_VariablesAdapter : Adapter<ResetUserMutation> {
  /**
   * Reading variables is never supported, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResetUserMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResetUserMutation,
  ) {
    writer.name("email")
    // email goes through the non-null StringAdapter, so a string value is always sent.
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
