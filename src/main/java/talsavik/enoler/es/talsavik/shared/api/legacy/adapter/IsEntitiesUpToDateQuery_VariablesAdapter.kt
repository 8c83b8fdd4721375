package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.Adapter
import p5.Adapters
import p5.CustomScalarAdapters
import t5.JsonReader
import t5.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.IsEntitiesUpToDateQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter.InputEntity_InputAdapter

/**
 * Writes the variables for IsEntitiesUpToDateQuery. The "entities" key is always emitted, and any
 * element of the list may be null.
 */
public object IsEntitiesUpToDateQuery_VariablesAdapter :
    Adapter<IsEntitiesUpToDateQuery> {
  /**
   * Variables are only ever written, so reading them back always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IsEntitiesUpToDateQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IsEntitiesUpToDateQuery,
  ) {
    writer.name("entities")
    Adapters.list(Adapters.nullable(Adapters.obj(InputEntity_InputAdapter))).toJson(writer,
        customScalarAdapters, value.entities)
  }
}
