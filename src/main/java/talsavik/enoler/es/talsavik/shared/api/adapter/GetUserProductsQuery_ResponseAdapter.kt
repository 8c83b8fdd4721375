package talsavik.enoler.es.talsavik.shared.api.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.GetUserProductsQuery
import talsavik.enoler.es.talsavik.shared.api.type.Plan
import talsavik.enoler.es.talsavik.shared.api.type.adapter.Plan_ResponseAdapter

/**
 * Reads and writes the GetUserProductsQuery response, with one nested adapter for each selected
 * object.
 */
object GetUserProductsQuery_ResponseAdapter {
  object Data : Adapter<GetUserProductsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserProductsQuery.Data {
      var user: GetUserProductsQuery.User? = null

      while (true) {
        // Each name in RESPONSE_NAMES matches by its index; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user = Adapters.obj(User, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without "user" fails here with a NullPointerException instead of producing a
      // Data.
      return GetUserProductsQuery.Data(
        user = user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserProductsQuery.Data
    ) {
      writer.name("user")
      Adapters.obj(User, false).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<GetUserProductsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("id", "products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserProductsQuery.User {
      // Unlike Data and Products, a missing "id" or "products" stays null without failing.
      var id: Int? = null
      var products: GetUserProductsQuery.Products? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> products = Adapters.nullable(Adapters.obj(Products, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserProductsQuery.User(
        id = id,
        products = products
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserProductsQuery.User
    ) {
      writer.name("id")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("products")
      Adapters.nullable(Adapters.obj(Products, false)).toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Products : Adapter<GetUserProductsQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("plan", "purchases")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserProductsQuery.Products {
      var plan: Plan? = null
      var purchases: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> plan = Plan_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> purchases = Adapters.list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both "plan" and "purchases" are required, so a missing one throws here; an empty purchases
      // list still passes.
      return GetUserProductsQuery.Products(
        plan = plan!!,
        purchases = purchases!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserProductsQuery.Products
    ) {
      // Fields are written in RESPONSE_NAMES order, which fromJson can read back through the same
      // loop.
      writer.name("plan")
      Plan_ResponseAdapter.toJson(writer, customScalarAdapters, value.plan)

      writer.name("purchases")
      Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.purchases)
    }
  }
}
