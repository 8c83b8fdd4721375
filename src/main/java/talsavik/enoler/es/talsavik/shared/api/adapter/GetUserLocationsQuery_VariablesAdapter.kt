/*
 * Serializes the query's variables, writing just the id field; the query type is never read back
 * from JSON.
 */
package talsavik.enoler.es.talsavik.shared.api.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import talsavik.enoler.es.talsavik.shared.api.GetUserLocationsQuery

object GetUserLocationsQuery_VariablesAdapter : Adapter<GetUserLocationsQuery> {
  /**
   * Any attempt to parse variables fails at once with an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserLocationsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUserLocationsQuery,
  ) {
    // The variable is only written when a value was supplied
    val id = value.id
    if (id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Present value, so Optional.Present(null) still writes an explicit
      // null for id.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, id)
    }
  }
}
