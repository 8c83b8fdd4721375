/*
 * Encodes the variables of GetPersonalDataQuery, which consist only of an optional id; fromJson
 * throws, so these variables are write-only.
 */
package talsavik.enoler.es.talsavik.shared.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.GetPersonalDataQuery

object GetPersonalDataQuery_VariablesAdapter : Adapter<GetPersonalDataQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalDataQuery  = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalDataQuery) {
        // With Optional.Absent no key is written and the variables object stays empty; Present(5)
        // writes "id": 5 and Present(null) writes "id": null.
        if (value.id is Optional.Present) {
          writer.name("id")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
    }
}
