/*
 * Converts the JSON response of the products query to and from GetProductsQuery.Data and its
 * nested Product values. Data reads the top-level products field and passes each list element to
 * Product through the obj, nullable and list wrappers. Product reads the twelve scalar fields of
 * one element. Both fromJson methods collect fields into local nullable variables in whatever
 * order the JSON gives them, then build the model, unwrapping the required fields with !!. Each
 * toJson writes the same fields back in a fixed order and leaves opening and closing the object to
 * its caller.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.GetProductsQuery

object GetProductsQuery_ResponseAdapter {
  object Data : Adapter<GetProductsQuery.Data> {
    /**
     * Field names this adapter recognises. selectName returns a field's position in this list, so
     * the numbers in the when branches of fromJson must stay in step with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
        : GetProductsQuery.Data {
      var products: List<GetProductsQuery.Product?>? = null
      // Reads until selectName yields an index that no branch below handles, which ends the
      // object. A field that appears twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements may be null but the list itself is required. For example, [null, {...}]
          // becomes a two-element list whose first entry is null.
          0 -> products =
              Product.obj().nullable().list().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // A response without a products field leaves products null, and !! then throws
      // NullPointerException.
      return GetProductsQuery.Data(
        products = products!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductsQuery.Data
    ) {
      writer.name("products")
      Product.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.products)
    }
  }

  object Product : Adapter<GetProductsQuery.Product> {
    /**
     * The order here fixes the indices 0 to 11 used in fromJson: for example, index 5 is order and
     * 11 is debug.
     */
    val RESPONSE_NAMES: List<String> = listOf("active", "price", "code", "id", "hasOffer", "order",
        "offer", "version", "type", "title", "imageUrl", "debug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
        : GetProductsQuery.Product {
      var active: Boolean? = null
      var price: Double? = null
      var code: String? = null
      var id: Int? = null
      var hasOffer: Boolean? = null
      var order: Int? = null
      var offer: Int? = null
      var version: Int? = null
      var type: String? = null
      var title: String? = null
      var imageUrl: String? = null
      var debug: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> price = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasOffer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // order, version, title and imageUrl are read with nullable adapters and passed through
          // as they are, so they may be absent or null.
          5 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> offer = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> version = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> debug = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The other eight fields are unwrapped with !!, so a product missing any of them fails the
      // whole parse with NullPointerException.
      return GetProductsQuery.Product(
        active = active!!,
        price = price!!,
        code = code!!,
        id = id!!,
        hasOffer = hasOffer!!,
        order = order,
        offer = offer!!,
        version = version,
        type = type!!,
        title = title,
        imageUrl = imageUrl,
        debug = debug!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductsQuery.Product
    ) {
      // Writes fields in RESPONSE_NAMES order. The enclosing object is begun and ended by the
      // caller, such as the obj() wrapper used in Data.
      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("price")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hasOffer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOffer)
      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("offer")
      IntAdapter.toJson(writer, customScalarAdapters, value.offer)
      writer.name("version")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("debug")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.debug)
    }
  }
}
