package talsavik.enoler.es.talsavik.shared.api.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import p5.Optional
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.UserQuery

object UserQuery_VariablesAdapter : Adapter<UserQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery {
    // UserQuery variables are write-only, so any attempt to read them throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserQuery
  ) {
    // An absent id omits the "id" key, and a present null id writes an explicit null.
    if (value.id is Optional.Present) {
      writer.name("id")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.id as Optional.Present<Int?>)
    }

  }
}
