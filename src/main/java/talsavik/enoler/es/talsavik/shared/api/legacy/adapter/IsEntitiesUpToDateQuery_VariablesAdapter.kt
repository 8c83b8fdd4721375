/*
 * Serializes the variables of IsEntitiesUpToDateQuery into JSON for a request. It only writes, and
 * reading throws IllegalStateException.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.IsEntitiesUpToDateQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.type.adapter.InputEntity_InputAdapter

public object IsEntitiesUpToDateQuery_VariablesAdapter :
    Adapter<IsEntitiesUpToDateQuery> {
  /**
   * Variables are only ever serialized, so reading them back is refused with an exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IsEntitiesUpToDateQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IsEntitiesUpToDateQuery,
  ) {
    // Only the field is written here, and the caller opens and closes the enclosing variables
    // object.
    writer.name("entities")
    InputEntity_InputAdapter.obj().nullable().list().toJson(writer,
        customScalarAdapters, value.entities)
  }
}
