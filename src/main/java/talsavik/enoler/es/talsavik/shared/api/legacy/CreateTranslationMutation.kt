package talsavik.enoler.es.talsavik.shared.api.legacy

import p5.b_2
import p5.d0_2
import p5.d_2
import p5.h0_2
import p5.k_2
import p5.t_2

import t5.g_2

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.CreateTranslationMutation_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.CreateTranslationMutation_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Id
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.CreateTranslationMutationSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Mutation

data class CreateTranslationMutation(val email: String, val language: String) :
    d0_2 {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: t_2) {
    CreateTranslationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = d_2.d(CreateTranslationMutation_ResponseAdapter.Data, false)

  fun rootField(): k_2 =
      k_2.a_2("data", Mutation.type).e(CreateTranslationMutationSelections.__root).c()

  data class Data(val createTranslation: CreateTranslation?) : h0_2.a_2

  data class CreateTranslation(val __typename: String, val id: Id) 

  companion object {
    const val OPERATION_ID: String =
        "f04e12937a39330d86fe2352f4b7b4fc73aad3290e2ec004068d2f7109f0ba1b"

    val OPERATION_DOCUMENT: String
      get() = "mutation createTranslation(\$email: String!, \$language: String!) { createTranslation(email: \$email, language: \$language) { __typename ...Id } }  fragment Id on Id { id }"

    const val OPERATION_NAME: String = "createTranslation"
  }
}
