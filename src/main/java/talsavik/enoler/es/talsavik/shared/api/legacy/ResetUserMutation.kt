/*
 * Describes a GraphQL mutation for the Apollo runtime that sends one email string and reads back a
 * nullable boolean. The email is written by the variables adapter, and the reply is parsed by the
 * response adapter into Data. rootField links the selections to the schema Mutation type.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.Mutation as d0_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.CompiledField as k_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.ResetUserMutation_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.ResetUserMutation_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.ResetUserMutationSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Mutation

/**
 * The email property fills the required String! variable $email, and Kotlin's non-null String
 * keeps a null from being passed.
 */
data class ResetUserMutation(val email: String) : d0_2<ResetUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2):
      Unit {
    ResetUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> =
      ResetUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): k_2 =
      k_2.Builder(
        "data",
        Mutation.type
      ).selections(
        ResetUserMutationSelections.__root
      ).build()

  data class Data(
    val resetUser: Boolean?,
  ) : d0_2.Data

  companion object {
    const val OPERATION_ID: String =
        "592915b2bbb6ad2f94606cf097e426e3ca42befcb65a73ca3403c194eef243b1"

    val OPERATION_DOCUMENT: String
      get() = "mutation resetUser(\$email: String!) { resetUser(email: \$email) }"

    const val OPERATION_NAME: String = "resetUser"
  }
}
