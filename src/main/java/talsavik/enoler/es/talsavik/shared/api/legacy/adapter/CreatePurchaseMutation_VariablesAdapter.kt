/*
 * Writes the variables of CreatePurchaseMutation as the JSON fields uid, purchaseToken and
 * productCode, in that order, when a request is built. Reading them back is rejected, and
 * purchaseToken is left out entirely when it is absent.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation

public object CreatePurchaseMutation_VariablesAdapter : Adapter<CreatePurchaseMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePurchaseMutation {
    // Variables only go out with a request, so any attempt to read them from JSON throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePurchaseMutation,
  ) {
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    // The optional token is only written when a value is present
    if (value.purchaseToken is Optional.Present) {
      writer.name("purchaseToken")
      // present() unwraps the Optional, so a Present holding null is still sent as an explicit
      // JSON null, while an Absent token sends no key at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.purchaseToken)
    }
    writer.name("productCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.productCode)
  }
}
