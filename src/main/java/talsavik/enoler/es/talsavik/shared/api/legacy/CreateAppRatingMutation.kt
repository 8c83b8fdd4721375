/*
 * Describes the createAppRating GraphQL mutation for the Apollo Kotlin runtime. The constructor
 * holds the variables, and the overridden methods give Apollo the query text, name, id, response
 * adapter and selection tree. When the mutation runs, Apollo calls serializeVariables to write
 * rating and comment into the request and sends OPERATION_DOCUMENT. It then parses the reply
 * through adapter() into Data.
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
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.CreateAppRatingMutation_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.CreateAppRatingMutation_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Id
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.CreateAppRatingMutationSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Mutation

/**
 * rating is always sent as a required Int. comment defaults to Optional.Absent, which leaves it
 * out of the variables JSON, whereas Optional.Present(null) sends an explicit null.
 */
data class CreateAppRatingMutation(

    val rating: Int,

    val comment: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<CreateAppRatingMutation.Data> {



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

        // obj() wraps the generated Data adapter so it reads the response's data value as a JSON
        // object.
        return CreateAppRatingMutation_ResponseAdapter.Data.obj()

    }



    override fun rootField(): CompiledField {

        return CompiledField.Builder("data", Mutation.type)

            .selections(CreateAppRatingMutationSelections.__root)

            .build()

    }



    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

        CreateAppRatingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    }



    /**
     * Mirrors the response shape: createAppRating is null whenever the response carries null for
     * that field, so callers must check it before reading id.
     */
    data class Data(

        val createAppRating: CreateAppRating?

    ) : com.apollographql.apollo3.api.Mutation.Data



    data class CreateAppRating(

        val __typename: String,

        val id: Id

    )



    companion object {

        /**
         * Returned by id() for every instance, whatever the variable values.
         */
        const val OPERATION_ID: String = "b9623756b69ed94560ef42ce73963810dc82a7ee26e69df6a95d414f59d462f3"



        /**

         * The minimal GraphQL document being sent to the server

         */

        val OPERATION_DOCUMENT: String
            get() = "mutation createAppRating(\$rating: Int!, \$comment: String) { createAppRating(rating: \$rating, comment: \$comment) { __typename ...Id } }  fragment Id on Id { id }"



        const val OPERATION_NAME: String = "createAppRating"

    }

}
