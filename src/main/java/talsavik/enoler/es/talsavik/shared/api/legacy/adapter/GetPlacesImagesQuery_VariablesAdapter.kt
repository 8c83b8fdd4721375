/*
 * Writes the codes variable of GetPlacesImagesQuery under the name "codes", as a JSON array of
 * nullable strings, into an object the caller has already opened. fromJson throws because the
 * variables are only ever written.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

import talsavik.enoler.es.talsavik.shared.api.legacy.GetPlacesImagesQuery

object GetPlacesImagesQuery_VariablesAdapter : Adapter<GetPlacesImagesQuery> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPlacesImagesQuery,
  ) {
    writer.name("codes")
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.codes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlacesImagesQuery = throw
      IllegalStateException("Input type used in output position")
}
