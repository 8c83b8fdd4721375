package talsavik.enoler.es.talsavik.shared.api.legacy

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.CompiledField as k_2
import com.apollographql.apollo3.api.Query as l0_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.IsEntitiesUpToDateQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.IsEntitiesUpToDateQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.IsEntitiesUpToDateQuerySelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputEntity
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Query

/**
 * Describes a GraphQL query for the Apollo runtime that sends a list of InputEntity values and
 * gets back, for each, an entity number and an up-to-date flag. The runtime writes the list
 * through the variables adapter and parses the reply through the response adapter. The reply nests
 * as Data, then IsEntitiesUpToDate, then Entity. rootField links the selections to the schema
 * Query type.
 */
data class IsEntitiesUpToDateQuery(val entities: List<InputEntity?>) : l0_2<IsEntitiesUpToDateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Returns a new list without the nulls and leaves entities unchanged, so for [a, null, b] it
   * gives [a, b]; the list is typed to allow null items, matching the [InputEntity]! variable,
   * where the list is required but its items may be null.
   */
  fun entitiesFilterNotNull(): List<InputEntity> = entities.filterNotNull()

  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2):
      Unit {
    IsEntitiesUpToDateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> =
      IsEntitiesUpToDateQuery_ResponseAdapter.Data.obj()

  override fun rootField(): k_2 =
      k_2.Builder(
        "data",
        Query.type
      ).selections(
        IsEntitiesUpToDateQuerySelections.__root
      ).build()

  data class Data(
    val isEntitiesUpToDate: IsEntitiesUpToDate?,
  ) : l0_2.Data

  data class IsEntitiesUpToDate(
    val entities: List<Entity?>,
  ) {
    /**
     * Applies the same filter to the reply, so callers can read each Entity without null checks.
     */
    fun entitiesFilterNotNull(): List<Entity> = entities.filterNotNull()
  }

  data class Entity(
    val entity: Int,
    val isUpToDate: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "a993820089a70ff78c24cdcec5984a8617151aee1bddc2998759cd498287de47"

    val OPERATION_DOCUMENT: String
      get() = "query IsEntitiesUpToDate(\$entities: [InputEntity]!) { isEntitiesUpToDate(entities: \$entities) { entities { entity isUpToDate } } }"

    const val OPERATION_NAME: String = "IsEntitiesUpToDate"
  }
}
