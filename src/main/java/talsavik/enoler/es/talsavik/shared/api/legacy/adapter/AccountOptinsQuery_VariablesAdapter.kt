/*
 * Writes the variables of the account opt-ins query. fromJson throws because variables only travel
 * to the server and are never read back. toJson always emits "entityTypes" as a list whose
 * elements may be null, e.g. ["a", null].
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.legacy.AccountOptinsQuery

object AccountOptinsQuery_VariablesAdapter : Adapter<AccountOptinsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountOptinsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountOptinsQuery
  ) {
    // The list itself is non-null, so the key is written on every call.
    writer.name("entityTypes")
    NullableStringAdapter.list().toJson(writer, customScalarAdapters,
    value.entityTypes)
  }
}
