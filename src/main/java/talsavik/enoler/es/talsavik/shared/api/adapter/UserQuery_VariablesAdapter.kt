/*
 * Serializes UserQuery's variables into the request JSON. The reverse direction is not supported,
 * since fromJson always throws IllegalStateException.
 */
package talsavik.enoler.es.talsavik.shared.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.UserQuery

object UserQuery_VariablesAdapter : Adapter<UserQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserQuery
  ) {
    // An Absent id is skipped entirely. A Present id, even one holding null, is written under "id"
    // through the nullable Int adapter.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.id as Optional.Present<Int?>)
    }

  }
}
