/*
 * Converts the JSON response of the user-products query to and from GetUserProductsQuery's nested
 * Data, User and Products types. Each fromJson loops over selectName, storing each field whose
 * name matches its RESPONSE_NAMES entry, and builds the result once the loop ends. Each toJson
 * writes the same fields back in a fixed order. Data delegates to User, User to Products, and
 * Products hands the plan to Plan_ResponseAdapter, so parsing descends one object level per
 * adapter.
 */
package talsavik.enoler.es.talsavik.shared.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.GetUserProductsQuery
import talsavik.enoler.es.talsavik.shared.api.type.Plan
import talsavik.enoler.es.talsavik.shared.api.type.adapter.Plan_ResponseAdapter

object GetUserProductsQuery_ResponseAdapter {
  object Data : Adapter<GetUserProductsQuery.Data> {
    /**
     * Positions here must match the when branches in fromJson; "user" is index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserProductsQuery.Data {
      var user: GetUserProductsQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) makes the User adapter open and close the nested JSON object itself. If the
          // response has no user, the user!! below throws a NullPointerException.
          0 -> user = User.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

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
      User.obj(false).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<GetUserProductsQuery.User> {
    /**
     * id is index 0 and products is index 1. Reordering this list without changing the branches
     * would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserProductsQuery.User {
      var id: Int? = null
      var products: GetUserProductsQuery.Products? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null for products, unlike the required user and plan fields.
          1 -> products = Products.obj(false).nullable().fromJson(reader, customScalarAdapters)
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
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("products")
      Products.obj(false).nullable().toJson(writer, customScalarAdapters, value.products)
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
          // The purchases array is read element by element as strings. Both plan and purchases are
          // required and are forced with !! below.
          1 -> purchases = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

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
      writer.name("plan")
      Plan_ResponseAdapter.toJson(writer, customScalarAdapters, value.plan)

      writer.name("purchases")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.purchases)
    }
  }
}
