/*
 * Describes the createPurchase GraphQL mutation, which records a purchase for a uid and product
 * code and returns the created record's id. The purchase token is optional. The class gives Apollo
 * the query text and identifiers from its companion object. It writes its constructor values as
 * variables through the generated variables adapter and reads the reply through the response
 * adapter into Data.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.CreatePurchaseMutation_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.CreatePurchaseMutation_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Id
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.CreatePurchaseMutationSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Mutation

/**
 * The optional purchaseToken sits between two required parameters, so leaving it out needs a named
 * argument, as in CreatePurchaseMutation(uid = u, productCode = p). Left Absent, it is not written
 * to the variables, while Optional.Present(null) sends null.
 */
data class CreatePurchaseMutation(

    val uid: String,

    val purchaseToken: Optional<String?> = Optional.Absent,

    val productCode: String
) : com.apollographql.apollo3.api.Mutation<CreatePurchaseMutation.Data> {



    override fun document(): String {

        return OPERATION_DOCUMENT

    }



    override fun name(): String {

        return OPERATION_NAME

    }



    override fun id(): String {

        return OPERATION_ID

    }



    override fun adapter(): Adapter<Data> {

        return CreatePurchaseMutation_ResponseAdapter.Data.obj()

    }



    override fun rootField(): CompiledField {

        return CompiledField.Builder("data", Mutation.type)

            .selections(CreatePurchaseMutationSelections.__root)

            .build()

    }



    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

        CreatePurchaseMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    }



    /**
     * createPurchase is null whenever the response carries null for that field, so callers must
     * check it before reading the returned id.
     */
    data class Data(

        val createPurchase: CreatePurchase?

    ) : com.apollographql.apollo3.api.Mutation.Data



    data class CreatePurchase(

        val __typename: String,

        val id: Id

    )



    companion object {

        /**
         * Returned by id() for every instance, whatever the variable values.
         */
        const val OPERATION_ID: String = "be13c47996da782f7a843f82b700ee8c728d33ffe18d02eac4722efc31d625c6"



        /**

         * The minimal GraphQL document being sent to the server

         */

        val OPERATION_DOCUMENT: String
            get() = "mutation createPurchase(\$uid: String!, \$purchaseToken: String, \$productCode: String!) { createPurchase(uid: \$uid, purchaseToken: \$purchaseToken, productCode: \$productCode) { __typename ...Id } }  fragment Id on Id { id }"



        const val OPERATION_NAME: String = "createPurchase"

    }

}
