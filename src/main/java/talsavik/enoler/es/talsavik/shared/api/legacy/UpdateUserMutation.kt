/*
 * Describes a GraphQL mutation that updates user profile fields, packaged so Apollo's runtime can
 * send it and decode the reply. Each constructor property maps to one variable in
 * OPERATION_DOCUMENT. serializeVariables hands the whole instance to the variables adapter, and
 * adapter() decodes the reply into Data, whose single nullable flag is the server's result. id(),
 * document() and name() only return the companion constants, so editing the document means keeping
 * the variable list, the variables adapter and the selections in step.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.UpdateUserMutation_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.UpdateUserMutation_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.UpdateUserMutationSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Mutation

/**
 * Every argument defaults to Optional.Absent, so a caller sets only the fields it changes, e.g.
 * UpdateUserMutation(nickname = Optional.Present("x")) leaves the other eight unset.
 */
data class UpdateUserMutation(
  val email: Optional<String?> = Optional.Absent,
  val language: Optional<String?> = Optional.Absent,
  val lastSynchronized: Optional<Boolean?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val picture: Optional<String?> = Optional.Absent,
  val timesAccessed: Optional<Boolean?> = Optional.Absent,
  val nickname: Optional<String?> = Optional.Absent,
  val isPrivate: Optional<Boolean?> = Optional.Absent,
  val notificationToken: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<UpdateUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateUserMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response shape starting at the "data" key of the Mutation root type, using the
   * generated selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type).selections(UpdateUserMutationSelections.__root).build()

  /**
   * updateUser is nullable, so a JSON null result still decodes into a Data instance.
   */
  data class Data(
    val updateUser: Boolean?
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    /**
     * Fixed identifier returned by id(); it is kept as a constant rather than computed at runtime.
     */
    const val OPERATION_ID: String =
        "13638976f1ebd819709bae08826cdf79133f23fc5b36adc0a9d8c46d8ec0495b"

    /**
     * The GraphQL document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateUser(\$email: String, \$language: String, \$lastSynchronized: Boolean, \$name: String, \$picture: String, \$timesAccessed: Boolean, \$nickname: String, \$isPrivate: Boolean, \$notificationToken: String) { updateUser(email: \$email, language: \$language, lastSynchronized: \$lastSynchronized, name: \$name, picture: \$picture, timesAccessed: \$timesAccessed, nickname: \$nickname, isPrivate: \$isPrivate, notificationToken: \$notificationToken) }"

    /**
     * Must match the operation name written inside OPERATION_DOCUMENT, "updateUser".
     */
    const val OPERATION_NAME: String = "updateUser"
  }
}
