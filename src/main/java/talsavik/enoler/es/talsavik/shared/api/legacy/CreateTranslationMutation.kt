/*
 * Describes the createTranslation GraphQL mutation for the Apollo runtime. An instance carries the
 * email and language variables. serializeVariables hands the instance to the variables adapter to
 * write them as JSON, and adapter() supplies the response adapter that parses the reply into Data.
 * The reply's createTranslation object keeps its __typename and the fields of the Id fragment, and
 * rootField ties the Mutation root type to the selections used for that parsing.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.Mutation as d0_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Operation as h0_2
import com.apollographql.apollo3.api.CompiledField as k_2
import com.apollographql.apollo3.api.CustomScalarAdapters as t_2

import com.apollographql.apollo3.api.json.JsonWriter as g_2

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.CreateTranslationMutation_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.CreateTranslationMutation_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Id
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.CreateTranslationMutationSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Mutation

/**
 * Both properties are non-null to match the String! variables declared in the document, so the
 * server receives a value for each.
 */
data class CreateTranslationMutation(val email: String, val language: String) :
    d0_2<CreateTranslationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2) {
    CreateTranslationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = CreateTranslationMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): k_2 =
      k_2.Builder("data", Mutation.type).selections(CreateTranslationMutationSelections.__root).build()

  /**
   * createTranslation is null when the server returns no object for it.
   */
  data class Data(val createTranslation: CreateTranslation?) : d0_2.Data

  data class CreateTranslation(val __typename: String, val id: Id) 

  companion object {
    const val OPERATION_ID: String =
        "f04e12937a39330d86fe2352f4b7b4fc73aad3290e2ec004068d2f7109f0ba1b"

    val OPERATION_DOCUMENT: String
      get() = "mutation createTranslation(\$email: String!, \$language: String!) { createTranslation(email: \$email, language: \$language) { __typename ...Id } }  fragment Id on Id { id }"

    const val OPERATION_NAME: String = "createTranslation"
  }
}
