/*
 * Describes one GraphQL query operation that asks for a user, optionally by id, and gets back that
 * user's id and products (plan and purchases). A client reads document(), name() and id() to build
 * the request and calls serializeVariables to write the id variable through the generated
 * variables adapter. It decodes the response through adapter() into the nested Data, User and
 * Products classes, and rootField() gives the same selection tree for field-by-field processing.
 */
package talsavik.enoler.es.talsavik.shared.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.Query as l0_2
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.adapter.GetUserProductsQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.adapter.GetUserProductsQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.selections.GetUserProductsQuerySelections
import talsavik.enoler.es.talsavik.shared.api.type.Plan
import talsavik.enoler.es.talsavik.shared.api.type.Query

/**
 * Optional tells an omitted id (Absent, the default) apart from a supplied one, and a supplied id
 * may itself be null because the query's variable is a nullable Int.
 */
data class GetUserProductsQuery(
    val id: Optional<Int?> = Optional.Absent,
) : l0_2<GetUserProductsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUserProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetUserProductsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  ).selections(GetUserProductsQuerySelections.__root).build()

  data class Data(
    val user: User,
  ) : l0_2.Data

  /**
   * products may be null, but once it is present both plan and purchases are non-null.
   */
  data class User(
    val id: Int?,
    val products: Products?,
  )

  data class Products(
    val plan: Plan,
    val purchases: List<String>,
  )

  companion object {
    const val OPERATION_ID: String =
        "131e4c25916ae853242a06b8004f699217bac1ee0161d776e7da89d29cb45b50"

    const val OPERATION_NAME: String = "getUserProducts"

    val OPERATION_DOCUMENT: String = "query getUserProducts(\$id: Int) { user(id: \$id) { id products { plan purchases } } }"
  }
}
