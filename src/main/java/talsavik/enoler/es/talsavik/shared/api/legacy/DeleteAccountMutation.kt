/*
 * Wraps the deleteAccount GraphQL mutation so the Apollo runtime can send it. The email property
 * is written as the only variable through the variables adapter, and the response adapter reads
 * the reply into Data, whose single field is the Boolean the server returns.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.Mutation as d0_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.CompiledField as k_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2

import com.apollographql.apollo3.api.json.JsonWriter as g_2

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.DeleteAccountMutation_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.DeleteAccountMutation_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.DeleteAccountMutationSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Mutation

data class DeleteAccountMutation(val email: String) :
    d0_2<DeleteAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2) {
    DeleteAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = DeleteAccountMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): k_2 =
      k_2.Builder("data", Mutation.type).selections(DeleteAccountMutationSelections.__root).build()

  /**
   * Nullable, so a null reply stays distinct from false and callers have to handle both.
   */
  data class Data(val deleteAccount: Boolean?) : d0_2.Data

  companion object {
    const val OPERATION_ID: String =
        "87c5f15c853e5f05cd1816b690ab9f9076c7505152b76a10686ceba2e67daf4a"

    /**
     * The backslashes keep Kotlin from reading $email as a string template, so the text sent to
     * the server contains the literal $email variable reference.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation deleteAccount(\$email: String!) { deleteAccount(email: \$email) }"

    const val OPERATION_NAME: String = "deleteAccount"
  }
}
