package talsavik.enoler.es.talsavik.shared.api.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import p5.Optional
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.CurrencyConverterQuery

object CurrencyConverterQuery_VariablesAdapter : Adapter<CurrencyConverterQuery> {
    /**
     * Variables are only ever written, never read back, so parsing always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyConverterQuery  = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrencyConverterQuery) {
        writer.name("source")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.source)
        writer.name("target")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.target)
        // An absent optional leaves the key out entirely, while a present null is still written as
        // an explicit null.
        if (value.isDefaultExchanges is Optional.Present) {
          writer.name("isDefaultExchanges")
          Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.isDefaultExchanges)
        }
    }
}
