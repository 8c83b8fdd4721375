/*
 * Writes the single optional id variable of GetCoinsQuery to JSON; decoding variables throws
 * instead of reading anything.
 */
package talsavik.enoler.es.talsavik.shared.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.GetCoinsQuery

object GetCoinsQuery_VariablesAdapter : Adapter<GetCoinsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCoinsQuery  = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCoinsQuery) {
        // An absent id emits nothing, so the variables object may be empty; Present(null) writes
        // "id": null.
        if (value.id is Optional.Present) {
          writer.name("id")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
    }
}
