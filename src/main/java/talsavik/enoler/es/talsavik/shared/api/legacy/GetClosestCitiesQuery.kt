/*
 * Describes a GraphQL query that asks the server for the cities closest to a latitude and
 * longitude, optionally in a given locale. The Apollo runtime takes the request text from
 * document() and id(), writes the three variables through serializeVariables, and parses the reply
 * with adapter() against the selections in rootField(). The reply becomes Data, which holds a list
 * of GetClosestCity entries, and each entry wraps a CitySuggested fragment.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.GetClosestCitiesQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.GetClosestCitiesQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.CitySuggested
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.GetClosestCitiesQuerySelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Query

/**
 * locale defaults to Optional.Absent, which is a different state from Optional.Present(null);
 * latitude and longitude are Kotlin Doubles because GraphQL's Float is double-precision.
 */
data class GetClosestCitiesQuery(
  val latitude: Double,
  val longitude: Double,
  val locale: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<GetClosestCitiesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> =
      GetClosestCitiesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(GetClosestCitiesQuerySelections.__root).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetClosestCitiesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val getClosestCities: List<GetClosestCity?>
  ) : com.apollographql.apollo3.api.Query.Data {
    // Both the outer list and the helper's result are non-null, so only null entries are dropped,
    // e.g. [a, null, b] gives [a, b].
    fun getClosestCitiesFilterNotNull(): List<GetClosestCity> = getClosestCities.filterNotNull()
  }

  /**
   * __typename is selected next to the fragment spread, so every entry carries it as well as the
   * CitySuggested fields.
   */
  data class GetClosestCity(
    val __typename: String,
    val citySuggested: CitySuggested
  )

  companion object {
    const val OPERATION_ID: String =
        "845a31f92ebc20ebd4c7689c55c1506880eea2c2a24cf413a4ceb2fa623bc26c"

    /**
     * ${'$'} yields a literal dollar sign for the GraphQL variables, since a bare $ would start a
     * Kotlin string template. The CitySuggested fragment definition is appended after the query so
     * that the server can resolve ...CitySuggested.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getClosestCities(${'$'}latitude: Float!, ${'$'}longitude: Float!, ${'$'}locale: String) { getClosestCities(latitude: ${'$'}latitude, longitude: ${'$'}longitude, locale: ${'$'}locale) { __typename ...CitySuggested } }  fragment CitySuggested on CitySuggested { id cityNameId name state country latitude longitude }"

    const val OPERATION_NAME: String = "getClosestCities"
  }
}
