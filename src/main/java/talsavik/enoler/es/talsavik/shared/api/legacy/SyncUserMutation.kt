/*
 * Describes the syncUser mutation, which sends up to six optional lists of input objects (cities,
 * countries, US states, territories, places and pictures) and gets back a single nullable Boolean
 * in Data. Each list parameter is wrapped in Optional and defaults to Optional.Absent, so a caller
 * sets only the lists it wants to send. serializeVariables hands this instance to the variables
 * adapter, the companion supplies the operation id, text and name, and the response adapter builds
 * Data from the reply.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.SyncUserMutation_ResponseAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.adapter.SyncUserMutation_VariablesAdapter
import talsavik.enoler.es.talsavik.shared.api.legacy.selections.SyncUserMutationSelections
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Mutation
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputCity
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputCountry
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputPicture
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputPlace
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputTerritory
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputUsa

/**
 * Each property has three states under Apollo's Optional: Absent leaves the variable out of the
 * request, Present(null) sends an explicit null, and Present(list) sends the list. Items in the
 * list may themselves be null, which matches the nullable list types such as [InputCity] in the
 * operation text.
 */
public data class SyncUserMutation(
  public val cities: Optional<List<InputCity?>?> = Optional.Absent,
  public val countries: Optional<List<InputCountry?>?> = Optional.Absent,
  public val usaStates: Optional<List<InputUsa?>?> = Optional.Absent,
  public val territories: Optional<List<InputTerritory?>?> = Optional.Absent,
  public val places: Optional<List<InputPlace?>?> = Optional.Absent,
  public val pictures: Optional<List<InputPicture?>?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<SyncUserMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    SyncUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      SyncUserMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(SyncUserMutationSelections.__root)
      .build()

  /**
   * syncUser is nullable, so a null value in the reply stays null and is not turned into false.
   */
  public data class Data(
    public val syncUser: Boolean?
  ) : com.apollographql.apollo3.api.Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "18bc18f78874c1a3f551512b5e34da513564ff116991f63b47457e57dad9802c"

    public val OPERATION_DOCUMENT: String
      get() = "mutation syncUser(\$cities: [InputCity], \$countries: [InputCountry], \$usaStates: [InputUsa], \$territories: [InputTerritory], \$places: [InputPlace], \$pictures: [InputPicture]) { syncUser(cities: \$cities, countries: \$countries, usaStates: \$usaStates, territories: \$territories, places: \$places, pictures: \$pictures) }" // ktlint-disable max-line-length

    public const val OPERATION_NAME: String = "syncUser"
  }
}
