package talsavik.enoler.es.talsavik.shared.api.legacy

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.Mutation as d0_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.Optional as j0_2
import com.apollographql.apollo3.api.CompiledField as k_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.CreateAccountMutation_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.CreateAccountMutation_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Id
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.CreateAccountMutationSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Mutation

// The query it was generated from:
// mutation createAccount($uid: String!, $email: String!, $loginMethod: String!, $name: String!, $country: String, $language: String!, $picture: String, $oldUid: String) {
//
//   createAccount(uid: $uid, email: $email, loginMethod: $loginMethod, name: $name, country: $country, language: $language, picture: $picture, oldUid: $oldUid) {
//     __typename
//     ...Id
//   }
// }
data class CreateAccountMutation(
  val uid: String,
  val email: String,
  val loginMethod: String,
  val name: String,
  val country: j0_2<String?> = j0_2.Absent,
  val language: String,
  val picture: j0_2<String?> = j0_2.Absent,
  val oldUid: j0_2<String?> = j0_2.Absent
) : d0_2<CreateAccountMutation.Data> {
  /**
   * __typename is selected alongside the spread of fragment Id; the id property carries that
   * fragment's fields.
   */
  data class CreateAccount(
    val __typename: String,
    val id: Id
  )

  /**
   * createAccount is null when the field resolves to null, so check it before reading id.
   */
  data class Data(
    val createAccount: CreateAccount?
  ) : d0_2.Data

  override fun adapter(): b_2<Data> = CreateAccountMutation_ResponseAdapter.Data.obj(
      false)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * country, picture and oldUid default to j0_2.a_2 and are the only variables a caller may leave
   * out; the others are required non-null strings.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2) {
    CreateAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): k_2 = k_2.Builder("data", Mutation.type)
          .selections(CreateAccountMutationSelections.__root).build()

  companion object {
    // id() returns this value as written, so editing OPERATION_DOCUMENT does not change it.
    const val OPERATION_ID: String =
        "8ea60452cc3831bf4cadf6fdb1bbd2812279b9a0bfb54e82d8ab934e1e00b657"

    // The Id fragment is defined after the operation because GraphQL needs every spread fragment
    // defined in the same document.
    val OPERATION_DOCUMENT: String
      get() =
          "mutation createAccount(\$uid: String!, \$email: String!, \$loginMethod: String!, \$name: String!, \$country: String, \$language: String!, \$picture: String, \$oldUid: String) { createAccount(uid: \$uid, email: \$email, loginMethod: \$loginMethod, name: \$name, country: \$country, language: \$language, picture: \$picture, oldUid: \$oldUid) { __typename ...Id } }  fragment Id on Id { id }"

    const val OPERATION_NAME: String = "createAccount"
  }
}
