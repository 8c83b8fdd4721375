package talsavik.enoler.es.talsavik.shared.api.legacy

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.Mutation as d0_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.CompiledField as k_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.CreateAccountOptinMutation_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.CreateAccountOptinMutation_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.CreateAccountOptinMutationSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Mutation

// The query it was generated from:
// mutation createAccountOptin($entityType: String!) {
//
//   createAccountOptin(entityType: $entityType) {
//     id
//     version
//   }
// }
data class CreateAccountOptinMutation(
  val entityType: String
) : d0_2<CreateAccountOptinMutation.Data> {
  /**
   * Unlike AccountOptinsQuery.AccountOptin, both fields are non-null.
   */
  data class CreateAccountOptin(
    val id: Int,
    val version: Int
  )

  /**
   * createAccountOptin is null when the mutation field resolves to null.
   */
  data class Data(
    val createAccountOptin: CreateAccountOptin?
  ) : d0_2.Data

  override fun adapter(): b_2<Data> = CreateAccountOptinMutation_ResponseAdapter.Data.obj(
      false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2) {
    CreateAccountOptinMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): k_2 = k_2.Builder("data", Mutation.type)
          .selections(CreateAccountOptinMutationSelections.__root).build()

  companion object {
    // id() returns this value as written, so editing OPERATION_DOCUMENT does not change it.
    const val OPERATION_ID: String =
        "c24c6f751379aa1bad29cfbab7d791b56d91b5b16fe4458b6dbfdc5b948b14b4"

    // The only variable, entityType, is required, matching the non-null constructor parameter.
    val OPERATION_DOCUMENT: String
      get() =
          "mutation createAccountOptin(\$entityType: String!) { createAccountOptin(entityType: \$entityType) { id version } }"

    const val OPERATION_NAME: String = "createAccountOptin"
  }
}
