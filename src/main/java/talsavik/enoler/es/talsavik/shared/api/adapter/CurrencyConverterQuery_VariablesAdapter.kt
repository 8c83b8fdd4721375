/*
 * Serializes the variables of a CurrencyConverterQuery into JSON: source and target are always
 * written as strings, while isDefaultExchanges is written only when the caller supplied it.
 * Reading variables back is not supported and throws.
 */
package talsavik.enoler.es.talsavik.shared.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.CurrencyConverterQuery

object CurrencyConverterQuery_VariablesAdapter : Adapter<CurrencyConverterQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyConverterQuery  = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrencyConverterQuery) {
        writer.name("source")
        StringAdapter.toJson(writer, customScalarAdapters, value.source)
        writer.name("target")
        StringAdapter.toJson(writer, customScalarAdapters, value.target)
        // An absent Optional leaves the key out entirely, whereas Optional.Present(null) still
        // writes "isDefaultExchanges": null, which is a different payload from omitting it.
        if (value.isDefaultExchanges is Optional.Present) {
          writer.name("isDefaultExchanges")
          NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isDefaultExchanges)
        }
    }
}
