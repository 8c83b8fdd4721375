/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime that sends one integer id and reads
 * back a nullable boolean. The runtime asks the class for its id, text and name. It writes the id
 * through the variables adapter and parses the reply with the response adapter into Data.
 * rootField ties the selections to the schema Mutation type so results can be placed in the cache.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.Mutation as d0_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.CompiledField as k_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.IncrementSearchedCityMutation_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.IncrementSearchedCityMutation_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.IncrementSearchedCityMutationSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Mutation

/**
 * The id property fills the required Int! variable $id, and Kotlin's non-null Int means no null
 * can be sent.
 */
data class IncrementSearchedCityMutation(val id: Int) : d0_2<IncrementSearchedCityMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2):
      Unit {
    IncrementSearchedCityMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> =
      IncrementSearchedCityMutation_ResponseAdapter.Data.obj()

  override fun rootField(): k_2 =
      k_2.Builder(
        "data",
        Mutation.type
      ).selections(
        IncrementSearchedCityMutationSelections.__root
      ).build()

  data class Data(
    val incrementSearchedCity: Boolean?,
  ) : d0_2.Data

  companion object {
    const val OPERATION_ID: String =
        "2341732a00f85938dc354d1e7ad24a67e5fb543adeec8b19119d9099e7452cb5"

    val OPERATION_DOCUMENT: String
      get() = "mutation incrementSearchedCity(\$id: Int!) { incrementSearchedCity(id: \$id) }"

    const val OPERATION_NAME: String = "incrementSearchedCity"
  }
}
