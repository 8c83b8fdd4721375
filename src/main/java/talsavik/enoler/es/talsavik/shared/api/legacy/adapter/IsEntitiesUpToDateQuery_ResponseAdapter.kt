/*
 * Converts the isEntitiesUpToDate query response to and from its model, which has three levels.
 * Data holds a nullable IsEntitiesUpToDate object. That object holds a required list of nullable
 * Entity values, and each Entity pairs an integer entity with an isUpToDate flag. At each level,
 * fromJson collects the fields by selectName index and then builds the model. toJson writes the
 * same fields in list order and leaves starting and ending the object to the obj() wrapper.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.IsEntitiesUpToDateQuery

object IsEntitiesUpToDateQuery_ResponseAdapter {
  object Data : Adapter<IsEntitiesUpToDateQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("isEntitiesUpToDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsEntitiesUpToDateQuery.Data {
      var isEntitiesUpToDate: IsEntitiesUpToDateQuery.IsEntitiesUpToDate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If isEntitiesUpToDate is null or absent, Data is built with null instead of the parse
          // failing.
          0 -> isEntitiesUpToDate =
              IsEntitiesUpToDate.obj().nullable().fromJson(reader,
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
      IsEntitiesUpToDate.obj().nullable().toJson(writer, customScalarAdapters,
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
          // Elements of entities may be null, but the list itself is required.
          0 -> entities = Entity.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing entities field throws NullPointerException through !!. An empty array gives an
      // empty list.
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
      Entity.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.entities)
    }
  }

  object Entity : Adapter<IsEntitiesUpToDateQuery.Entity> {
    /**
     * Index 0 is entity and index 1 is isUpToDate, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("entity", "isUpToDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsEntitiesUpToDateQuery.Entity {
      var entity: Int? = null
      var isUpToDate: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> entity = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> isUpToDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. An entry such as {"entity": 3} without isUpToDate throws
      // NullPointerException.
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
      // Writes entity and then isUpToDate, the same order as RESPONSE_NAMES.
      writer.name("entity")
      IntAdapter.toJson(writer, customScalarAdapters, value.entity)
      writer.name("isUpToDate")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isUpToDate)
    }
  }
}
