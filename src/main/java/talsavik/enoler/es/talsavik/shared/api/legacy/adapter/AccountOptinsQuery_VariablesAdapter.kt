package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters

import t5.JsonReader
import t5.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.legacy.AccountOptinsQuery

/**
 * Variables are only written, never read back.
 */
object AccountOptinsQuery_VariablesAdapter : Adapter<AccountOptinsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountOptinsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountOptinsQuery
  ) {
    // entityTypes is always written, and its entries may be null.
    writer.name("entityTypes")
    Adapters.list(Adapters.nullableString).toJson(writer, customScalarAdapters,
    value.entityTypes)
  }
}
