/*
 * Describes a variable-free GraphQL query that fetches every currency's code and name. Because the
 * query carries no fields, equals and hashCode are based on the class alone. serializeVariables
 * therefore writes nothing, while the response adapter and selections turn the reply into Data.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.GetCurrenciesQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.GetCurrenciesQuerySelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Query

class GetCurrenciesQuery : com.apollographql.apollo3.api.Query<GetCurrenciesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> =
      GetCurrenciesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(GetCurrenciesQuerySelections.__root).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // This operation takes no variables.
  }

  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    // Comparing only the runtime class makes any two instances equal. This matches hashCode below,
    // which keeps the equals/hashCode contract.
    return other::class == this::class
  }

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val currencies: List<Currency?>?
  ) : com.apollographql.apollo3.api.Query.Data {
    // Returns null when the server sent no list at all. Otherwise it strips null elements, e.g.
    // [USD, null] gives [USD].
    fun currenciesFilterNotNull(): List<Currency>? = currencies?.filterNotNull()
  }

  data class Currency(
    val code: String,
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "4af85be41b1ea735947e75b64babba497201b562b1ac2fefab944127cf8764db"

    val OPERATION_DOCUMENT: String
      get() = "query getCurrencies { currencies { code name } }"

    const val OPERATION_NAME: String = "getCurrencies"
  }
}
