package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.GetProductsQuery

object GetProductsQuery_ResponseAdapter {
  object Data : Adapter<GetProductsQuery.Data> {
    /**
     * The index of each name here is the branch number used in fromJson, so names may only be
     * added or reordered together with the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
        : GetProductsQuery.Data {
      var products: List<GetProductsQuery.Product?>? = null
      // The loop ends on any result other than a listed index. If a key appears twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> products =
              Adapters.list(Adapters.nullable(Adapters.obj(Product))).fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // products is required, so a response without the key throws here. Null entries inside the
      // list are kept as nulls.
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
      Adapters.list(Adapters.nullable(Adapters.obj(Product))).toJson(writer, customScalarAdapters,
          value.products)
    }
  }

  object Product : Adapter<GetProductsQuery.Product> {
    /**
     * Positions 0 to 11 map to the when branches below, so the order of this list is part of the
     * parsing.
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
          0 -> active = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> price = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasOffer = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> order = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> offer = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> version = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> imageUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> debug = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only order, version, title and imageUrl may be absent or null; any other missing field
      // fails on its !!. For example, an item without "price" throws, while one without "version"
      // yields version = null.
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
      // Writes fields only, without opening an object; the enclosing object comes from the caller,
      // such as the obj adapter in Data.
      writer.name("active")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("price")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("code")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("id")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hasOffer")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOffer)
      writer.name("order")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("offer")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.offer)
      writer.name("version")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("imageUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("debug")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.debug)
    }
  }
}
