package talsavik.enoler.es.talsavik.shared.api.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import p5.Optional
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.GetUserProductsQuery

object GetUserProductsQuery_VariablesAdapter : Adapter<GetUserProductsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserProductsQuery {
    // Variables are only ever written, so reading them always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUserProductsQuery
  ) {
    // An absent id leaves out the "id" key entirely, while a present null is written as an
    // explicit null.
    if (value.id is Optional.Present) {
      writer.name("id")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.id as Optional.Present<Int?>)
    }

  }
}
