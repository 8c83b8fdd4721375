/*
 * Describes the getCoins GraphQL query for the Apollo Kotlin runtime, taking one optional Int user
 * id. Apollo reads id(), name() and document() to send it and serializes the variable through
 * GetCoinsQuery_VariablesAdapter. GetCoinsQuery_ResponseAdapter parses the reply into Data, which
 * holds a non-null User whose id and products may be null; Products carries a non-null coins
 * count.
 */
package talsavik.enoler.es.talsavik.shared.api

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.obj as d
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.Optional as j0_2
import com.apollographql.apollo3.api.CompiledField as k_2
import com.apollographql.apollo3.api.Query as l0_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.adapter.GetCoinsQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.adapter.GetCoinsQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.selections.GetCoinsQuerySelections
import talsavik.enoler.es.talsavik.shared.api.type.Query

data class GetCoinsQuery(
  val id: j0_2<Int?> = j0_2.Absent,
) : l0_2<GetCoinsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2)
      { GetCoinsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)  }

  override fun adapter(): b_2<Data> = GetCoinsQuery_ResponseAdapter.Data.d()

  override fun rootField(): k_2 =
    k_2.Builder("data", Query.type).selections(GetCoinsQuerySelections.__root).build()

  /**
   * user is non-null, but products inside it is nullable, so callers must check products before
   * reading coins.
   */
  data class Data(
    val user: User,
  ) : l0_2.Data

  data class User(
    val id: Int?,
    val products: Products?,
  )

  data class Products(
    val coins: Int,
  )
  companion object {
    const val OPERATION_ID: String =
        "191a69e91e68416e31303da5775b2b79042181b0d28bff60fbe3c54dcbc9304e"
    const val OPERATION_NAME: String = "getCoins"

    /**
     * Builds the query text with ${'$'} so that $id stays a literal GraphQL variable rather than a
     * Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getCoins(${'$'}id: Int) { user(id: ${'$'}id) { id products { coins } } }"  }
}
