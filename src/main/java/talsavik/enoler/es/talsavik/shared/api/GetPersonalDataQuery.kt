/*
 * Declares a GraphQL query for the Apollo Kotlin client that fetches one user, with their
 * friendship list and personal data, by an optional integer id. The client writes the id variable
 * through the variables adapter and sends the query text. The response adapter then decodes the
 * JSON reply into the nested Data, User, Friendship, Friend and PersonalData classes. rootField
 * links the reply's "data" field to the Query type and its generated selection set.
 */
package talsavik.enoler.es.talsavik.shared.api

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.adapter.GetPersonalDataQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.adapter.GetPersonalDataQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.selections.GetPersonalDataQuerySelections
import talsavik.enoler.es.talsavik.shared.api.type.FriendshipType
import talsavik.enoler.es.talsavik.shared.api.type.Query

/**
 * Absent and Present(null) are distinct states of id, and both are passed unchanged to the
 * variables adapter.
 */
data class GetPersonalDataQuery(
  val id: Optional<Int?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<GetPersonalDataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPersonalDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetPersonalDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Query.type)
        .selections(GetPersonalDataQuerySelections.__root)
        .build()
  }

  data class Data(
    val user: User
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Nullable properties here mirror fields that the query allows to come back as null.
   */
  data class User(
    val friendship: Friendship?,
    val id: Int?,
    val personalData: PersonalData?
  )

  data class Friendship(
    val friends: List<Friend>,
    val friendshipType: FriendshipType
  )

  data class Friend(
    val friendshipType: FriendshipType,
    val nickname: String,
    val pictureUrl: String?,
    val userId: Int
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
    val uid: String
  )

  companion object {
    const val OPERATION_ID: String =
        "909d9d6efa0e793c0f2c574e6a7411101739181e93cbba0fefdacfee32b8a302"

    /**
     * The getter rebuilds the string on each access. ${'$'} inserts a literal dollar sign for the
     * GraphQL variable, because a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getPersonalData(${'$'}id: Int) { user(id: ${'$'}id) { friendship { friends { friendshipType nickname pictureUrl userId } friendshipType } id personalData { email isPrivate language loginMethod name nickname originCountry picture sync uid } } }"

    const val OPERATION_NAME: String = "getPersonalData"
  }
}
