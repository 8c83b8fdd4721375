/*
 * Converts the JSON response of the closest-cities query into GetClosestCitiesQuery.Data and back.
 * Data reads the top-level "getClosestCities" array and hands each element to GetClosestCity.
 * GetClosestCity takes "__typename", then rewinds the same object so the CitySuggested fragment
 * adapter can read its own fields from it. Writing follows the same path in reverse, with the
 * fragment's fields added to each object after "__typename".
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.legacy.GetClosestCitiesQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.fragment.CitySuggestedImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PropertyName",
  "RemoveRedundantQualifierName",
  "FunctionName",
  "UNUSED_VARIABLE"
)
public object GetClosestCitiesQuery_ResponseAdapter {
  /**
   * Adapter for serializing [GetClosestCitiesQuery.Data] objects.
   */
  public object Data : Adapter<GetClosestCitiesQuery.Data> {
    /**
     * These are the field names matched by selectName; index 0 is the only one handled, so the
     * when below has one real branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getClosestCities")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetClosestCitiesQuery.Data {
      var _getClosestCities: List<GetClosestCitiesQuery.GetClosestCity?>? = null
      // Reads names until selectName reports none it can match; any result other than 0 ends the
      // loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is required, while each element may be null; obj(true) buffers each
          // element object, which is what lets GetClosestCity rewind it.
          0 -> _getClosestCities =
              GetClosestCity.obj(true).nullable().list()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if the response had no "getClosestCities" key, since the
      // variable then stays null.
      return GetClosestCitiesQuery.Data(
        getClosestCities = _getClosestCities!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetClosestCitiesQuery.Data,
    ) {
      writer.name("getClosestCities")
      // obj wraps each element in its own JSON object, so no begin or end calls are needed here.
      GetClosestCity.obj(true).nullable().list()
          .toJson(writer, customScalarAdapters, value.getClosestCities)
    }
  }

  /**
   * Adapter for serializing [GetClosestCitiesQuery.GetClosestCity] objects.
   */
  public object GetClosestCity : Adapter<GetClosestCitiesQuery.GetClosestCity> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetClosestCitiesQuery.GetClosestCity {
      // The typename is required; an object without it fails at the !! below.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // Reads from the rewound start, so it sees the whole element, "__typename" included; this
      // relies on the buffering set up by obj(true) in Data.
      val citySuggested = CitySuggestedImpl_ResponseAdapter.CitySuggested.fromJson(reader,
          customScalarAdapters)
      return GetClosestCitiesQuery.GetClosestCity(
        __typename = __typename!!,
        citySuggested = citySuggested
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetClosestCitiesQuery.GetClosestCity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object, after "__typename", without a nesting
      // key.
      CitySuggestedImpl_ResponseAdapter.CitySuggested.toJson(writer, customScalarAdapters,
          value.citySuggested)
    }
  }
}
