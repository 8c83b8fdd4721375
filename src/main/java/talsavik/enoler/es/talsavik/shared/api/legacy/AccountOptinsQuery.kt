package talsavik.enoler.es.talsavik.shared.api.legacy

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.CompiledField as k_2
import com.apollographql.apollo3.api.Query as l0_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.AccountOptinsQuery_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.AccountOptinsQuery_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.AccountOptinsQuerySelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Query

// The query it was generated from:
// query accountOptins($entityTypes: [String]!) {
//
//   accountOptins(entityTypes: $entityTypes) {
//     entityType
//     accepted
//     actual
//   }
// }
data class AccountOptinsQuery(
  val entityTypes: List<String?>
) : l0_2<AccountOptinsQuery.Data> {
  /**
   * Entries may be null, as the list element type allows; accountOptinsFilterNotNull skips them.
   */
  data class Data(
    val accountOptins: List<AccountOptin?>
  ) : l0_2.Data {
    fun accountOptinsFilterNotNull() = accountOptins.filterNotNull()
  }

  /**
   * Every field is nullable, so a missing value arrives as null rather than as zero or an empty
   * string.
   */
  data class AccountOptin(
    val entityType: String?,
    val accepted: Int?,
    val actual: Int?
  )

  override fun adapter(): b_2<Data> = AccountOptinsQuery_ResponseAdapter.Data.obj(
      false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2) {
    AccountOptinsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The list itself is required but its elements may be null; this drops them and returns an empty
   * list if all were null.
   */
  fun entityTypesFilterNotNull() = entityTypes.filterNotNull()

  override fun rootField(): k_2 = k_2.Builder("data", Query.type).selections(AccountOptinsQuerySelections.__root).build()

  companion object {
    // id() returns this value as written, so editing OPERATION_DOCUMENT does not change it.
    const val OPERATION_ID: String =
        "21ed1bdef1cae4e0c9202a90f9da60df2703d773bf00efd3f200a50dff075515"

    // Each backslash keeps a literal $ so the GraphQL variables are not read as Kotlin string
    // templates.
    val OPERATION_DOCUMENT: String
      get() =
          "query accountOptins(\$entityTypes: [String]!) { accountOptins(entityTypes: \$entityTypes) { entityType accepted actual } }"

    const val OPERATION_NAME: String = "accountOptins"
  }
}
