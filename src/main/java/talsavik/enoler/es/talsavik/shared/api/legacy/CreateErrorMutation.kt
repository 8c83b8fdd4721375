/*
 * Describes the createError GraphQL mutation, which sends an error report and receives back the
 * new record's id. Each report carries a description and a project, plus an optional uid, endpoint
 * and token. Instances carry the variables, and Apollo reads the document, name and id from the
 * companion constants. It writes the variables through serializeVariables and decodes the reply
 * with adapter() into Data. Data's nested CreateError selects __typename and the Id fragment.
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
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.CreateErrorMutation_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.CreateErrorMutation_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.Id
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.CreateErrorMutationSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Mutation

/**
 * description and project are required. uid, endpoint and token default to Optional.Absent and are
 * left out of the variables unless wrapped in Optional.Present. For example,
 * CreateErrorMutation("crash", "app", token = Optional.Present(t)) sends three variables:
 * description, project and token.
 */
data class CreateErrorMutation(

    val description: String,

    val project: String,

    val uid: Optional<String?> = Optional.Absent,

    val endpoint: Optional<String?> = Optional.Absent,

    val token: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<CreateErrorMutation.Data> {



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

        return CreateErrorMutation_ResponseAdapter.Data.obj()

    }



    override fun rootField(): CompiledField {

        // The root field is named data and typed as Mutation. Its generated selections describe
        // the createError field that the document asks for.
        return CompiledField.Builder("data", Mutation.type)

            .selections(CreateErrorMutationSelections.__root)

            .build()

    }



    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

        CreateErrorMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    }



    /**

     * Creates an Error for the app.

     */

    data class Data(

        val createError: CreateError?

    ) : com.apollographql.apollo3.api.Mutation.Data



    /**
     * The document requests __typename next to the Id fragment spread, and id holds that
     * fragment's data, which carries the record's id.
     */
    data class CreateError(

        val __typename: String,

        val id: Id

    )



    companion object {

        const val OPERATION_ID: String = "0d4d66cdffb6741ec87b35085656865cbec104d6097c90d65fb7867d13a2660f"



        /**

         * The minimal GraphQL document being sent to the server

         */

        val OPERATION_DOCUMENT: String
            get() = "mutation createError(\$description: String!, \$project: String!, \$uid: String, \$endpoint: String, \$token: String) { createError(description: \$description, project: \$project, uid: \$uid, endpoint: \$endpoint, token: \$token) { __typename ...Id } }  fragment Id on Id { id }"



        const val OPERATION_NAME: String = "createError"

    }

}
