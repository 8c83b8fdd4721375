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

/**
 * Absent leaves a variable unset, unlike Optional.Present(null), which sends an explicit null;
 * only the lists you wrap in Present are included.
 */
public data class SyncUserMutation(
  public val cities: Optional<Any?> = Optional.Absent,
  public val countries: Optional<Any?> = Optional.Absent,
  public val usaStates: Optional<Any?> = Optional.Absent,
  public val territories: Optional<Any?> = Optional.Absent,
  public val places: Optional<Any?> = Optional.Absent,
  public val pictures: Optional<Any?> = Optional.Absent
) : talsavik.enoler.es.talsavik.shared.api.legacy.type.Mutation<SyncUserMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    SyncUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      SyncUserMutation_ResponseAdapter.Data.obj()

  public fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(SyncUserMutationSelections.__root)
      .build()

  public data class Data(
    public val syncUser: Boolean?
  ) : Operation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "18bc18f78874c1a3f551512b5e34da513564ff116991f63b47457e57dad9802c"

    public val OPERATION_DOCUMENT: String
      get() = "mutation syncUser(\$cities: [InputCity], \$countries: [InputCountry], \$usaStates: [InputUsa], \$territories: [InputTerritory], \$places: [InputPlace], \$pictures: [InputPicture]) { syncUser(cities: \$cities, countries: \$countries, usaStates: \$usaStates, territories: \$territories, places: \$places, pictures: \$pictures) }" // ktlint-disable max-line-length

    public const val OPERATION_NAME: String = "syncUser"
  }
}
