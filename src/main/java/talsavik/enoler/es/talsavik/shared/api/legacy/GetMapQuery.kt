/*
 * Describes a GraphQL query that fetches one map by its code: map-level settings such as icon,
 * zoom and entityId, plus a list of located points. As a data class, two queries with the same
 * code are equal. serializeVariables writes that code through the variables adapter, and the
 * response is parsed into Data, then a nullable Maps, then a list of Data1.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.GetMapQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.GetMapQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.GetMapQuerySelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Query

data class GetMapQuery(
  val code: String
) : com.apollographql.apollo3.api.Query<GetMapQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> =
      GetMapQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(GetMapQuerySelections.__root).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetMapQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val maps: Maps?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Every map-level field may be null, but the data list itself is non-null; only its elements may
   * be null.
   */
  data class Maps(
    val code: String?,
    val icon: String?,
    val entityId: Int?,
    val zoom: String?,
    val data: List<Data1?>,
  ) {
    /**
     * Drops null points while keeping their order, e.g. [p1, null, p2] gives [p1, p2].
     */
    fun dataFilterNotNull(): List<Data1> = data.filterNotNull()
  }

  /**
   * Data1 is a separate type from the root Data and holds a single point. Its code, name and
   * coordinates are non-null, while the links, country and description may be null.
   */
  data class Data1(
    val code: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val infoUrl: String?,
    val imageUrl: String?,
    val country: String?,
    val description: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "93eb580ca16c5e1d57ea973cfee0c2d87183468ea3587910ed145005bc7f6ca8"

    /**
     * code is declared String! here, which matches the non-null Kotlin property, so the variable
     * is always sent.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getMap(${'$'}code: String!) { maps(code: ${'$'}code) { code icon entityId zoom data { code name latitude longitude infoUrl imageUrl country description } } }"

    const val OPERATION_NAME: String = "getMap"
  }
}
