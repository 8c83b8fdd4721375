/*
 * Describes a GraphQL query with no variables that fetches the product list with the fields named
 * in OPERATION_DOCUMENT. The runtime identifies it through id(), document() and name(), writes no
 * variables, and parses the response through adapter() into Data. Since the class holds no state,
 * equality depends on class alone.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.Query as l0_2
import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.GetProductsQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.GetProductsQuerySelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Query

public class GetProductsQuery : l0_2<GetProductsQuery.Data> {
  public data class Data(
    val products: List<Product?>
  ) : l0_2.Data {
    public inline fun productsFilterNotNull(): List<Product> =
        products.filterNotNull()
  }

  /**
   * Only order, version, title and imageUrl are nullable; every other field must have a value when
   * a Product is built.
   */
  public data class Product(
    val active: Boolean,
    val price: Double,
    val code: String,
    val id: Int,
    val hasOffer: Boolean,
    val order: Int?,
    val offer: Int,
    val version: Int?,
    val type: String,
    val title: String?,
    val imageUrl: String?,
    val debug: Boolean
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6b4ffef08d97ee0d0615ee3c350601baf59281e3d548c71501a3cc444e5dcee8"

    public val OPERATION_DOCUMENT: String
      get() = "query getProducts { products { active price code id hasOffer order offer version type title imageUrl debug } }"

    public const val OPERATION_NAME: String = "getProducts"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetProductsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Query.type).selections(GetProductsQuerySelections.__root).build()

  /**
   * The class is final and stateless, so any two instances are equal: GetProductsQuery() ==
   * GetProductsQuery() is true, while null or any other type is not.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Matches equals, because every instance shares the class hash code.
   */
  override fun hashCode(): Int = this::class.hashCode()
}
