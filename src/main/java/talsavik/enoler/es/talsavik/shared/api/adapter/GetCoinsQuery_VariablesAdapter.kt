package talsavik.enoler.es.talsavik.shared.api.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import p5.Optional
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.GetCoinsQuery

object GetCoinsQuery_VariablesAdapter : Adapter<GetCoinsQuery> {
    /**
     * Query variables are only serialized; reading them back always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCoinsQuery  = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCoinsQuery) {
        // With id absent, no "id" key is written; Present(null) writes "id": null.
        if (value.id is Optional.Present) {
          writer.name("id")
          Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.id)
        }
    }
}
