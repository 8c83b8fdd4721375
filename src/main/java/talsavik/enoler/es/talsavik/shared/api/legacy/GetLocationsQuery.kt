/*
 * Describes a GraphQL query for location lists, where five optional boolean flags decide which
 * lists the server includes. Apollo sends the operation using the values from id, document and
 * name, and writes the flags to JSON through the variables adapter. It reads the response into
 * Data through the response adapter, following the selection tree that rootField builds. The
 * parsed result nests Data, then Locations, then one list each of suggested cities, continents,
 * countries, US states and territories.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.GetLocationsQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.GetLocationsQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.GetLocationsQuerySelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Query

/**
 * A flag left Absent falls back to the default in the query text: citySuggested false, all others
 * true. So GetLocationsQuery() asks for continents, countries, usaStates and territories, but not
 * citySuggested. The usa flag controls the usaStates list.
 */
data class GetLocationsQuery(
  val citySuggested: Optional<Boolean?> = Optional.Absent,
  val territories: Optional<Boolean?> = Optional.Absent,
  val countries: Optional<Boolean?> = Optional.Absent,
  val continents: Optional<Boolean?> = Optional.Absent,
  val usa: Optional<Boolean?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<GetLocationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetLocationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetLocationsQuery_ResponseAdapter.Data.obj()

  /**
   * The root selection tree mirrors the query text field by field, which lets the client map the
   * response fields onto these classes.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = GetLocationsQuerySelections.__root)
  .build()

  /**
   * name is the only non-nullable property in all five item classes.
   */
  data class CitySuggested(
    val name: String,
    val state: String?,
    val country: String?
  )

  data class Continent(
    val name: String?,
    val code: String?
  )

  data class Territory(
    val name: String?,
    val code: String?,
    val latitude: Double?,
    val longitude: Double?,
    val type: Int?,
    val capital: String?,
    val population: Int?,
    val area: Double?,
    val country: String?,
    val infoUrl: String?,
    val continent: String?
  )

  data class Country(
    val name: String?,
    val code: String?,
    val latitude: Double?,
    val longitude: Double?,
    val capital: String?,
    val population: Int?,
    val area: Double?,
    val pib: Int?,
    val infoUrl: String?,
    val telephoneCode: String?,
    val currency: String?,
    val continent: String?
  )

  data class Locations(
    val citySuggested: List<CitySuggested?>?,
    val continents: List<Continent>?,
    val countries: List<Country>?,
    val usaStates: List<UsaState>?,
    val territories: List<Territory>?
  ) {
    // Only citySuggested may hold null entries, so this helper removes them. It returns null when
    // the list itself is null.
    fun citySuggestedFilterNotNull(): List<CitySuggested>? = citySuggested?.filterNotNull()
  }

  data class UsaState(
    val code: String?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    val capital: String?,
    val biggestCity: String?,
    val area: Double?,
    val population: Int?,
    val infoUrl: String?,
    val biggestCityPopulation: Int?
  )

  data class Data(
    val locations: Locations?
  ) : com.apollographql.apollo3.api.Query.Data

  companion object {
    const val OPERATION_ID: String =
        "4f44a9c07b34e528fbebc4b9cde575fad1da3d7452a619ba08047b052195c50a"

    const val OPERATION_NAME: String = "getLocations"

    /**
     * The backslashes keep each $ literal, so names such as $usa reach the server as GraphQL
     * variables rather than Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getLocations(\$citySuggested: Boolean = false , \$territories: Boolean = true , \$countries: Boolean = true , \$continents: Boolean = true , \$usa: Boolean = true ) { locations { citySuggested @include(if: \$citySuggested) { name state country } continents @include(if: \$continents) { name code } countries @include(if: \$countries) { name code latitude longitude capital population area pib infoUrl telephoneCode currency continent } usaStates @include(if: \$usa) { code name latitude longitude capital biggestCity area population infoUrl biggestCityPopulation } territories @include(if: \$territories) { name code latitude longitude type capital population area country infoUrl continent } } }"
  }
}
