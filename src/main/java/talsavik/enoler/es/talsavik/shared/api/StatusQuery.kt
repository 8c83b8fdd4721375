/*
 * Describes the variable-free GraphQL query that reads the server's status object and its single
 * status string. The request parts come from the companion constants, and the response is decoded
 * through the generated adapter into Data and Status. The class holds no state, so every instance
 * is interchangeable.
 */
package talsavik.enoler.es.talsavik.shared.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.Query as l0_2
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.adapter.StatusQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.selections.StatusQuerySelections
import talsavik.enoler.es.talsavik.shared.api.type.Query

class StatusQuery() : l0_2<StatusQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * With no properties to compare, two instances are equal exactly when they have the same runtime
   * class, and hashCode agrees by hashing that class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = StatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  ).selections(StatusQuerySelections.__root).build()

  data class Data(
    val status: Status,
  ) : l0_2.Data

  data class Status(
    val status: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "a9de9308a769503adb5351fe083cf3dc58b245c578b8655c0ac9bf050d7cc78f"

    const val OPERATION_NAME: String = "status"

    val OPERATION_DOCUMENT: String = "query status { status { status } }"
  }
}
