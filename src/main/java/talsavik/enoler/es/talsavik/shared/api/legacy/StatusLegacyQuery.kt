/*
 * Describes a query with no variables that asks the server for its status field and decodes the
 * reply into Data holding one nullable string. Because the query has no variables,
 * serializeVariables writes nothing, and every instance counts as the same value.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.StatusLegacyQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.StatusLegacyQuerySelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Query

public class StatusLegacyQuery : com.apollographql.apollo3.api.Query<StatusLegacyQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun hashCode(): Int = javaClass.hashCode()

  /**
   * Left empty because the operation text declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public override fun adapter(): Adapter<Data> =
      StatusLegacyQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(StatusLegacyQuerySelections.__root)
      .build()

  /**
   * Any two instances of this class are equal, which matches hashCode being taken from the class
   * alone, since the query holds no state; null or an object of another class is not equal.
   */
  public override fun equals(other: Any?): Boolean = other != null && javaClass ==  other::class.java

  public data class Data(
    public val status: String?
  ) : com.apollographql.apollo3.api.Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "25c7b03164117b004532f42a476fbde304168cb7ddb427d0ba19bf00ff468b97"

    public val OPERATION_DOCUMENT: String
      get() = "query statusLegacy { status }"

    public const val OPERATION_NAME: String = "statusLegacy"
  }
}
