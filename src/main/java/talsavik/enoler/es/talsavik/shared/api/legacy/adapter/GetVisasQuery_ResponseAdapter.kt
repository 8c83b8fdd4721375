/*
 * Converts the visas query response to and from GetVisasQuery.Data. Its nullable visas object
 * carries a __typename plus the fields of a fragment, which VisasResponseImpl_ResponseAdapter
 * parses. Visas reads the object twice: once to get __typename, then again from the start for the
 * fragment. That second read is why Data wraps Visas with obj(true).
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.GetVisasQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.VisasResponseImpl_ResponseAdapter

object GetVisasQuery_ResponseAdapter {
  object Data : Adapter<GetVisasQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("visas")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetVisasQuery.Data {
      var visas: GetVisasQuery.Visas? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the visas object so the rewind in Visas.fromJson can re-read it. A
          // null visas value leaves Data.visas null.
          0 -> visas = Visas.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetVisasQuery.Data(
        visas = visas
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVisasQuery.Data
    ) {
      writer.name("visas")
      Visas.obj(true).nullable().toJson(writer, customScalarAdapters, value.visas)
    }
  }

  object Visas : Adapter<GetVisasQuery.Visas> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetVisasQuery.Visas {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked out on this first pass.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter reads the same object again from its start and returns the fragment
      // model stored alongside __typename.
      val visasResponse = VisasResponseImpl_ResponseAdapter.VisasResponse.fromJson(reader,
          customScalarAdapters)

      // A missing __typename makes !! throw NullPointerException.
      return GetVisasQuery.Visas(
        __typename = __typename!!,
        visasResponse = visasResponse
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVisasQuery.Visas
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, so reading and
      // writing both work on one flat object.
      VisasResponseImpl_ResponseAdapter.VisasResponse.toJson(writer, customScalarAdapters,
          value.visasResponse)
    }
  }
}
