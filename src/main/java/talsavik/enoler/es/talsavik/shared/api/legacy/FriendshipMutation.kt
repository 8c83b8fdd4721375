/*
 * Defines the friendship GraphQL mutation, which holds a target userId and an action string. The
 * Apollo runtime asks it for its id, document text and name, writes the two variables through the
 * variables adapter, and parses the reply with the response adapter into Data holding one nullable
 * Boolean.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.Mutation as d0_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.CompiledField as k_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2

import com.apollographql.apollo3.api.json.JsonWriter as g_2

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.FriendshipMutation_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.FriendshipMutation_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.FriendshipMutationSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Mutation

/**
 * userId is an Int to match Int! in the document, and action goes to the server as free text;
 * nothing here checks which action strings are accepted.
 */
data class FriendshipMutation(val userId: Int, val action: String) :
    d0_2<FriendshipMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2) {
    FriendshipMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = FriendshipMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): k_2 =
      k_2.Builder("data", Mutation.type).selections(FriendshipMutationSelections.__root).build()

  data class Data(val friendship: Boolean?) : d0_2.Data

  companion object {
    const val OPERATION_ID: String =
        "3b826ce6d03788ca4b5ffe872dbb9df5cd54e3ede8b25fc7a4edf985adafac96"

    val OPERATION_DOCUMENT: String
      get() = "mutation friendship(\$userId: Int!, \$action: String!) { friendship(userId: \$userId, action: \$action) }"

    const val OPERATION_NAME: String = "friendship"
  }
}
