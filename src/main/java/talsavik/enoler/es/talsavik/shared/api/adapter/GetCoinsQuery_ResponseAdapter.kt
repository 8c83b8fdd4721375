/*
 * Converts the JSON response of GetCoinsQuery to and from its model classes, nesting Data, User
 * and Products in that order. Each fromJson loops over field names, matching each against
 * RESPONSE_NAMES by index so fields may arrive in any order, stores the value in a local, then
 * builds the model once the loop ends. The toJson methods write the same fields back in list
 * order; nested objects go through obj() so their braces are opened and closed around the nested
 * adapter.
 */
package talsavik.enoler.es.talsavik.shared.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.GetCoinsQuery

object GetCoinsQuery_ResponseAdapter {
  object Data : Adapter<GetCoinsQuery.Data> {
    /**
     * Positions here must match the when branches in fromJson: index 0 maps to user.
     */
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCoinsQuery.Data {
      var _user: GetCoinsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no user field, _user is still null and the !! throws a
      // NullPointerException.
      return GetCoinsQuery.Data(
        user = _user!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCoinsQuery.Data) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Products : Adapter<GetCoinsQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("coins")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCoinsQuery.Products {
      var _coins: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing coins key leaves _coins null, so the !! below throws.
          0 -> _coins = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCoinsQuery.Products(
        coins = _coins!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCoinsQuery.Products) {
      writer.name("coins")
      IntAdapter.toJson(writer, customScalarAdapters, value.coins)
    }
  }

  object User : Adapter<GetCoinsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("id", "products")

    /**
     * Both fields are optional here: a missing or null id or products simply leaves the model
     * property null, unlike Data.user.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCoinsQuery.User {
      var _id: Int? = null
      var _products: GetCoinsQuery.Products? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCoinsQuery.User(
        id = _id,
        products = _products
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCoinsQuery.User) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }
}
