package talsavik.enoler.es.talsavik.shared.api.legacy

import p5.b_2
import p5.d_2
import p5.h0_2
import p5.k_2
import p5.l0_2
import p5.t_2
import t5.g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.IsEntitiesUpToDateQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.IsEntitiesUpToDateQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.IsEntitiesUpToDateQuerySelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputEntity
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Query

data class IsEntitiesUpToDateQuery(val entities: List<InputEntity?>) : l0_2<IsEntitiesUpToDateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  fun entitiesFilterNotNull(): List<InputEntity> = entities.filterNotNull()

  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2):
      Unit {
    IsEntitiesUpToDateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> =
      d_2.d(IsEntitiesUpToDateQuery_ResponseAdapter.Data)

  override fun rootField(): k_2 =
      k_2.a_2(
        "data",
        Query.type
      ).e(
        IsEntitiesUpToDateQuerySelections.__root
      ).c()

  data class Data(
    val isEntitiesUpToDate: IsEntitiesUpToDate?,
  ) : h0_2.a_2

  data class IsEntitiesUpToDate(
    val entities: List<Entity?>,
  ) {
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
