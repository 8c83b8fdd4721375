package talsavik.enoler.es.talsavik.shared.api.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import p5.Optional
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.GetPersonalDataQuery

object GetPersonalDataQuery_VariablesAdapter : Adapter<GetPersonalDataQuery> {
    /**
     * Variables are only serialized; parsing them always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalDataQuery  = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalDataQuery) {
        // With id absent, the key is omitted; Present(null) sends an explicit null.
        if (value.id is Optional.Present) {
          writer.name("id")
          Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.id)
        }
    }
}
