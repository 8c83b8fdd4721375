package talsavik.enoler.es.talsavik.shared.api.legacy

import p5.b_2
import p5.d_2
import p5.h0_2
import p5.k_2
import p5.l0_2
import p5.t_2
import t5.g_2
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
  ) : h0_2.a_2 {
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

  override fun adapter(): b_2<Data> = d_2.d(AccountOptinsQuery_ResponseAdapter.Data,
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

  fun rootField(): k_2 = k_2.a_2("data", Query.type).e(AccountOptinsQuerySelections.__root).c()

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
