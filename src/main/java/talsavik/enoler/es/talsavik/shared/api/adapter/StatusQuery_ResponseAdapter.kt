/*
 * Converts the status query's JSON response to and from StatusQuery.Data and its nested Status.
 * Data reads the "status" object by delegating to the Status adapter, which in turn reads a
 * "status" string field, so the same name appears at two nesting levels. Both levels are required:
 * a missing field leaves its variable null, and the !! in the constructor call throws.
 */
package talsavik.enoler.es.talsavik.shared.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.StatusQuery

object StatusQuery_ResponseAdapter {
  object Data : Adapter<StatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusQuery.Data {
      var status: StatusQuery.Status? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) makes Status open and close the inner object. The inner "status" is
          // therefore matched against Status's own RESPONSE_NAMES, not this one.
          0 -> status = Status.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StatusQuery.Data(
        status = status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatusQuery.Data
    ) {
      writer.name("status")
      Status.obj(false).toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Status : Adapter<StatusQuery.Status> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusQuery.Status {
      var status: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StatusQuery.Status(
        status = status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatusQuery.Status
    ) {
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
