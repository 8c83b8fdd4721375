/*
 * Defines the getCitySuggestions GraphQL query, which sends a single query string and receives a
 * list of city suggestions. The Apollo runtime writes the query variable through the variables
 * adapter and parses the reply with the response adapter into Data. Each GetCitySuggestion keeps
 * its __typename together with the CitySuggested fragment fields: id, cityNameId, name, state,
 * country, latitude and longitude.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.CompiledField as k_2
import com.apollographql.apollo3.api.Query as l0_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2

import com.apollographql.apollo3.api.json.JsonWriter as g_2

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.GetCitySuggestionsQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.GetCitySuggestionsQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.CitySuggested
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.GetCitySuggestionsQuerySelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Query

data class GetCitySuggestionsQuery(val query: String) :
    l0_2<GetCitySuggestionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2) {
    GetCitySuggestionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = GetCitySuggestionsQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): k_2 =
      k_2.Builder("data", Query.type).selections(GetCitySuggestionsQuerySelections.__root).build()

  /**
   * The list itself is non-null, but its entries may be null because the server may return null
   * items.
   */
  data class Data(val getCitySuggestions: List<GetCitySuggestion?>) : l0_2.Data {
    // Builds a new list on each access with the null entries dropped; for example, [a, null, b]
    // yields [a, b], and an all-null or empty list yields an empty one.
    val citySuggestionsFilterNotNull: List<GetCitySuggestion>
      get() = getCitySuggestions.filterNotNull()
  }

  data class GetCitySuggestion(val __typename: String, val citySuggested: CitySuggested) 

  companion object {
    const val OPERATION_ID: String =
        "2861d6bfb7476de0d9432b3bfccb0b9207d87b81ba53306392f6280746a1f8f8"

    val OPERATION_DOCUMENT: String
      get() = "query getCitySuggestions(\$query: String!) { getCitySuggestions(query: \$query) { __typename ...CitySuggested } }  fragment CitySuggested on CitySuggested { id cityNameId name state country latitude longitude }"

    const val OPERATION_NAME: String = "getCitySuggestions"
  }
}
