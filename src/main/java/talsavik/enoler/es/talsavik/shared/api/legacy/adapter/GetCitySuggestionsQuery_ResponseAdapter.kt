/*
 * Converts the getCitySuggestions query response between JSON and the GetCitySuggestionsQuery
 * types. Data reads the top-level array, and each non-null element is handed to GetCitySuggestion.
 * GetCitySuggestion reads __typename, rewinds, and lets
 * CitySuggestedImpl_ResponseAdapter.CitySuggested read the same object for the fragment. Writing
 * mirrors this nesting, with each element's fragment fields placed after __typename in one object.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import talsavik.enoler.es.talsavik.shared.api.legacy.GetCitySuggestionsQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.CitySuggestedImpl_ResponseAdapter

public object GetCitySuggestionsQuery_ResponseAdapter {
  public object Data : Adapter<GetCitySuggestionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getCitySuggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCitySuggestionsQuery.Data {
      // The list itself must end up non-null, but its entries may be null.
      var _getCitySuggestions: List<GetCitySuggestionsQuery.GetCitySuggestion?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters are applied from the inside out: obj(true) buffers each element so it can
          // be rewound, nullable() allows null entries, and list() reads the array. For example,
          // [{"__typename":"City",…}, null] yields a list of two, with null as the second entry.
          0 -> _getCitySuggestions =
              GetCitySuggestion.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // !! throws NullPointerException if the getCitySuggestions key never appeared in the
      // response.
      return GetCitySuggestionsQuery.Data(
        getCitySuggestions = _getCitySuggestions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCitySuggestionsQuery.Data,
    ) {
      writer.name("getCitySuggestions")
      // Uses the same adapter chain as reading, so null entries are written back as JSON nulls
      // inside the array.
      GetCitySuggestion.obj(
          true).nullable().list().toJson(writer, customScalarAdapters, value.getCitySuggestions)
    }
  }

  public object GetCitySuggestion : Adapter<GetCitySuggestionsQuery.GetCitySuggestion> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCitySuggestionsQuery.GetCitySuggestion {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // CitySuggested reads from the rewound object, which depends on Data having wrapped this
      // adapter with obj(true).
      val citySuggested = CitySuggestedImpl_ResponseAdapter.CitySuggested.fromJson(reader,
          customScalarAdapters)

      // __typename!! fails with NullPointerException when an element has no __typename.
      return GetCitySuggestionsQuery.GetCitySuggestion(
        __typename = __typename!!,
        citySuggested = citySuggested
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCitySuggestionsQuery.GetCitySuggestion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Runs inside the element object opened by the obj() wrapper, so the fragment's fields share
      // that object with __typename.
      CitySuggestedImpl_ResponseAdapter.CitySuggested.toJson(writer, customScalarAdapters,
          value.citySuggested)
    }
  }
}
