/*
 * Describes the getUserLocations GraphQL query for the Apollo Kotlin runtime: its text, id, name
 * and the classes its JSON response maps into. The runtime calls serializeVariables to write the
 * id variable, sends the document, then parses the reply into Data through the adapter from
 * adapter(). rootField() gives the runtime the same selections as compiled fields for the
 * normalized cache. The nested data classes mirror the selection set field for field, nullability
 * included.
 */
package talsavik.enoler.es.talsavik.shared.api

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.Optional as j0_2
import com.apollographql.apollo3.api.CompiledField as k_2
import com.apollographql.apollo3.api.Query as l0_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

import talsavik.enoler.es.talsavik.shared.api.adapter.GetUserLocationsQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.adapter.GetUserLocationsQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.selections.GetUserLocationsQuerySelections
import talsavik.enoler.es.talsavik.shared.api.type.EntityType
import talsavik.enoler.es.talsavik.shared.api.type.Query
import talsavik.enoler.es.talsavik.shared.api.type.VisitedStatus
import talsavik.enoler.es.talsavik.shared.api.type.Zoom

data class GetUserLocationsQuery(
  val id: j0_2<Int?> = j0_2.Absent
) : l0_2<GetUserLocationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): k_2 {
    return k_2.Builder("data", Query.type)
    .selections(GetUserLocationsQuerySelections.__root)
    .build()
  }

  override fun adapter(): b_2<Data> =
      GetUserLocationsQuery_ResponseAdapter.Data.obj(false)

  /**
   * Delegates to the generated variables adapter, using the same custom scalar adapters as the
   * response side.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2) {
    GetUserLocationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val user: User
  ) : l0_2.Data

  /**
   * Both fields are nullable, so callers must check locations before reading its lists.
   */
  data class User(
    public val id: Int?,
    public val locations: Locations?
  )

  data class Locations(
    public val cities: List<City>,
    public val countries: List<String>,
    public val places: List<Place>,
    public val territories: List<String>,
    public val usaStates: List<String>
  )

  data class City(
    public val country: String?,
    public val givenName: String?,
    public val id: String,
    public val latitude: Double,
    public val locale: String?,
    public val longitude: Double,
    public val name: String,
    public val state: String?,
    public val status: VisitedStatus,
    public val subState: String?
  )

  data class Place(
    public val code: String,
    public val data: List<Data1>,
    public val entityType: EntityType,
    public val icon: String,
    public val zoom: Zoom
  )

  data class Data1(
    public val code: String,
    public val country: String?,
    public val description: String?,
    public val latitude: Double,
    public val longitude: Double,
    public val imageUrl: String?,
    public val infoUrl: String?,
    public val name: String
  )

  companion object {
    /**
     * Returned by id() to identify this operation, for example when persisted queries are used.
     */
    const val OPERATION_ID: String = "ed5bf9973c703a694335384844718068557328f383ae96b4b1446c3a40a05359"

    const val OPERATION_NAME: String = "getUserLocations"

    /**
     * The backslash-dollar escapes stop Kotlin string templating, so the server receives the
     * literal variable name $id.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getUserLocations(\$id: Int) { user(id: \$id) { id locations { cities { country givenName id latitude locale longitude name state status subState } countries places { code data { code country description latitude longitude imageUrl infoUrl name } entityType icon zoom } territories usaStates } } }"
  }
}
