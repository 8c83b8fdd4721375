package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.IsEntitiesUpToDateQuery

object IsEntitiesUpToDateQuery_ResponseAdapter {
  object Data : Adapter<IsEntitiesUpToDateQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("isEntitiesUpToDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsEntitiesUpToDateQuery.Data {
      var isEntitiesUpToDate: IsEntitiesUpToDateQuery.IsEntitiesUpToDate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isEntitiesUpToDate is nullable, so a missing or null value leaves it null rather than
          // throwing.
          0 -> isEntitiesUpToDate =
              Adapters.nullable(Adapters.obj(IsEntitiesUpToDate)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return IsEntitiesUpToDateQuery.Data(
        isEntitiesUpToDate = isEntitiesUpToDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IsEntitiesUpToDateQuery.Data
    ) {
      writer.name("isEntitiesUpToDate")
      Adapters.nullable(Adapters.obj(IsEntitiesUpToDate)).toJson(writer, customScalarAdapters,
          value.isEntitiesUpToDate)
    }
  }

  object IsEntitiesUpToDate : Adapter<IsEntitiesUpToDateQuery.IsEntitiesUpToDate> {
    val RESPONSE_NAMES: List<String> = listOf("entities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsEntitiesUpToDateQuery.IsEntitiesUpToDate {
      var entities: List<IsEntitiesUpToDateQuery.Entity?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> entities = Adapters.list(Adapters.nullable(Adapters.obj(Entity))).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // entities must be present, and a missing key fails on !!. An empty list is accepted, and
      // null entries stay in the list as nulls.
      return IsEntitiesUpToDateQuery.IsEntitiesUpToDate(
        entities = entities!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IsEntitiesUpToDateQuery.IsEntitiesUpToDate
    ) {
      writer.name("entities")
      Adapters.list(Adapters.nullable(Adapters.obj(Entity))).toJson(writer, customScalarAdapters,
          value.entities)
    }
  }

  object Entity : Adapter<IsEntitiesUpToDateQuery.Entity> {
    /**
     * The order of names must match the branch numbers: 0 is entity and 1 is isUpToDate.
     */
    val RESPONSE_NAMES: List<String> = listOf("entity", "isUpToDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsEntitiesUpToDateQuery.Entity {
      var entity: Int? = null
      var isUpToDate: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> entity = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> isUpToDate = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so an entry such as {"entity": 3} without isUpToDate throws
      // here.
      return IsEntitiesUpToDateQuery.Entity(
        entity = entity!!,
        isUpToDate = isUpToDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IsEntitiesUpToDateQuery.Entity
    ) {
      // Writes both fields with no object wrapper; the caller supplies it.
      writer.name("entity")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.entity)
      writer.name("isUpToDate")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isUpToDate)
    }
  }
}
