/*
 * Defines the GraphQL query named "user", which takes an optional integer id and reads back one
 * user's friendships, visited locations, personal data, pictures and products. The nested data
 * classes form the typed result tree with Data at its root. The query text comes from document(),
 * serializeVariables writes the id through UserQuery_VariablesAdapter, and adapter() turns the
 * JSON response into Data.
 */
package talsavik.enoler.es.talsavik.shared.api


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import talsavik.enoler.es.talsavik.shared.api.adapter.UserQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.adapter.UserQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.selections.UserQuerySelections
import talsavik.enoler.es.talsavik.shared.api.type.EntityType
import talsavik.enoler.es.talsavik.shared.api.type.FriendshipType
import talsavik.enoler.es.talsavik.shared.api.type.Plan
import talsavik.enoler.es.talsavik.shared.api.type.Query
import talsavik.enoler.es.talsavik.shared.api.type.VisitedStatus
import talsavik.enoler.es.talsavik.shared.api.type.Zoom

/**
 * The default Optional.Absent means no id was given, which differs from Optional.Present(null), an
 * explicit null.
 */
data class UserQuery(
  val id: Optional<Int?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<UserQuery.Data> {
  data class Data(
    val user: User,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Nullable properties may be null in a parsed result, while pictures is a non-null list that can
   * still be empty.
   */
  data class User(
    val friendship: Friendship?,
    val id: Int?,
    val locations: Locations?,
    val personalData: PersonalData?,
    val pictures: List<Picture>,
    val products: Products?,
  )

  data class Friendship(
    val friends: List<Friend>,
    val friendshipType: FriendshipType,
  )

  data class Friend(
    val friendshipType: FriendshipType,
    val nickname: String,
    val pictureUrl: String?,
    val userId: Int,
  )

  data class Locations(
    val cities: List<City>,
    val countries: List<String>,
    val places: List<Place>,
    val territories: List<String>,
    val usaStates: List<String>,
  )

  data class City(
    val country: String?,
    val givenName: String?,
    val id: String,
    val latitude: Double,
    val locale: String?,
    val longitude: Double,
    val name: String,
    val state: String?,
    val status: VisitedStatus,
    val subState: String?,
  )

  /**
   * Each entry in data is a Data1, which holds its own coordinates and optional description, image
   * and info links.
   */
  data class Place(
    val code: String,
    val `data`: List<Data1>,
    val entityType: EntityType,
    val icon: String,
    val zoom: Zoom,
  )

  data class Data1(
    val code: String,
    val country: String?,
    val description: String?,
    val latitude: Double,
    val longitude: Double,
    val imageUrl: String?,
    val infoUrl: String?,
    val name: String,
  )

  data class PersonalData(
    val email: String?,
    val isPrivate: Boolean,
    val language: String?,
    val loginMethod: String?,
    val name: String?,
    val nickname: String,
    val originCountry: String,
    val picture: String?,
    val sync: Double,
    val uid: String,
  )

  data class Picture(
    val date: Double?,
    val id: String,
    val isAllowedToShow: Boolean,
    val placeCode: String,
    val uri: String,
  )

  data class Products(
    val coins: Int,
    val plan: Plan,
    val purchases: List<String>,
  )

  /**
   * Returns the same query text on every call, so no query instance changes the document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the Data field adapter so that it reads the whole JSON object for Data.
   */
  override fun adapter(): Adapter<Data> =
      UserQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named "data" of the Query type, with UserQuerySelections.__root as its
   * selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Query.type).selections(UserQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)


  companion object {
    // The value returned by id() is this fixed string, the same for every instance.
    const val OPERATION_ID: String =
        "598daee88622bc7d1da5e7ffbd95f7b2d3648f37324433f238e867e173e2dd8e"

    const val OPERATION_NAME: String = "user"

    // The getter rebuilds the string on each access. ${'$'} emits a literal dollar sign, so $id
    // stays a GraphQL variable and is not a Kotlin template. The fields it selects are the
    // properties of the nested data classes.
    val OPERATION_DOCUMENT: String
      get() = "query user(${'$'}id: Int) { user(id: ${'$'}id) { friendship { friends { friendshipType nickname pictureUrl userId } friendshipType } id locations { cities { country givenName id latitude locale longitude name state status subState } countries places { code data { code country description latitude longitude imageUrl infoUrl name } entityType icon zoom } territories usaStates } personalData { email isPrivate language loginMethod name nickname originCountry picture sync uid } pictures { date id isAllowedToShow placeCode uri } products { coins plan purchases } } }"
  }
}
